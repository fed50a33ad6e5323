// Stand-in for XHttp2's ProgressLoadingSubscriber (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.logs.HttpLog;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * A subscriber that shows the loader from subscription until the request ends; errors are logged.
 */
public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> {

    private final IProgressLoader mProgressLoader;

    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        mProgressLoader = progressLoader;
    }

    @Override
    protected void onStart() {
        if (mProgressLoader != null) {
            mProgressLoader.showLoading();
        }
    }

    @Override
    protected void onError(ApiException e) {
        dismiss();
        HttpLog.e("request failed (" + e.getCode() + "): " + e.getMessage());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mProgressLoader != null) {
            mProgressLoader.dismissLoading();
        }
    }
}
