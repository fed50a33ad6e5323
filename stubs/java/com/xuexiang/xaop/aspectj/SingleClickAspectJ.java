// Stand-in for XAOP's SingleClickAspectJ (XAOP is not served by any registry): only the members this app calls.
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.ref.WeakReference;

/**
 * Around advice for @SingleClick, called directly by the app's hand-woven code: the click goes on
 * unless the same view was clicked less than the annotation's interval ago.
 */
public class SingleClickAspectJ {
    private static final String TAG = "SingleClickAspectJ";
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    private WeakReference<View> mLastView = new WeakReference<>(null);
    private long mLastTime;

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        long now = SystemClock.elapsedRealtime();
        long interval = singleClick != null ? singleClick.value() : 1000;
        if (view != null && view == mLastView.get() && now - mLastTime < interval) {
            Log.d(TAG, "Repeated click dropped");
            return;
        }
        mLastView = new WeakReference<>(view);
        mLastTime = now;
        joinPoint.proceed();
    }
}
