// Stand-in for Matisse's Item (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** A media item offered to a {@link com.zhihu.matisse.filter.Filter}. */
public class Item {

    public final Uri uri;
    public final String mimeType;
    /** Size in bytes. */
    public final long size;
    /** Duration in milliseconds, 0 for images. */
    public final long duration;

    public Item(Uri uri, String mimeType, long size, long duration) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }
}
