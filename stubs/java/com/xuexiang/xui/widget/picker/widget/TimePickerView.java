// Stand-in for XUI's TimePickerView (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date with year, month and day wheels, starting at today. Confirm calls the listener with
 * the date (at midnight) and closes; every wheel change calls the change listener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener mListener;
    private final OnTimeSelectChangeListener mChangeListener;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.titleText, false);
        mListener = builder.listener;
        mChangeListener = builder.changeListener;
        Calendar today = Calendar.getInstance();
        mYear = wheel(1900, 2100, today.get(Calendar.YEAR));
        mMonth = wheel(1, 12, today.get(Calendar.MONTH) + 1);
        mDay = wheel(1, 31, today.get(Calendar.DAY_OF_MONTH));
        updateDays();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateDays();
            if (mChangeListener != null) {
                mChangeListener.onTimeSelectChanged(getDate());
            }
        });
        return wheel;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date.getTime();
    }

    @Override
    protected void onConfirm(View confirm) {
        if (mListener != null) {
            mListener.onTimeSelected(getDate(), confirm);
        }
        dismiss();
    }
}
