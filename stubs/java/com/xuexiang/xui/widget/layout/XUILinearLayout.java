// Stand-in for XUI's XUILinearLayout (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

/**
 * A plain LinearLayout (the corner, border and shadow options are set by attributes this app does not use).
 */
public class XUILinearLayout extends XUIAlphaLinearLayout {

    public XUILinearLayout(Context context) {
        super(context);
        init();
    }

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setChangeAlphaWhenPress(false);
        setChangeAlphaWhenDisable(false);
    }
}
