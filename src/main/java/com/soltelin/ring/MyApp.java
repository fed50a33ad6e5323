package com.soltelin.ring;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import com.soltelin.ring.core.http.api.ApiService;
import com.soltelin.ring.core.http.interceptor.CustomExpiredInterceptor;
import com.soltelin.ring.utils.MMKVUtils;
import com.soltelin.ring.utils.TokenUtils;
import com.soltelin.ring.utils.sdkinit.XUpdateInit;
import com.soltelin.ring.utils.service.JsonSerializationService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

/**
 * The application: sets up the libraries, the server address and the saved log-in.
 */
public class MyApp extends Application {

    private static Application sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        XUtil.init(this);
        XUI.init(this);
        MMKVUtils.init(this);
        XRouter.init(this);
        XRouter.getInstance().navigation(JsonSerializationService.class);
        XHttpSDK.init(this);
        if (isDebug()) {
            XHttpSDK.debug("XHttp");
        }
        // The server answers code 1 for success; the address can be pointed elsewhere by a setting.
        XHttpSDK.setSuccessCode(1);
        XHttpSDK.setBaseUrl(System.getProperty("ring.base_url", ApiService.BASE_URL));
        XHttpSDK.addInterceptor(new CustomExpiredInterceptor());
        TokenUtils.init();
        XUpdateInit.init(this);
        // The refresh layout pulls to refresh and loads more only with a header and a footer; plain texts serve.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new TextView(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new TextView(context)) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                return true;
            }
        });
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * 是否是调试模式
     */
    public static boolean isDebug() {
        return sApplication != null && (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
