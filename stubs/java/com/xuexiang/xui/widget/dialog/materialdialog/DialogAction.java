// Stand-in for XUI's DialogAction (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * The dialog button a callback was called for.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
