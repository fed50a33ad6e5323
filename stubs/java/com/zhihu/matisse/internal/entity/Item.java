// Stand-in for Matisse's Item (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** A media item offered to a {@link com.zhihu.matisse.filter.Filter}. */
public class Item {

    public String mimeType;
    /** Duration in milliseconds, 0 for images. */
    public long duration;
}
