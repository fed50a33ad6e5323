// Stand-in for XUI's XToastUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xui.XUI;

/**
 * Shows toasts on the main thread. Error, info, success and warning toasts are plain toasts.
 */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void toast(final CharSequence message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUI.getContext(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> toast(message, duration));
        }
    }

    public static void error(CharSequence message) {
        toast(message);
    }

    public static void error(Throwable error) {
        toast(error.getMessage());
    }

    public static void info(CharSequence message) {
        toast(message);
    }

    public static void success(CharSequence message) {
        toast(message);
    }

    public static void warning(CharSequence message) {
        toast(message);
    }
}
