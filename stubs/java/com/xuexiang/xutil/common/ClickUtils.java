// Stand-in for XUtil's ClickUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {
    private static long sLastExitClick;
    private static boolean sExitPending;

    private ClickUtils() {
    }

    /**
     * "Press twice to exit": the first call says onRetry; a second call within the interval says
     * onExit.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (sExitPending && now - sLastExitClick < intervalMillis) {
            sExitPending = false;
            listener.onExit();
        } else {
            sExitPending = true;
            sLastExitClick = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
