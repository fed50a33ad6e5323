/*
 * A subscriber base whose error handler only logs the ApiException, so a failed request shows the
 * user nothing; subclasses supply the rest.
 */
package com.soltelin.ring.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 不带错误提示的订阅者：错误只记日志
 */
public abstract class NoTipRequestSubscriber<T> extends BaseSubscriber<T> {

    @Override
    protected void onError(ApiException e) {
        Logger.e(e);
    }
}
