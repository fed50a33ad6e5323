// Stand-in for XHttp2's XHttpSDK (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2;

import android.app.Application;

import com.xuexiang.xhttp2.logs.HttpLog;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;

/**
 * Static set-up of the HTTP stack and a few helpers around running requests.
 */
public final class XHttpSDK {

    private static final Map<Object, Disposable> REQUESTS = new HashMap<>();

    private XHttpSDK() {
    }

    public static void init(Application application) {
        XHttp.getInstance().setContext(application);
    }

    /**
     * Turns on request/response logging under the given log tag.
     */
    public static void debug(String tag) {
        HttpLog.setDebug(tag);
    }

    /**
     * Base URL that relative request URLs are resolved against.
     */
    public static void setBaseUrl(String baseUrl) {
        XHttp.getInstance().setBaseUrl(baseUrl);
    }

    /**
     * The envelope code that means success (default 0).
     */
    public static void setSuccessCode(int successCode) {
        XHttp.getInstance().setSuccessCode(successCode);
    }

    /**
     * Adds an okhttp application interceptor that every later request passes through.
     */
    public static void addInterceptor(Interceptor interceptor) {
        XHttp.getInstance().addInterceptor(interceptor);
    }

    /**
     * Posts the request object's fields as JSON to the URL of its {@code @RequestParams}, off the main thread, and
     * hands the result (typed by its {@code getResponseEntityType()}) to the subscriber on the main thread.
     */
    public static <T> Disposable executeToMain(XHttpRequest request, BaseSubscriber<T> subscriber) {
        String json = XHttp.getInstance().getGson().toJson(request);
        Observable<T> observable = XHttp.post(request.getUrl()).upJson(json).execute(responseType(request));
        return observable.subscribeWith(subscriber);
    }

    /**
     * Keeps a running request under a tag so that {@link #cancelRequest(Object)} can stop it.
     */
    public static void addRequest(Object tag, Disposable disposable) {
        synchronized (REQUESTS) {
            REQUESTS.put(tag, disposable);
        }
    }

    public static void cancelRequest(Object tag) {
        Disposable disposable;
        synchronized (REQUESTS) {
            disposable = REQUESTS.remove(tag);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private static Type responseType(XHttpRequest request) {
        for (Class<?> c = request.getClass(); c != null && c != XHttpRequest.class; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("getResponseEntityType");
                return method.getGenericReturnType();
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        return Object.class;
    }
}
