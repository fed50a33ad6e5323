// Stand-in for XHttp2's BaseExpiredInterceptor (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.interceptor;

import com.xuexiang.xhttp2.model.ExpiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An okhttp interceptor that reads each text/JSON answer, asks {@link #isResponseExpired} whether it means the
 * session has expired and, if so, answers with what {@link #responseExpired} returns (the answer itself when that is
 * null). Other answers (files, anything over 1 MB) pass through unread.
 */
public abstract class BaseExpiredInterceptor implements Interceptor {

    private static final long MAX_TEXT = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType()) || body.contentLength() > MAX_TEXT) {
            return response;
        }
        MediaType type = body.contentType();
        String text = body.string();
        Response copy = response.newBuilder().body(ResponseBody.create(type, text)).build();
        ExpiredInfo info = isResponseExpired(copy, text);
        if (info != null && info.isExpired()) {
            Response replaced = responseExpired(copy, chain, info);
            if (replaced != null) {
                return replaced;
            }
        }
        return copy;
    }

    private static boolean isText(MediaType type) {
        return type == null || "text".equals(type.type()) || type.subtype().contains("json");
    }

    protected abstract ExpiredInfo isResponseExpired(Response response, String bodyString);

    protected abstract Response responseExpired(Response oldResponse, Chain chain, ExpiredInfo expiredInfo);
}
