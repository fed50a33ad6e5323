// Stand-in for XHttp2's ProgressLoadingCallBack (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * A callback that shows the loader while the request runs.
 */
public abstract class ProgressLoadingCallBack<T> extends CallBack<T> {

    private final IProgressLoader mProgressLoader;

    public ProgressLoadingCallBack(IProgressLoader progressLoader) {
        mProgressLoader = progressLoader;
    }

    @Override
    public void onStart() {
        if (mProgressLoader != null) {
            mProgressLoader.showLoading();
        }
    }

    @Override
    public void onError(ApiException e) {
        dismiss();
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    private void dismiss() {
        if (mProgressLoader != null) {
            mProgressLoader.dismissLoading();
        }
    }
}
