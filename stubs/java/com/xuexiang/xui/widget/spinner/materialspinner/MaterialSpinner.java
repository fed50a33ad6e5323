// Stand-in for XUI's MaterialSpinner (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A spinner shown as a text view: it holds a list of items, shows the selected one as its text, and
 * on click lists the items in a dialog; picking one selects it and calls the listener.
 */
public class MaterialSpinner extends AppCompatTextView {
    private final List<Object> mItems = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private OnItemSelectedListener mOnItemSelectedListener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }

    /**
     * Replaces the items and selects the first one (without calling the listener).
     */
    public <T> void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    @SuppressWarnings("unchecked")
    public <T> void setItems(T... items) {
        setItems(items != null ? Arrays.asList(items) : null);
    }

    /**
     * Selects the item at position and shows it (without calling the listener).
     */
    public void setSelectedIndex(int position) {
        if (position >= 0 && position < mItems.size()) {
            setText(String.valueOf(mItems.get(position)));
        }
    }

    @SuppressWarnings("rawtypes")
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!isEnabled() || mItems.isEmpty()) {
            return handled;
        }
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectByUser(which);
                    }
                })
                .show();
        return true;
    }

    @SuppressWarnings("unchecked")
    private void selectByUser(int position) {
        setSelectedIndex(position);
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, position, position, mItems.get(position));
        }
    }

    /**
     * Called when the user picks an item.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
