// Stand-in for XUI's StatusBarUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling through the framework window flags.
 */
public final class StatusBarUtils {

    /** Status bar color on Android 5.x, where dark status bar icons are not available. */
    private static final int DEFAULT_COLOR_ON_5X = 0x40000000;

    private StatusBarUtils() {
    }

    /**
     * Lets the content draw under a transparent status bar; cutout: also into the display cutout.
     */
    public static void initStatusBarStyle(Activity activity, boolean isDisplayCutout) {
        initStatusBarStyle(activity, isDisplayCutout, DEFAULT_COLOR_ON_5X);
    }

    public static void initStatusBarStyle(Activity activity, boolean isDisplayCutout, int colorOn5x) {
        if (activity == null) {
            return;
        }
        if (isDisplayCutout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
        translucent(activity.getWindow(), colorOn5x);
    }

    public static void translucent(Activity activity) {
        if (activity != null) {
            translucent(activity.getWindow(), DEFAULT_COLOR_ON_5X);
        }
    }

    private static void translucent(Window window, int colorOn5x) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Color.TRANSPARENT : colorOn5x);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons for a light status bar. False where the system cannot do it.
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
