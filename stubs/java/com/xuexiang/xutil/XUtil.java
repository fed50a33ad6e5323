// Stand-in for XUtil's XUtil (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

/**
 * Holds the application context and the list of live activities; init must run in the
 * Application's onCreate.
 */
public final class XUtil {
    private static Application sApplication;
    private static final ActivityLifecycleHelper sLifecycleHelper = new ActivityLifecycleHelper();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private XUtil() {
    }

    public static void init(Application application) {
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(sLifecycleHelper);
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(sLifecycleHelper);
    }

    public static Context getContext() {
        if (sApplication == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sApplication;
    }

    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        return sLifecycleHelper;
    }

    /**
     * Posts the runnable to the main thread; false when it could not be queued.
     */
    public static boolean runOnUiThread(Runnable runnable) {
        return sMainHandler.post(runnable);
    }

    /**
     * Finishes every activity. The process is left running (a test JVM must not exit).
     */
    public static void exitApp() {
        sLifecycleHelper.exit();
    }
}
