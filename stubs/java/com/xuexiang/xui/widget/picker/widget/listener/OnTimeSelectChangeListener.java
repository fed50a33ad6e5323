// Stand-in for XUI's OnTimeSelectChangeListener (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
