// Stand-in for XHttp2's HttpUtils (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.utils;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * A copy of the response whose body is the envelope {@code {"code": code, "msg": msg, "data": null}}.
     */
    public static Response getErrorResponse(Response response, int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", JsonNull.INSTANCE);
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), envelope.toString());
        return response.newBuilder().body(body).build();
    }
}
