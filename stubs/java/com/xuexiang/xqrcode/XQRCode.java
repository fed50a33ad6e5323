// Stand-in for XQRCode (not served by any registry): only the members this app calls.
package com.xuexiang.xqrcode;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.xuexiang.xqrcode.ui.CaptureFragment;

/**
 * Entry points of the scanner. A scan started here opens {@link CaptureActivity} for a result;
 * that result carries {@link #RESULT_TYPE} ({@link #RESULT_SUCCESS} or {@link #RESULT_FAILED}) and
 * {@link #RESULT_DATA} (the decoded text) in its extras.
 */
public class XQRCode {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_DATA = "result_data";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private static boolean sFlashLightOpen;

    private XQRCode() {
    }

    public static void startScan(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CaptureActivity.class), requestCode);
    }

    public static void startScan(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    /** A scanner fragment showing the given layout (which holds the preview and the viewfinder). */
    public static CaptureFragment getCaptureFragment(int layoutId) {
        return CaptureFragment.newInstance(layoutId);
    }

    public static boolean isFlashLightOpen() {
        return sFlashLightOpen;
    }

    public static void switchFlashLight(boolean open) {
        sFlashLightOpen = open;
    }
}
