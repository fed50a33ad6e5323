// Stand-in for XUI's DialogLoader (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the common confirm and single-choice dialogs.
 */
public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A message with a submit and a cancel button, each calling its listener.
     */
    public Dialog showConfirmDialog(Context context, String content,
                                    String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }

    /**
     * A titled list of choices with selectedIndex checked. The submit button calls the listener
     * with the checked index; cancel just closes.
     */
    public Dialog showSingleChoiceDialog(Context context, String title, String[] items, int selectedIndex,
                                         final DialogInterface.OnClickListener listener,
                                         String submitText, String cancelText) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selectedIndex, null)
                .setPositiveButton(submitText, (dialog, which) -> {
                    int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (listener != null && checked >= 0) {
                        listener.onClick(dialog, checked);
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
