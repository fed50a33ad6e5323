// Stand-in for XUtil's ImageUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.display;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.xuexiang.xutil.XUtil;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(XUtil.getContext().getResources(), bitmap);
    }
}
