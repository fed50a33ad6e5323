// Shim for ExoPlayer 2.11's ExtractorMediaSource, which the served ExoPlayer 2.19.1 no longer has: only the members this app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/** A progressive (single file) media source: wraps 2.19.1's {@link ProgressiveMediaSource}. */
public final class ExtractorMediaSource extends WrappingMediaSource {

    private ExtractorMediaSource(MediaSource progressive) {
        super(progressive);
    }

    public static final class Factory {

        private final ProgressiveMediaSource.Factory mFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            mFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(mFactory.createMediaSource(MediaItem.fromUri(uri)));
        }
    }
}
