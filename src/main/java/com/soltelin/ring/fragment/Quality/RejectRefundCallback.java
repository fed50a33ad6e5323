/*
 * Handles the refuse button of a refund dialog that has an input field. It requires a typed
 * reason, then posts the order id, refund_type 2 and the reason to the same sureRefund endpoint as
 * AgreeRefundCallback. On success it shows a toast and reloads the fragment's list.
 */
package com.soltelin.ring.fragment.Quality;

import android.text.TextUtils;

import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

 class RejectRefundCallback implements MaterialDialog.SingleButtonCallback {
    final int oid;
    final QualityListFragment fragment;

    RejectRefundCallback(QualityListFragment fragment, int oid) {
        this.fragment = fragment;
        this.oid = oid;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {

        // The reason is read from the dialog passed in, not from the fragment's own input field.
        String inputValue = dialog.getInputEditText().getText().toString();
        // An empty reason stops here with a warning and sends nothing. Whitespace is not trimmed,
        // so a reason of only spaces passes this check.
        if (TextUtils.isEmpty(inputValue)) {
            XToastUtils.warning("请输入拒绝原因");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("oid", this.oid);
        data.put("refund_type", Integer.valueOf(2));
        data.put("quality_desc", inputValue);
        (new CustomPostRequest("/api/port/quality/sureRefund"))
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("已处理");
                        QualityListFragment.getAdapter(RejectRefundCallback.this.fragment).notifyDataSetChanged();
                        QualityListFragment.reloadList(RejectRefundCallback.this.fragment);
                    }
                });
    }
}
