package com.soltelin.ring.utils.sdkinit;

import me.samlss.broccoli.util.LogUtil;

/**
 * Static-only holder for the analytics set-up. It may only run once the user has agreed to the
 * privacy policy. No analytics service is reached from this build, so init only records that the
 * set-up happened.
 */
public final class UMengInit {

    private static volatile boolean sInitialized;

    private UMengInit() {
        //工具类不允许有构造器
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化统计。Repeated calls do nothing.
     */
    public static void init() {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        LogUtil.logI("统计初始化完成");
    }
}
