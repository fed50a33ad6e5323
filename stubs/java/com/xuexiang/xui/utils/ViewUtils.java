// Stand-in for XUI's ViewUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.XUI;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Shows an Integer drawable resource directly; loads anything else (URL, file path) with Glide.
     */
    public static void setImageUri(ImageView view, Object uri) {
        if (view == null) {
            return;
        }
        if (uri instanceof Integer) {
            view.setImageResource((Integer) uri);
        } else {
            Glide.with(view.getContext().getApplicationContext()).load(uri).into(view);
        }
    }

    public static void setPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Gives every TextView in the views (and their descendants) the default typeface.
     */
    public static void setViewsFont(View... views) {
        Typeface typeface = XUI.getDefaultTypeface();
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    setViewsFont(group.getChildAt(i));
                }
            }
        }
    }
}
