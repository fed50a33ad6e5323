// Stand-in for XUI's MaterialDialog (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An AlertDialog built from a {@link Builder}: title, content, and one of a custom view, an input
 * field or a single-choice list, with positive and negative buttons. The positive button calls
 * onPositive, then the single-choice callback with the checked item, then the input callback with
 * the input text; the dialog then closes. While the input is empty (and empty input is not
 * allowed) or its length is outside the input range, the positive button is disabled.
 */
public class MaterialDialog extends AlertDialog {

    private final Builder mBuilder;
    private EditText mInput;
    private ListView mList;

    protected MaterialDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        Context context = builder.mContext;
        if (builder.mTitle != null) {
            setTitle(builder.mTitle);
        }
        if (builder.mContent != null) {
            setMessage(builder.mContent);
        }
        setCancelable(builder.mCancelable);
        if (builder.mDismissListener != null) {
            setOnDismissListener(builder.mDismissListener);
        }

        View body = null;
        if (builder.mCustomView != null) {
            body = builder.mCustomView;
            if (builder.mWrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(body);
                body = scroll;
            }
        } else if (builder.mInputCallback != null) {
            mInput = new EditText(context);
            mInput.setInputType(builder.mInputType);
            mInput.setHint(builder.mInputHint);
            if (builder.mInputPrefill != null) {
                mInput.setText(builder.mInputPrefill);
                mInput.setSelection(mInput.length());
            }
            body = mInput;
        } else if (builder.mItems != null) {
            mList = new ListView(context);
            mList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            mList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, builder.mItems));
            setSelectedIndex(builder.mSelectedIndex);
            if (builder.mPositiveText == null) {
                mList.setOnItemClickListener((parent, view, position, id) -> {
                    sendSingleChoice();
                    dismiss();
                });
            }
            body = mList;
        }
        if (body != null) {
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout frame = new LinearLayout(context);
            frame.setPadding(body == mList ? 0 : padding, padding / 2, body == mList ? 0 : padding, 0);
            frame.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            setView(frame);
        }

        if (builder.mPositiveText != null) {
            setButton(BUTTON_POSITIVE, builder.mPositiveText, (dialog, which) -> {
                if (builder.mOnPositive != null) {
                    builder.mOnPositive.onClick(this, DialogAction.POSITIVE);
                }
                sendSingleChoice();
                if (mInput != null) {
                    builder.mInputCallback.onInput(this, mInput.getText());
                }
            });
        }
        if (builder.mNegativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.mNegativeText, (dialog, which) -> {
                if (builder.mOnNegative != null) {
                    builder.mOnNegative.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mBuilder.mBackgroundColor != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(mBuilder.mBackgroundColor));
        }
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null && mBuilder.mNegativeColor != null) {
            negative.setTextColor(mBuilder.mNegativeColor);
        }
        if (mInput != null && getButton(BUTTON_POSITIVE) != null) {
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveEnabled();
                }
            });
            updatePositiveEnabled();
        }
    }

    private void updatePositiveEnabled() {
        int length = mInput.length();
        // This stub only turns the positive button on or off; the library's input dialog also
        // shows a length counter when an input range is set and tints it with an error colour when
        // the length is out of range.
        boolean valid = (length > 0 || mBuilder.mAllowEmptyInput)
                && (length == 0 || length >= mBuilder.mInputMin)
                && (mBuilder.mInputMax <= 0 || length <= mBuilder.mInputMax);
        getButton(BUTTON_POSITIVE).setEnabled(valid);
    }

    private void sendSingleChoice() {
        if (mList == null || mBuilder.mSingleChoiceCallback == null) {
            return;
        }
        int index = mList.getCheckedItemPosition();
        if (index >= 0 && index < mBuilder.mItems.size()) {
            View itemView = mList.getChildAt(index - mList.getFirstVisiblePosition());
            mBuilder.mSingleChoiceCallback.onSelection(this, itemView, index, mBuilder.mItems.get(index));
        }
    }

    /**
     * The input field of an input dialog; null for other dialogs.
     */
    public EditText getInputEditText() {
        return mInput;
    }

    /**
     * Checks the item at index in a single-choice dialog.
     */
    public void setSelectedIndex(int index) {
        if (mList == null) {
            return;
        }
        if (index >= 0 && index < mBuilder.mItems.size()) {
            mList.setItemChecked(index, true);
        } else {
            mList.clearChoices();
        }
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private Integer mNegativeColor;
        private Integer mBackgroundColor;
        private View mCustomView;
        private boolean mWrapInScrollView;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;
        private DialogInterface.OnDismissListener mDismissListener;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mAllowEmptyInput;
        private InputCallback mInputCallback;
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        private int mInputMin;
        private int mInputMax;
        private boolean mCancelable = true;
        private List<CharSequence> mItems;
        private int mSelectedIndex = -1;
        private ListCallbackSingleChoice mSingleChoiceCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(mContext.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(mContext.getText(textRes));
        }

        public Builder negativeColor(int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            mCustomView = view;
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(mContext).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            mInputHint = hint;
            mInputPrefill = prefill;
            mAllowEmptyInput = allowEmptyInput;
            mInputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            mInputType = type;
            return this;
        }

        /**
         * Allowed input length, min to max (max 0 or less: no upper limit).
         */
        public Builder inputRange(int minLength, int maxLength) {
            mInputMin = minLength;
            mInputMax = maxLength;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder items(Collection<?> items) {
            mItems = new ArrayList<>();
            for (Object item : items) {
                mItems.add(String.valueOf(item));
            }
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            mSelectedIndex = selectedIndex;
            mSingleChoiceCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }
}
