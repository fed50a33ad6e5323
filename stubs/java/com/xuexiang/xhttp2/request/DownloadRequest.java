// Stand-in for XHttp2's DownloadRequest (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.request;

import android.content.Context;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET that saves the answer to a file, reporting progress on the main thread.
 */
public class DownloadRequest extends BaseRequest {

    private static final long PROGRESS_STEP = 64 * 1024;

    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        super(url);
    }

    /**
     * The folder to save into (default: the app's cache folder).
     */
    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    /**
     * The file name (default: the last segment of the URL).
     */
    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    /**
     * Whether a relative URL is joined to the base URL (default true).
     */
    public DownloadRequest isUseBaseUrl(boolean useBaseUrl) {
        mUseBaseUrl = useBaseUrl;
        return this;
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        final File file = targetFile();
        return Observable.<long[]>create(emitter -> {
            try {
                try (Response response = send()) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new ApiException("下载内容为空", ApiException.UNKNOWN);
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new ApiException("无法创建目录: " + dir, ApiException.UNKNOWN);
                    }
                    long total = body.contentLength();
                    long read = 0;
                    long reported = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1 && !emitter.isDisposed()) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (read - reported >= PROGRESS_STEP) {
                                reported = read;
                                emitter.onNext(new long[]{read, total, 0});
                            }
                        }
                    }
                    emitter.onNext(new long[]{read, total < 0 ? read : total, 1});
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(long[] progress) {
                        callBack.update(progress[0], progress[1], progress[2] == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handle(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete(file.getPath());
                    }
                });
    }

    @Override
    protected Request buildRequest() throws ApiException {
        return newRequestBuilder().get().build();
    }

    private File targetFile() {
        String dir = mSavePath;
        if (dir == null) {
            Context context = XHttp.getInstance().getContext();
            dir = context != null ? context.getCacheDir().getPath() : System.getProperty("java.io.tmpdir");
        }
        String name = mSaveName;
        if (name == null || name.isEmpty()) {
            String path = mUrl == null ? "" : mUrl;
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) {
                name = "download";
            }
        }
        return new File(dir, name);
    }
}
