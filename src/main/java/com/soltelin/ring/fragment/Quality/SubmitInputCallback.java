/*
 * Button callback that hides the keyboard and reads the fragment's input field. When the field
 * holds text, it passes the order id and that text to the fragment's submitInput; an empty field
 * shows a prompt and submits nothing.
 */
package com.soltelin.ring.fragment.Quality;

import android.text.TextUtils;

import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

 class SubmitInputCallback implements MaterialDialog.SingleButtonCallback {
    final int oid;

    final QualityListFragment fragment;

    SubmitInputCallback(QualityListFragment fragment, int oid) {
        this.fragment = fragment;
        this.oid = oid;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // The keyboard is hidden before the check, so it closes even when the input is rejected.
        KeyboardUtils.hideSoftInput(QualityListFragment.getInputEditText(this.fragment));
        String input = QualityListFragment.getInputEditText(this.fragment).getText().toString();
        if (TextUtils.isEmpty(input)) {
            XToastUtils.info("请输入后提交");
            return;
        }
        QualityListFragment.submitInput(this.fragment, this.oid, input);
    }
}
