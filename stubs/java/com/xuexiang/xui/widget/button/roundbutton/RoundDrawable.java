// Stand-in for XUI's RoundDrawable (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle background; with radius-adjust-bounds on, the corners are half the short side.
 */
public class RoundDrawable extends GradientDrawable {
    private boolean mRadiusAdjustBounds = true;

    public RoundDrawable() {
        setShape(RECTANGLE);
    }

    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
        adjustRadius(getBounds());
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        adjustRadius(r);
    }

    private void adjustRadius(Rect r) {
        if (mRadiusAdjustBounds && !r.isEmpty()) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }
}
