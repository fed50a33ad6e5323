/*
 * Base callback for XHttp2 requests that show a progress loader while running. On failure it
 * toasts the error and logs it, with the request URL when known. Subclasses supply the success
 * handling. The loader is taken either from a BaseFragment or passed in directly.
 */
package com.soltelin.ring.core.http.callback;

import com.soltelin.ring.core.BaseFragment;
import com.xuexiang.xhttp2.callback.ProgressLoadingCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 带有进度条的Http加载回调
 */
public abstract class TipProgressLoadingCallBack<T> extends ProgressLoadingCallBack<T> {
    /**
     * 请求网络的url,用于输出错误日志
     */
    private String mUrl;

    /**
     * Takes the fragment's own loader, and mUrl stays null, so errors are logged without a URL.
     */
    public TipProgressLoadingCallBack(BaseFragment baseFragment) {
        super(baseFragment.getProgressLoader());
    }

    public TipProgressLoadingCallBack(IProgressLoader progressLoader) {
        super(progressLoader);
    }

    /**
     * 错误的回调
     * @param apiRequest
     * 用于输出错误日志
     */
    public TipProgressLoadingCallBack(XHttpRequest apiRequest, IProgressLoader progressLoader) {
        // The URL is read from the request before construction, so a null request throws at this
        // point.
        this(apiRequest.getUrl(), progressLoader);
    }

    /**
     * 请求的url
     * @param url
     * @param progressLoader
     */
    public TipProgressLoadingCallBack(String url, IProgressLoader progressLoader) {
        super(progressLoader);
        mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // The parent's error handling runs first, then the toast, then the log. An empty or null
        // URL falls back to logging the exception alone.
        super.onError(e);
        XToastUtils.error(e);
        if(!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
