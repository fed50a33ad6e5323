// Stand-in for XUtil's ActivityUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Starts the activity from the application context, in a new task.
     */
    public static void startActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(XUtil.getContext(), clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XUtil.getContext().startActivity(intent);
    }
}
