// Stand-in for XQRCode's CaptureActivity (not served by any registry): only the members this app calls.
package com.xuexiang.xqrcode.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

/**
 * The screen {@link XQRCode#startScan} opens. It hosts a {@link CaptureFragment} and finishes with
 * RESULT_OK and the extras {@code result_type} (1 decoded, 2 failed) and {@code result_data} (the
 * text, empty on failure). Back finishes it with RESULT_CANCELED.
 */
public class CaptureActivity extends FragmentActivity implements QRCodeAnalyzeUtils.AnalyzeCallback {

    private static final String TAG = "capture";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        CaptureFragment fragment = (CaptureFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = CaptureFragment.newInstance(0);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, TAG).commit();
        }
        fragment.setAnalyzeCallback(this);
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        finishWith(XQRCode.RESULT_SUCCESS, result);
    }

    @Override
    public void onAnalyzeFailed() {
        finishWith(XQRCode.RESULT_FAILED, "");
    }

    private void finishWith(int type, String data) {
        Bundle extras = new Bundle();
        extras.putInt(XQRCode.RESULT_TYPE, type);
        extras.putString(XQRCode.RESULT_DATA, data);
        setResult(RESULT_OK, new Intent().putExtras(extras));
        finish();
    }

    /** Tells the user the camera permission is missing; the button calls the listener. */
    public static AlertDialog showNoPermissionTip(Activity activity, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("相机打开失败，请检查是否已授予相机权限")
                .setPositiveButton("确定", listener)
                .setCancelable(false)
                .show();
    }
}
