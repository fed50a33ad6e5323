package com.soltelin.ring.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateDownloader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.XUtil;

import java.io.File;

import me.samlss.broccoli.util.LogUtil;

/**
 * 版本更新下载器: downloads the package through the app's update HTTP service into the cache and,
 * when the listener asks for it, opens the installer.
 */
public class CustomUpdateDownloader implements IUpdateDownloader {

    /**
     * The FileProvider authority declared by the app.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.soltelin.ring.fileprovider";

    private final IUpdateHttpService mHttpService;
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
        if (TextUtils.isEmpty(url)) {
            downloadListener.onError(new IllegalArgumentException("下载地址为空"));
            return;
        }
        final Context context = XUtil.getContext();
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
                mDownloadingUrl = null;
                if (downloadListener.onCompleted(file)) {
                    installApk(context, file);
                }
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
        String path = Uri.parse(updateEntity.getDownloadUrl()).getLastPathSegment();
        if (path != null && path.endsWith(".apk")) {
            return path;
        }
        String versionName = updateEntity.getVersionName();
        return "ring_" + (TextUtils.isEmpty(versionName) ? String.valueOf(updateEntity.getVersionCode()) : versionName) + ".apk";
    }

    /**
     * Opens the system installer for the downloaded package.
     */
    private static void installApk(Context context, File file) {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logE("安装失败：" + e.getMessage());
            XToastUtils.error("安装失败，请到下载目录手动安装");
        }
    }
}
