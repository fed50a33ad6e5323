// Stand-in for RichText (not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

public class RichText {

    private RichText() {
    }

    /**
     * Releases what rich texts bound to the tag hold (loaded images). This app never renders a rich
     * text, so nothing is ever bound and there is nothing to release.
     */
    public static void clear(Object tag) {
    }
}
