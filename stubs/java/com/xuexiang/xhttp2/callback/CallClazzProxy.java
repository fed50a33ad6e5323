// Stand-in for XHttp2's CallClazzProxy (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Says how an answer is parsed: into the envelope class {@code E} (taken from the type argument of the anonymous
 * subclass, e.g. {@code new CallClazzProxy<CustomApiResult<T>, T>(type) {}}) whose data is parsed to the given type.
 * The envelope's {@link ApiResult#isSuccess()} decides between data and an {@link ApiException}.
 */
public abstract class CallClazzProxy<E extends ApiResult<T>, T> {

    private final Type mType;

    public CallClazzProxy(Type type) {
        mType = type;
    }

    /**
     * Parses an answer body. Returns the data, or the whole envelope when the data type is itself an ApiResult.
     */
    @SuppressWarnings("unchecked")
    public T parseResponse(String body) throws ApiException {
        Gson gson = XHttp.getInstance().getGson();
        JsonElement element = JsonParser.parseString(body);
        if (!element.isJsonObject()) {
            throw new ApiException("数据解析错误: " + body, ApiException.PARSE_ERROR);
        }
        JsonObject json = element.getAsJsonObject();
        JsonObject withoutData = json.deepCopy();
        withoutData.remove("data");
        ApiResult<Object> result = (ApiResult<Object>) gson.fromJson(withoutData, envelopeClass());
        JsonElement code = json.get("code");
        if (code != null && !code.isJsonNull()) {
            result.setCode(code.getAsInt());
        }
        JsonElement msg = json.get("msg");
        if (msg != null && !msg.isJsonNull()) {
            result.setMsg(msg.getAsString());
        }
        boolean wholeEnvelope = ApiResult.class.isAssignableFrom(rawClass(mType));
        Type dataType = mType;
        if (wholeEnvelope) {
            dataType = mType instanceof ParameterizedType
                    ? ((ParameterizedType) mType).getActualTypeArguments()[0] : Object.class;
        }
        result.setData(gson.fromJson(json.get("data"), dataType));
        if (!result.isSuccess()) {
            throw new ApiException(result.getMsg(), result.getCode());
        }
        return wholeEnvelope ? (T) result : (T) result.getData();
    }

    private Class<?> envelopeClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) superType;
                if (p.getRawType() == CallClazzProxy.class || p.getRawType() == CallBackProxy.class) {
                    Class<?> raw = rawClass(p.getActualTypeArguments()[0]);
                    return ApiResult.class.isAssignableFrom(raw) ? raw : ApiResult.class;
                }
            }
        }
        return ApiResult.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
