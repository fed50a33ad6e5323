// Stand-in for XUI's XUIAlphaFrameLayout (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that turns half transparent while pressed or disabled.
 */
public class XUIAlphaFrameLayout extends FrameLayout {
    // Stored negated so that calls made from the super constructor see the default (alpha on).
    private boolean mKeepAlphaOnPress;
    private boolean mKeepAlphaOnDisable;

    public XUIAlphaFrameLayout(Context context) {
        super(context);
    }

    public XUIAlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        mKeepAlphaOnPress = !changeAlphaWhenPress;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        mKeepAlphaOnDisable = !changeAlphaWhenDisable;
        updateAlpha();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        if (mKeepAlphaOnPress && mKeepAlphaOnDisable) {
            return;
        }
        boolean faded = (!mKeepAlphaOnPress && isPressed()) || (!mKeepAlphaOnDisable && !isEnabled());
        setAlpha(faded ? 0.5f : 1f);
    }
}
