package com.soltelin.ring.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 带错误提示的网络请求回调
 */
public abstract class TipCallBack<T> extends SimpleCallBack<T> {
    /**
     * 请求网络的url,用于输出错误日志
     */
    private String mUrl;

    public TipCallBack() {
        super();
    }

    public TipCallBack(XHttpRequest apiRequest) {
        this(apiRequest.getUrl());
    }

    public TipCallBack(String url) {
        super();
        mUrl = url;
    }

    /**
     * The error is shown as a toast and logged.
     */
    @Override
    public void onError(ApiException e) {
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
