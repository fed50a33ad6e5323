/*
 * Base callback for XHttp2 requests whose failures are only logged and never shown to the user.
 * Subclasses still supply the success handling from SimpleCallBack.
 */
package com.soltelin.ring.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 不提示错误信息的回调
 */

public abstract class NoTipCallBack<T> extends SimpleCallBack<T> {
    /**
     * 请求网络的url,用于输出错误日志
     */
    private String mUrl;
    public NoTipCallBack() {
        super();
    }

    /**
     * 错误的回调
     * @param apiRequest
     * 用于输出错误日志
     */
    public NoTipCallBack(XHttpRequest apiRequest) {
        // The URL is read from the request here, so a null request throws before any callback
        // exists.
        this(apiRequest.getUrl());
    }

    /**
     * 请求的url
     * @param url
     */
    public NoTipCallBack(String url) {
        super();
        mUrl = url;
    }



    @Override
    public void onError(ApiException e) {

        // The no-argument constructor leaves mUrl null, so that path logs the exception alone.
        if(!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }


}
