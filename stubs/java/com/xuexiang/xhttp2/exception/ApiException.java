// Stand-in for XHttp2's ApiException (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * A failed request: an envelope whose code is not the success code (that code and its msg), an HTTP error
 * status, a network failure or an answer that could not be parsed.
 */
public class ApiException extends Exception {

    /** Codes of failures that are not an envelope's code or an HTTP status. */
    public static final int UNKNOWN = 5000;
    public static final int NETWORK_ERROR = 5001;
    public static final int PARSE_ERROR = 5002;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns any failure of a request into an ApiException.
     */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException result;
        if (e instanceof IOException) {
            result = new ApiException("网络连接失败: " + e.getMessage(), NETWORK_ERROR);
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException
                || e instanceof ClassCastException || e instanceof NumberFormatException) {
            result = new ApiException("数据解析错误: " + e.getMessage(), PARSE_ERROR);
        } else {
            result = new ApiException(String.valueOf(e.getMessage()), UNKNOWN);
        }
        result.initCause(e);
        return result;
    }
}
