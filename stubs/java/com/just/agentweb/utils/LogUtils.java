// Stand-in for AgentWeb's LogUtils (not served by any registry): only the members this app calls.
package com.just.agentweb.utils;

import android.util.Log;

public class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
