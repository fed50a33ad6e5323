// Stand-in for XUI's ThemeUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * The color the context's theme gives the attribute, or 0 if the theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
