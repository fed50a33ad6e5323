// Stand-in for XUI's MultiLineEditText (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line text box with a character counter below it. The layout's android:hint becomes the
 * box's hint.
 */
public class MultiLineEditText extends LinearLayout {
    /**
     * The limit is fixed at 240 in this stub; the library's widget reads its maximum count from a
     * layout attribute.
     */
    private static final int MAX_COUNT = 240;

    private EditText mEditText;
    private TextView mCountText;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEditText.setSingleLine(false);
        mEditText.setMinLines(4);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            mEditText.setHint(a.getText(0));
            a.recycle();
        }
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCountText = new TextView(context);
        mCountText.setGravity(Gravity.END);
        addView(mCountText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateCount();

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
    }

    private void updateCount() {
        mCountText.setText(mEditText.length() + "/" + MAX_COUNT);
    }

    public String getContentText() {
        return mEditText.getText() != null ? mEditText.getText().toString() : "";
    }
}
