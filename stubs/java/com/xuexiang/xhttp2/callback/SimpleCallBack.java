// Stand-in for XHttp2's SimpleCallBack (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.logs.HttpLog;

/**
 * A callback where only {@link #onSuccess} has to be written; errors are logged.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onError(ApiException e) {
        HttpLog.e("request failed (" + e.getCode() + "): " + e.getMessage());
    }

    @Override
    public void onCompleted() {
    }
}
