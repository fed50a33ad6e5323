// Stand-in for XHttp2's CallBack (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Result callback of a request, called on the main thread: {@link #onStart()}, then {@link #onSuccess} with the
 * parsed data or {@link #onError}, then {@link #onCompleted()} in both cases.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onSuccess(T response) throws Throwable;

    public abstract void onError(ApiException e);

    public abstract void onCompleted();

    /**
     * The type the data is parsed to: the type argument given by the (anonymous) subclass, e.g. {@code X} for
     * {@code new SimpleCallBack<X>() {}}; Object when none is given.
     */
    public Type getType() {
        for (Class<?> c = getClass(); c != null && c != CallBack.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) {
                    return arg;
                }
            }
        }
        return Object.class;
    }
}
