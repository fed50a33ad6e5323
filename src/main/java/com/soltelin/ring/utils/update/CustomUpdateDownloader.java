/*
 * Downloads an update package for XUpdate: startDownload checks the address, picks a cache folder,
 * names the file and hands the work to the HTTP service, forwarding its start, progress, success
 * and error callbacks to the listener. mDownloadingUrl links startDownload to cancelDownload: it
 * is set before the download begins and cleared when it ends, so a cancel only reaches a download
 * still under way.
 */
package com.soltelin.ring.utils.update;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateDownloader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.XUtil;

import java.io.File;

/**
 * 版本更新下载器: downloads the package through the app's update HTTP service into the cache and
 * reports it to XUpdate's listener, which starts the installer.
 */
public class CustomUpdateDownloader implements IUpdateDownloader {

    private final IUpdateHttpService mHttpService;
    /**
     * Address of the download under way, or null when none is.
     */
    private String mDownloadingUrl;

    public CustomUpdateDownloader() {
        this(new XHttpUpdateHttpServiceImpl());
    }

    public CustomUpdateDownloader(IUpdateHttpService httpService) {
        mHttpService = httpService;
    }

    @Override
    public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        final String url = updateEntity.getDownloadUrl();
        // An empty or null address is reported through the listener's onError and nothing is
        // downloaded.
        if (TextUtils.isEmpty(url)) {
            downloadListener.onError(new IllegalArgumentException("下载地址为空"));
            return;
        }
        final Context context = XUtil.getContext();
        // Falls back to the internal cache when external storage is unavailable and
        // getExternalCacheDir returns null.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File updateDir = new File(dir, "update");
        if (!updateDir.exists()) {
            updateDir.mkdirs();
        }
        mDownloadingUrl = url;
        mHttpService.download(url, updateDir.getAbsolutePath(), getApkName(updateEntity), new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                downloadListener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                downloadListener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                // Cleared on both outcomes so a later cancel does not target a finished address.
                mDownloadingUrl = null;
                // The listener hands the package to the installer.
                downloadListener.onCompleted(file);
            }

            @Override
            public void onError(Throwable throwable) {
                mDownloadingUrl = null;
                downloadListener.onError(throwable);
            }
        });
    }

    @Override
    public void cancelDownload() {
        if (mDownloadingUrl != null) {
            mHttpService.cancelDownload(mDownloadingUrl);
            mDownloadingUrl = null;
        }
    }

    @Override
    public void backgroundDownload() {
        // The download already runs off the page; it simply goes on.
        XToastUtils.toast("已转入后台下载");
    }

    /**
     * The file name: the address's last part when it names an apk, else one built from the version.
     */
    private static String getApkName(UpdateEntity updateEntity) {
        // For an address ending in /files/ring.apk the last segment ring.apk is kept; for one
        // ending in /get?id=3 the segment is get, so version name 1.2.0 gives ring_1.2.0.apk, and
        // an empty name with version code 12 gives ring_12.apk.
        String path = Uri.parse(updateEntity.getDownloadUrl()).getLastPathSegment();
        if (path != null && path.endsWith(".apk")) {
            return path;
        }
        String versionName = updateEntity.getVersionName();
        return "ring_" + (TextUtils.isEmpty(versionName) ? String.valueOf(updateEntity.getVersionCode()) : versionName) + ".apk";
    }
}
