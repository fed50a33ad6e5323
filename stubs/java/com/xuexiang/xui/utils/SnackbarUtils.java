// Stand-in for XUI's SnackbarUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * A fluent wrapper of a Material Snackbar.
 */
public final class SnackbarUtils {

    private final Snackbar mSnackbar;

    private SnackbarUtils(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_SHORT));
    }

    /**
     * Places the bar at the given gravity when its parent is a FrameLayout.
     */
    public SnackbarUtils gravityFrameLayout(int gravity) {
        View barView = mSnackbar.getView();
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            barView.setLayoutParams(params);
        }
        return this;
    }

    public void show() {
        mSnackbar.show();
    }
}
