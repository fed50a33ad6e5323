// Stand-in for XHttp2's ProgressDialogLoader (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.subsciber;

import android.app.ProgressDialog;
import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * An {@link IProgressLoader} that shows a progress dialog with a message.
 */
public class ProgressDialogLoader implements IProgressLoader {

    private final ProgressDialog mDialog;

    public ProgressDialogLoader(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("请求中...");
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void updateMessage(String msg) {
        mDialog.setMessage(msg);
    }

    @Override
    public void showLoading() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
