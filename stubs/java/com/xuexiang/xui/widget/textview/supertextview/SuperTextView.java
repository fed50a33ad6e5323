// Stand-in for XUI's SuperTextView (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A settings-style row: a text on the left and a text (with an optional drawable after it) on the
 * right; a click anywhere on the row reaches the OnSuperTextViewClickListener. The layout's
 * android:text becomes the left text.
 */
public class SuperTextView extends RelativeLayout {
    private TextView mLeftTextView;
    private TextView mRightTextView;
    private OnSuperTextViewClickListener mOnSuperTextViewClickListener;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        mLeftTextView = new TextView(context);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTextView.setTextColor(0xFF333333);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(mLeftTextView, left);

        mRightTextView = new TextView(context);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTextView.setTextColor(0xFF999999);
        mRightTextView.setCompoundDrawablePadding(pad / 2);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(mRightTextView, right);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            mLeftTextView.setText(a.getText(0));
            a.recycle();
        }
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightTextView.setText(text);
        return this;
    }

    public String getRightString() {
        return mRightTextView.getText().toString();
    }

    /**
     * Puts a drawable after the right text (at its intrinsic size, or 24dp when it has none).
     */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        if (drawable != null) {
            int fallback = (int) (24 * getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            drawable.setBounds(0, 0, w, h);
        }
        mRightTextView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        mOnSuperTextViewClickListener = listener;
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuperTextViewClickListener != null) {
                    mOnSuperTextViewClickListener.onClick(SuperTextView.this);
                }
            }
        });
        return this;
    }

    /**
     * Click on the whole row.
     */
    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }
}
