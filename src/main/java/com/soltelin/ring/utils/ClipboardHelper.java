/*
 * Copies text to the system clipboard and confirms with a toast, or shows an error toast when the
 * service is missing.
 */
package com.soltelin.ring.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.xuexiang.xui.utils.XToastUtils;

/**
 * 剪贴板工具
 */
public class ClipboardHelper {

    private final Context mContext;

    public ClipboardHelper(Context context) {
        // Holds the application context so an Activity isn't kept alive, falling back to the given
        // context when it has none.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Puts the text on the clipboard as plain text and tells the user.
     */
    public void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            XToastUtils.error("复制失败");
            return;
        }
        // A null text becomes an empty clip.
        manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        XToastUtils.toast("已复制到剪贴板");
    }
}
