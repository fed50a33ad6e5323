// Stand-in for XUI's ShadowTextView (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view used as a button; the shadow it draws is set by attributes this app does not use.
 */
public class ShadowTextView extends AppCompatTextView {

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
