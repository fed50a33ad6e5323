// Stand-in for XRouter's TextUtils (XRouter is not served by any registry): only the members this app calls.
package com.xuexiang.xrouter.utils;

public final class TextUtils {
    private TextUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
