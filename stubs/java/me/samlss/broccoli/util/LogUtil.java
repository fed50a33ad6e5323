// Stand-in for Broccoli's LogUtil (not served by any registry): only the members this app calls.
package me.samlss.broccoli.util;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "Broccoli";

    private LogUtil() {
    }

    public static void logE(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logI(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
