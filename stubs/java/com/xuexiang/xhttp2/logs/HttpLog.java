// Stand-in for XHttp2's HttpLog (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.logs;

import android.util.Log;

/**
 * Log output of the HTTP stack. Debug lines are written only after {@code XHttpSDK.debug(tag)}.
 */
public final class HttpLog {

    private static String sTag = "XHttp";
    private static boolean sDebug;

    private HttpLog() {
    }

    public static void setDebug(String tag) {
        if (tag != null && !tag.isEmpty()) {
            sTag = tag;
        }
        sDebug = true;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(sTag, msg);
        }
    }

    public static void e(String msg) {
        Log.e(sTag, msg);
    }
}
