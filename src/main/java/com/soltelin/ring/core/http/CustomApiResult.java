/*
 * Declares a result shape of code, data, message and time on top of XHttp2's ApiResult, for
 * backends with their own response format.
 */
package com.soltelin.ring.core.http;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * RESTful 官方并未规定返回格式，因此不同后台可能有不同的格式，如果该示例不适合你们的后台返回格式，请自行自定义。
 * 默认的HttpRequest已实现{@link com.xuexiang.xhttp2.model.ApiResult}，此类的用意仅仅在于提醒开发者，可以实现自己的解析格式
 */
public class CustomApiResult<T> extends ApiResult<T> {

    private int code;

    private T data;
    private String msg;
    private long time;


}
