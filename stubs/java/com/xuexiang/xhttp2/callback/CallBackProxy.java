// Stand-in for XHttp2's CallBackProxy (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * A {@link CallClazzProxy} for a callback: the envelope class comes from the anonymous subclass's type argument
 * ({@code new CallBackProxy<CustomApiResult<T>, T>(callBack) {}}), the data type from {@link CallBack#getType()}.
 */
public abstract class CallBackProxy<E extends ApiResult<T>, T> extends CallClazzProxy<E, T> {

    private final CallBack<T> mCallBack;

    public CallBackProxy(CallBack<T> callBack) {
        super(callBack.getType());
        mCallBack = callBack;
    }

    public CallBack<T> getCallBack() {
        return mCallBack;
    }
}
