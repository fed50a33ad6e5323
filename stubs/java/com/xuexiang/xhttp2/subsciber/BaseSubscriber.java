// Stand-in for XHttp2's BaseSubscriber (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * An Rx observer of a request: each item goes to {@link #onSuccess}, any failure to {@link #onError(ApiException)}.
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(ApiException e);
}
