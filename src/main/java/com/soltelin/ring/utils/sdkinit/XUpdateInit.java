/*
 * Sets up the XUpdate library at startup and starts version checks against a fixed check address.
 * init registers the app-wide options: checks on any network, POST checks, no silent install, plus
 * the HTTP service, downloader and parser that XUpdate calls for every check. checkUpdate relies
 * on those registered services, builds a fresh request for each check, and then replaces the
 * app-wide failure listener with one that carries the caller's error-tip choice.
 */
package com.soltelin.ring.utils.sdkinit;

import android.app.Application;
import android.content.Context;

import com.soltelin.ring.MyApp;
import com.soltelin.ring.core.http.request.XUpdateServiceParser;
import com.soltelin.ring.utils.update.CustomUpdateDownloader;
import com.soltelin.ring.utils.update.CustomUpdateFailureListener;
import com.soltelin.ring.utils.update.XHttpUpdateHttpServiceImpl;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xutil.common.StringUtils;

public final class XUpdateInit {

    /**
     * 软件版本更新地址
     */
    private static final String KEY_UPDATE_URL = "https://api.pgyer.com/apiv2/app/check";

    /**
     * The constructor throws, so even reflective instantiation fails and only the static methods
     * can be used.
     */
    private XUpdateInit() {
        //工具类不允许有构造器
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化
     */
    public static void init(Application application) {
        //设置全局post请求
        XUpdate.get()
                .debug(MyApp.isDebug())
                .isWifiOnly(false)                                                   // 不限制只在wifi下检查版本更新
                .isGet(false)                                                        // 使用post请求检查版本
                .supportSilentInstall(false)                                        // 不支持静默安装
                .setIUpdateHttpService(new XHttpUpdateHttpServiceImpl())      // 这个必须设置！实现网络请求功能。
                .setIUpdateDownLoader(new CustomUpdateDownloader())
                .setIUpdateParser(new XUpdateServiceParser())
                .init(application);
    }

    /**
     * 检查版本更新
     *
     * @param context     活动上下文
     * @param needErrorTip 是否需要错误时的提示
     */
    public static void checkUpdate(Context context, boolean needErrorTip) {
        // Public callers cannot pass their own address; every check goes to the fixed constant.
        checkUpdate(context, KEY_UPDATE_URL, needErrorTip);
    }

    /**
     * 检查版本更新
     *
     * @param context     活动上下文
     * @param url          版本检查地址
     * @param needErrorTip 是否需要错误时的提示
     */
    private static void checkUpdate(Context context, String url, boolean needErrorTip) {

        // An empty address returns before a check starts, so the failure listener below is also
        // left unchanged.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // These per-request settings add a parser and background download support on top of the
        // options from init.
        XUpdate.newBuild(context)
                .updateUrl(url)
                .updateParser(new XUpdateServiceParser())
                .supportBackgroundUpdate(true)
                .update();

        //设置自定义的全局错误监听
        XUpdate.get().setOnUpdateFailureListener(new CustomUpdateFailureListener(needErrorTip));
    }

}
