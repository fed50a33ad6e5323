package com.soltelin.ring.utils.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;

import me.samlss.broccoli.util.LogUtil;

/**
 * 更新失败时的提示: asks whether to get the package from the download page instead. It is shown
 * on the top activity, since the caller has no Context.
 */
public final class UpdateTipDialog {

    /**
     * 下载页地址; the system property ring.download_page_url replaces it.
     */
    private static final String DEFAULT_DOWNLOAD_PAGE_URL = "https://www.pgyer.com/";

    private UpdateTipDialog() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Shows the tip on the main thread. Without a live activity it is only logged.
     */
    public static void show(final String content) {
        XUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = XUtil.getActivityLifecycleHelper().getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    LogUtil.logE("无法显示更新提示：" + content);
                    return;
                }
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content(content)
                        .positiveText("是")
                        .negativeText("否")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                openDownloadPage(activity);
                            }
                        })
                        .show();
            }
        });
    }

    private static void openDownloadPage(Activity activity) {
        String url = System.getProperty("ring.download_page_url", DEFAULT_DOWNLOAD_PAGE_URL);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtil.logE("无法打开下载页：" + e.getMessage());
        }
    }
}
