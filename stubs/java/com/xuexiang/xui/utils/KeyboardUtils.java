// Stand-in for XUI's KeyboardUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard control through the InputMethodManager.
 */
public final class KeyboardUtils {

    private static final Map<SoftKeyboardToggleListener, Runnable> sRemovers = new HashMap<>();

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Calls the listener whenever the keyboard appears or goes, judged by how much of the
     * activity's window the visible frame leaves uncovered.
     */
    public static void addKeyboardToggleListener(Activity activity, final SoftKeyboardToggleListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.findViewById(android.R.id.content);
        final int threshold = DensityUtils.dp2px(activity, 150);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mShown;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                boolean shown = root.getRootView().getHeight() - frame.bottom > threshold;
                if (shown != mShown) {
                    mShown = shown;
                    listener.onToggleSoftKeyboard(shown);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        sRemovers.put(listener, () -> root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener));
    }

    /**
     * Stops calling a listener that addKeyboardToggleListener registered.
     */
    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Runnable remover = sRemovers.remove(listener);
        if (remover != null) {
            remover.run();
        }
    }

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
