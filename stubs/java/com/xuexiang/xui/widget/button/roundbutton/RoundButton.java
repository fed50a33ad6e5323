// Stand-in for XUI's RoundButton (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose background is always a {@link RoundDrawable} (callers cast getBackground() to it).
 * A plain colour background from the layout becomes the fill colour.
 */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Drawable old = getBackground();
        int fill = old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.TRANSPARENT;
        RoundDrawable bg = new RoundDrawable();
        bg.setBgData(ColorStateList.valueOf(fill));
        bg.setStroke((int) getResources().getDisplayMetrics().density, Color.LTGRAY);
        setBackground(bg);
    }
}
