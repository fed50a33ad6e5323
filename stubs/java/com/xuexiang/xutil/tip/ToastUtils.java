// Stand-in for XUtil's ToastUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.tip;

import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Shows a short toast, from any thread.
     */
    public static void toast(final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            XUtil.runOnUiThread(show);
        }
    }
}
