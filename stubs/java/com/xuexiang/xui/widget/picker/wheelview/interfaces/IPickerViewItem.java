// Stand-in for XUI's IPickerViewItem (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

/**
 * An item that gives its own text to show in a picker wheel.
 */
public interface IPickerViewItem {
    String getPickerViewText();
}
