// Stand-in for Matisse's CaptureStrategy (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker would be stored; this stand-in's picker takes no photos. */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
