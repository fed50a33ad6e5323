/*
 * Button callback that shows a warning toast and hands its order id to the fragment's jujue
 * method; any request or follow-up happens there.
 */
package com.soltelin.ring.fragment.Quality;

import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

 class RejectCallback implements MaterialDialog.SingleButtonCallback {
    final int oid;
    final QualityListFragment fragment;

    RejectCallback(QualityListFragment fragment, int oid) {
        this.fragment = fragment;
        this.oid = oid;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        XToastUtils.warning("拒绝");
        this.fragment.jujue(this.oid);
    }
}
