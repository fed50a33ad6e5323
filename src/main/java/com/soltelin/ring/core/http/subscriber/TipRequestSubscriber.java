/*
 * A subscriber base whose error handler shows the ApiException as an error toast and then logs it,
 * so each failed request is both shown to the user and recorded.
 */
package com.soltelin.ring.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 带错误提示的订阅者
 */
public abstract class TipRequestSubscriber<T> extends BaseSubscriber<T> {

    @Override
    protected void onError(ApiException e) {
        XToastUtils.error(e);
        Logger.e(e);
    }
}
