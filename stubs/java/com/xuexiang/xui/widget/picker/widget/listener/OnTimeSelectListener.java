// Stand-in for XUI's OnTimeSelectListener (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
