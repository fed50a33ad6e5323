/*
 * Handles the confirming button of a refund dialog for one order: it posts the order id with
 * refund_type 1 to the sureRefund endpoint. On success it shows a toast, notifies the list
 * fragment's adapter and reloads that list. The order id and fragment are fixed at construction,
 * so one instance serves one order.
 */
package com.soltelin.ring.fragment.Quality;

import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

 class AgreeRefundCallback implements MaterialDialog.SingleButtonCallback {
    final int oid;

    final QualityListFragment fragment;

    AgreeRefundCallback(QualityListFragment fragment, int oid) {
        this.fragment = fragment;
        this.oid = oid;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        Map<String, Object> data = new HashMap<>();
        data.put("oid", this.oid);
        // This callback sends 1; RejectRefundCallback sends 2 plus a typed reason to the same
        // endpoint.
        data.put("refund_type", Integer.valueOf(1));
        (new CustomPostRequest("/api/port/quality/sureRefund"))
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("已处理");
                        QualityListFragment.getAdapter(AgreeRefundCallback.this.fragment).notifyDataSetChanged();
                        QualityListFragment.reloadList(AgreeRefundCallback.this.fragment);
                    }
                });
    }
}
