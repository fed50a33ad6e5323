// Stand-in for XQRCode's CaptureFragment (not served by any registry): only the members this app calls.
package com.xuexiang.xqrcode.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.xuexiang.xqrcode.view.ViewfinderView;

/**
 * The scanner screen without a camera: it shows its layout (or a plain viewfinder) and, once
 * resumed, reports the camera as opened. A code is "seen" only when the setting
 * {@code ring.scan_result} (a system property) holds one: its text is then handed to the analyze
 * callback, once per fragment. Without the setting nothing is ever decoded.
 */
public class CaptureFragment extends Fragment {

    /** System property whose value the scanner decodes. */
    private static final String SCAN_RESULT_PROPERTY = "ring.scan_result";

    private static final String KEY_LAYOUT_ID = "key_layout_id";

    private QRCodeAnalyzeUtils.AnalyzeCallback mAnalyzeCallback;
    private CameraInitCallBack mCameraInitCallBack;
    private boolean mDelivered;

    public interface CameraInitCallBack {
        /** Called with null when the camera opened, or with the error that kept it closed. */
        void callBack(@Nullable Exception e);
    }

    public static CaptureFragment newInstance(int layoutId) {
        CaptureFragment fragment = new CaptureFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAnalyzeCallback(QRCodeAnalyzeUtils.AnalyzeCallback callback) {
        mAnalyzeCallback = callback;
    }

    public void setCameraInitCallBack(CameraInitCallBack callBack) {
        mCameraInitCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(KEY_LAYOUT_ID) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ViewfinderView(inflater.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        final View view = getView();
        if (view == null) {
            return;
        }
        view.post(() -> {
            if (!isResumed()) {
                return;
            }
            if (mCameraInitCallBack != null) {
                mCameraInitCallBack.callBack(null);
            }
            String code = System.getProperty(SCAN_RESULT_PROPERTY);
            if (!mDelivered && code != null && !code.isEmpty() && mAnalyzeCallback != null) {
                mDelivered = true;
                Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.WHITE);
                mAnalyzeCallback.onAnalyzeSuccess(frame, code);
            }
        });
    }
}
