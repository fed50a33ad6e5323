// Stand-in for XUtil's StringUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.common;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
