// Stand-in for XUpdate's XUpdate (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateDownloader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Global update settings, and the entry to a version check ({@link #newBuild(Context)}).
 */
public final class XUpdate {

    static final String TAG = "XUpdate";

    private static final XUpdate INSTANCE = new XUpdate();

    Application mContext;
    boolean mDebug;
    boolean mIsGet;
    IUpdateHttpService mHttpService;
    IUpdateParser mParser;
    IUpdateDownloader mDownloader;
    OnUpdateFailureListener mFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * Accepted; this stand-in checks on any network.
     */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    /**
     * Whether the check uses {@link IUpdateHttpService#asyncGet} (true) or {@link IUpdateHttpService#asyncPost}.
     */
    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    /**
     * Accepted; installing is always left to the system installer.
     */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        mParser = parser;
        return this;
    }

    public XUpdate setIUpdateDownLoader(IUpdateDownloader downloader) {
        mDownloader = downloader;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public void init(Application application) {
        mContext = application;
    }

    /**
     * Hands the error to the failure listener (read now, so the latest one set is used) on a thread of its own.
     */
    void onUpdateError(int code, String message) {
        final UpdateError error = new UpdateError(code, message);
        if (mDebug) {
            Log.d(TAG, "update failed (" + code + "): " + message);
        }
        final OnUpdateFailureListener listener = mFailureListener;
        if (listener == null) {
            return;
        }
        Thread thread = new Thread(() -> listener.onFailure(error), "xupdate-failure");
        thread.setDaemon(true);
        thread.start();
    }
}
