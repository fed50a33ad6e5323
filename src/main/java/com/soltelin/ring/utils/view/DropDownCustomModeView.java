/*
 * A LinearLayout that gets its content by inflating layout_drop_down_mode into itself, from either
 * the code or the XML constructor, and adds no behavior of its own.
 */
package com.soltelin.ring.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.soltelin.ring.R;

public class DropDownCustomModeView extends LinearLayout {
    public DropDownCustomModeView(Context context) {
        super(context);
        initView(context);
    }

    public DropDownCustomModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.layout_drop_down_mode,this);


    }
}
