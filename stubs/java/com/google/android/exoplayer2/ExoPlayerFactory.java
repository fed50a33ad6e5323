// Shim for ExoPlayer 2.11's ExoPlayerFactory, which the served ExoPlayer 2.19.1 no longer has: only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;

/** Builds players the old way, handing on to 2.19.1's builder. */
@SuppressWarnings("deprecation")
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
