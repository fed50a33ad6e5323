// Stand-in for XHttp2's XHttp (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2;

import android.content.Context;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.request.DownloadRequest;
import com.xuexiang.xhttp2.request.PostRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the global settings (base URL, success code, common headers, interceptors) and builds requests.
 * The settings are made through {@link XHttpSDK}.
 */
public final class XHttp {

    private static final XHttp INSTANCE = new XHttp();

    private final Gson mGson = new Gson();
    private final Map<String, String> mCommonHeaders = new LinkedHashMap<>();
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private OkHttpClient mClient;
    private Context mContext;
    private String mBaseUrl;
    private int mSuccessCode = 0;

    private XHttp() {
    }

    public static XHttp getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * Adds headers sent with every later request; a key added again replaces the old value.
     */
    public XHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (mCommonHeaders) {
            mCommonHeaders.putAll(headers.headersMap);
        }
        return this;
    }

    public Map<String, String> getCommonHeaders() {
        synchronized (mCommonHeaders) {
            return new LinkedHashMap<>(mCommonHeaders);
        }
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor interceptor : mInterceptors) {
                builder.addInterceptor(interceptor);
            }
            mClient = builder.build();
        }
        return mClient;
    }

    public Gson getGson() {
        return mGson;
    }

    public Context getContext() {
        return mContext;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public int getSuccessCode() {
        return mSuccessCode;
    }

    void setContext(Context context) {
        mContext = context;
    }

    void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    void setSuccessCode(int successCode) {
        mSuccessCode = successCode;
    }

    synchronized void addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        mClient = null;
    }
}
