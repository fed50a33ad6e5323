// Stand-in for XUI's OnOptionsSelectListener (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Called on confirm with the chosen index of each column; return true to keep the picker open.
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
