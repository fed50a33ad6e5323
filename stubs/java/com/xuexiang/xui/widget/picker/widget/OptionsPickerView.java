// Stand-in for XUI's OptionsPickerView (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.Arrays;
import java.util.List;

/**
 * Picks one option in each of up to three linked columns: the second column lists the options
 * under the first column's choice, the third those under the second's. Confirm calls the
 * listener with the three indexes (0 for a column not shown) and closes unless it returns true.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final boolean mRestoreItem;
    private final int[] mSelectOptions;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.titleText, builder.isDialog);
        mListener = builder.listener;
        mRestoreItem = builder.restoreItem;
        mSelectOptions = builder.selectOptions;
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        for (NumberPicker wheel : new NumberPicker[]{mWheel1, mWheel2, mWheel3}) {
            // NumberPicker gained setTextColor and setTextSize in Android Q, so on earlier
            // versions this stub ignores the builder's centre text colour and content text size,
            // while the library's wheels apply them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != null) {
                    wheel.setTextColor(builder.textColorCenter);
                }
                if (builder.contentTextSize > 0) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            builder.contentTextSize, getContext().getResources().getDisplayMetrics()));
                }
            }
        }
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillLower(mRestoreItem ? 0 : mWheel2.getValue(), mRestoreItem ? 0 : mWheel3.getValue()));
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mOptions3 != null) {
                fill(mWheel3, at(at(mOptions3, mWheel1.getValue()), newVal), mRestoreItem ? 0 : mWheel3.getValue());
            }
        });
    }

    public void setPicker(T[] options1Items) {
        setPicker(Arrays.asList(options1Items), null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        mWheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fill(mWheel1, options1Items, mSelectOptions[0]);
        fillLower(mSelectOptions[1], mSelectOptions[2]);
    }

    private void fillLower(int select2, int select3) {
        if (mOptions2 != null) {
            fill(mWheel2, at(mOptions2, mWheel1.getValue()), select2);
        }
        if (mOptions3 != null) {
            fill(mWheel3, at(at(mOptions3, mWheel1.getValue()), mWheel2.getValue()), select3);
        }
    }

    @Override
    protected void onConfirm(View confirm) {
        int index1 = mWheel1.getValue();
        int index2 = mOptions2 == null ? 0 : clamp(mWheel2.getValue(), at(mOptions2, index1));
        int index3 = mOptions3 == null ? 0 : clamp(mWheel3.getValue(), at(at(mOptions3, index1), index2));
        if (mListener == null || !mListener.onOptionsSelect(confirm, index1, index2, index3)) {
            dismiss();
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int clamp(int index, List<?> list) {
        return list == null || list.isEmpty() ? 0 : Math.min(index, list.size() - 1);
    }

    private static void fill(NumberPicker wheel, List<?> items, int select) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(select, texts.length - 1)));
    }
}
