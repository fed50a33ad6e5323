// Stand-in for XUpdate's UpdateManager (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.HashMap;

/**
 * One version check: asks the http service at the URL, parses the answer with the parser and, when there is a newer
 * version, shows a dialog whose "更新" hands the entity to the downloader. Failures (also "no newer version") go to
 * the failure listener.
 */
public class UpdateManager {

    private final Context mContext;
    private final String mUrl;
    private final IUpdateParser mParser;
    private final XUpdate mConfig = XUpdate.get();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        mContext = builder.mContext;
        mUrl = builder.mUrl;
        mParser = builder.mParser != null ? builder.mParser : mConfig.mParser;
    }

    private void update() {
        IUpdateHttpService http = mConfig.mHttpService;
        if (http == null || mParser == null) {
            mConfig.onUpdateError(UpdateError.CHECK_NET_REQUEST, "没有设置版本检查服务或解析器");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onCheckResult(result);
            }

            @Override
            public void onError(Throwable error) {
                mConfig.onUpdateError(UpdateError.CHECK_NET_REQUEST, "版本检查失败：" + error.getMessage());
            }
        };
        if (mConfig.mIsGet) {
            http.asyncGet(mUrl, new HashMap<>(), callback);
        } else {
            http.asyncPost(mUrl, new HashMap<>(), callback);
        }
    }

    private void onCheckResult(String result) {
        UpdateEntity entity;
        try {
            entity = mParser.parseJson(result);
        } catch (Exception e) {
            mConfig.onUpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败：" + e.getMessage());
            return;
        }
        if (entity == null) {
            mConfig.onUpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败");
        } else if (!entity.hasUpdate()) {
            mConfig.onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
        } else {
            mMainHandler.post(() -> showDialog(entity));
        }
    }

    private void showDialog(final UpdateEntity entity) {
        StringBuilder message = new StringBuilder("新版本：").append(entity.getVersionName());
        if (entity.getUpdateContent() != null && !entity.getUpdateContent().isEmpty()) {
            message.append("\n\n").append(entity.getUpdateContent());
        }
        // A plain platform AlertDialog is shown here, whereas XUpdate opens its own update dialog,
        // which can also offer to ignore the version and shows the download's progress.
        new AlertDialog.Builder(mContext)
                .setTitle("版本更新")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("更新", (dialog, which) -> startDownload(entity))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void startDownload(UpdateEntity entity) {
        if (mConfig.mDownloader == null) {
            mConfig.onUpdateError(UpdateError.DOWNLOAD_FAILED, "没有设置下载器");
            return;
        }
        mConfig.mDownloader.startDownload(entity, new OnFileDownloadListener() {
            // Start and progress are dropped, so nothing on screen follows the download until it
            // completes or fails.
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public boolean onCompleted(File file) {
                install(file);
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                mConfig.onUpdateError(UpdateError.DOWNLOAD_FAILED, "下载失败：" + throwable.getMessage());
            }
        });
    }

    /**
     * Hands the package to the system installer.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Context context = mConfig.mContext != null ? mConfig.mContext : mContext;
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(XUpdate.TAG, "install failed: " + e);
        }
    }

    public static class Builder {

        private final Context mContext;
        private String mUrl;
        private IUpdateParser mParser;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String url) {
            mUrl = url;
            return this;
        }

        /**
         * The parser for this check (default: the one set on {@link XUpdate}).
         */
        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        /**
         * Accepted; the dialog of this stand-in offers no background download.
         */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
