// Stand-in for XHttp2's ApiResult (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.model;

import com.xuexiang.xhttp2.XHttp;

/**
 * The answer envelope {@code {"code": .., "msg": .., "data": ..}}. The request fills it through the setters, so a
 * subclass may re-declare its own code/msg/data fields (these ones are transient and invisible to Gson) and
 * override the accessors and {@link #isSuccess()}.
 */
public class ApiResult<T> {

    private transient int code;
    private transient String msg;
    private transient T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Success means the code equals the configured success code ({@code XHttpSDK.setSuccessCode}).
     */
    public boolean isSuccess() {
        return getCode() == XHttp.getInstance().getSuccessCode();
    }
}
