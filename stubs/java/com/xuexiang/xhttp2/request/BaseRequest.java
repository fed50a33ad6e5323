// Stand-in for the request base of XHttp2 (XHttp2 is not served by any registry): the shared part of the requests.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.logs.HttpLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * URL resolution, common headers and sending over the shared okhttp client.
 */
public abstract class BaseRequest {

    protected final String mUrl;
    protected boolean mUseBaseUrl = true;

    protected BaseRequest(String url) {
        mUrl = url;
    }

    /**
     * The okhttp request to send; start from {@link #newRequestBuilder()}.
     */
    protected abstract Request buildRequest() throws ApiException;

    /**
     * A builder with the resolved URL and the common headers. A full URL is used as it is; any other URL is joined
     * to the base URL (with or without a leading slash).
     */
    protected Request.Builder newRequestBuilder() throws ApiException {
        String url = mUrl == null ? "" : mUrl;
        String lower = url.toLowerCase();
        if (mUseBaseUrl && !lower.startsWith("http://") && !lower.startsWith("https://")) {
            String base = XHttp.getInstance().getBaseUrl();
            if (base == null) {
                throw new ApiException("没有设置 baseUrl: " + url, ApiException.UNKNOWN);
            }
            url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base)
                    + (url.startsWith("/") ? url : "/" + url);
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new ApiException("无效的请求地址: " + url, ApiException.UNKNOWN);
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : XHttp.getInstance().getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Sends the request on the calling thread; an answer with an HTTP error status becomes an ApiException.
     */
    protected Response send() throws IOException, ApiException {
        Request request = buildRequest();
        HttpLog.d(request.method() + " " + request.url());
        Response response = XHttp.getInstance().getOkHttpClient().newCall(request).execute();
        if (!response.isSuccessful()) {
            int code = response.code();
            String message = "HTTP " + code + " " + response.message();
            response.close();
            throw new ApiException(message, code);
        }
        return response;
    }
}
