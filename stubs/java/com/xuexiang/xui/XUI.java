// Stand-in for XUI's XUI entry class (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the application context the XUI stand-ins use (toasts) and the default typeface.
 */
public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Call XUI.init(Application) in the Application first");
        }
        return sContext;
    }

    /**
     * No custom font is configured, so the default is the system's.
     */
    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
