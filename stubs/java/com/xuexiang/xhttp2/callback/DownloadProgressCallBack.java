// Stand-in for XHttp2's DownloadProgressCallBack (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback;

/**
 * Callback of a {@link com.xuexiang.xhttp2.request.DownloadRequest}: {@link #onStart()}, {@link #update} as bytes
 * arrive, then {@link #onComplete(String)} with the saved file's path, or {@link #onError}.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    public abstract void update(long downLoadSize, long totalSize, boolean done);

    public abstract void onComplete(String path);

    /**
     * Not used by downloads: the result is the path given to {@link #onComplete(String)}.
     */
    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onCompleted() {
    }
}
