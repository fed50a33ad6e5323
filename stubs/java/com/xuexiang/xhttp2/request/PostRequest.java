// Stand-in for XHttp2's PostRequest (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.CallClazzProxy;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.logs.HttpLog;
import com.xuexiang.xhttp2.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A POST request. It is sent on an io thread and its answer is parsed as an envelope
 * ({@code {"code", "msg", "data"}}); results are delivered on the main thread. A subclass that parses another
 * envelope class overrides {@link #execute(Type)} and {@link #execute(CallBack)} to pass its own
 * {@link CallClazzProxy} / {@link CallBackProxy}.
 */
public class PostRequest extends BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBody mBody;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Sends the string as the JSON body.
     */
    public PostRequest upJson(String json) {
        mBody = RequestBody.create(JSON, json == null ? "" : json);
        return this;
    }

    /**
     * Sends the file as a multipart/form-data part named {@code key}, reporting the bytes written.
     */
    public PostRequest uploadFile(String key, File file, IProgressResponseCallBack callBack) {
        RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, file.getName(), filePart)
                .build();
        mBody = callBack == null ? multipart : new ProgressBody(multipart, callBack);
        return this;
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute((Type) clazz);
    }

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    /**
     * The parsed data as an Observable that runs on an io thread and emits on the main thread. Data that is null
     * completes the Observable without an item. A failure after disposal is dropped.
     */
    public <T> Observable<T> execute(final CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return Observable.<T>create(emitter -> {
            try {
                T data = proxy.parseResponse(fetchBody());
                if (data != null) {
                    emitter.onNext(data);
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the request for the proxy's callback: onStart now, then onSuccess or onError, then onCompleted, all on
     * the main thread.
     */
    public <T> Disposable execute(final CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final CallBack<T> callBack = proxy.getCallBack();
        return Observable.<Object[]>create(emitter -> {
            try {
                emitter.onNext(new Object[]{proxy.parseResponse(fetchBody())});
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object[]>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object[] holder) {
                        try {
                            callBack.onSuccess((T) holder[0]);
                        } catch (Throwable e) {
                            callBack.onError(ApiException.handle(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handle(e));
                        callBack.onCompleted();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }

    @Override
    protected Request buildRequest() throws ApiException {
        RequestBody body = mBody != null ? mBody : RequestBody.create(JSON, "{}");
        return newRequestBuilder().post(body).build();
    }

    private String fetchBody() throws IOException, ApiException {
        try (Response response = send()) {
            String body = response.body() != null ? response.body().string() : "";
            HttpLog.d(body);
            return body;
        }
    }

    /**
     * Wraps a body and reports the bytes written.
     */
    private static final class ProgressBody extends RequestBody {

        private final RequestBody mDelegate;
        private final IProgressResponseCallBack mCallBack;

        ProgressBody(RequestBody delegate, IProgressResponseCallBack callBack) {
            mDelegate = delegate;
            mCallBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    mCallBack.onResponseProgress(mWritten, total, mWritten == total);
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
