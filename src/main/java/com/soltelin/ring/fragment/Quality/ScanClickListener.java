/*
 * Click listener that starts a QR scan from the quality list fragment through PermissionAspectJ.
 * onClick packs itself, the view and a join point into a ScanClickClosure, then passes it with the
 * method's @Permission annotation to the aspect's around advice. The aspect decides whether to
 * proceed. When it does, the closure calls performScanClick, which starts the scanner with the
 * fragment's scan request code and hides the keyboard of the fragment's input field.
 */
package com.soltelin.ring.fragment.Quality;

import android.view.View;

import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.aspectj.PermissionAspectJ;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ScanClickListener implements View.OnClickListener{
    private static Annotation permissionAnnotation;
    /**
     * Built once in the static block and reused for the join point of every click.
     */
    private static JoinPoint.StaticPart scanJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QualitySearchImeiListFragment.java", ScanClickListener.class);
        scanJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.soltelin.ring.fragment.Quality.QualitySearchImeiListFragment$2", "android.view.View",
                "v", "", "void"), 192);
    }

    final QualityListFragment fragment;

    ScanClickListener(QualityListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs when the aspect proceeds through ScanClickClosure; the view and join point arguments
     * are not read.
     */
    static final void performScanClick(ScanClickListener listener, View view, JoinPoint joinPoint) {
        XQRCode.startScan(listener.fragment, QualityListFragment.getScanRequestCode(listener.fragment));
        KeyboardUtils.hideSoftInput(QualityListFragment.getInputEditText(listener.fragment));
    }

    @Override
    @Permission({"android.permission-group.CAMERA"})
    public void onClick(View view) {
        try {
            Object[] args = {this, view, Factory.makeJP(scanJoinPoint, this, this, view)};
            ProceedingJoinPoint joinPoint = new ScanClickClosure(args).linkClosureAndJoinPoint(69648);
            // the permission annotation is read once from this method and cached
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = ScanClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            PermissionAspectJ.aspectOf().aroundJoinPoint(joinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
