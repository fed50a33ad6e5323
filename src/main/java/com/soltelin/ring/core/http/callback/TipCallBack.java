package com.soltelin.ring.core.http.callback;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * 带错误提示的网络请求回调：NoTipCallBack plus the toast
 */
public abstract class TipCallBack<T> extends NoTipCallBack<T> {

    /**
     * The error is shown as a toast, then logged.
     */
    @Override
    public void onError(ApiException e) {
        XToastUtils.error(e);
        super.onError(e);
    }
}
