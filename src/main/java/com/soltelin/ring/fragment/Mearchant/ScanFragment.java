/*
 * Embeds a QR-code camera fragment, toggles the flashlight and returns the outcome of the scan to
 * the page that opened this one. initViews installs the capture fragment with an analyze callback
 * and a camera-init callback. The init callback either shows a permission tip that leaves the
 * page, or syncs mIsOpen and the flash icon with the flashlight's real state. Success and failure
 * of analysis both set a fragment result under REQUEST_CODE_CHOOSE_SCAN, carrying "result_type"
 * and "result_data", and then pop back.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentScanBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.camera.CameraManager;
import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.xuexiang.xqrcode.ui.CaptureFragment;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.xuexiang.xui.utils.XToastUtils;

@Page(anim = CoreAnim.none,name = "扫描")
public class ScanFragment extends BaseFragment<FragmentScanBinding> implements View.OnClickListener {

    /**
     * Request code sent with every scan outcome through setFragmentResult.
     */
    private int REQUEST_CODE_CHOOSE_SCAN = 1000;
    /**
     * Whether the flashlight is taken to be on. It is read from XQRCode when the camera starts and
     * flipped on each tap.
     */
    private boolean mIsOpen;

    @Override
    protected FragmentScanBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentScanBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initViews() {
        CaptureFragment captureFragment = XQRCode.getCaptureFragment(R.layout.layout_custom_scan_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        captureFragment.setCameraInitCallBack(error->{
            if (error != null) {
                // When the camera fails to start, a permission tip is shown, and its button leaves
                // this page.
                CaptureActivity.showNoPermissionTip(getActivity(), (dialog, which) -> popToBack());
            } else {
                mIsOpen = XQRCode.isFlashLightOpen();
                binding.ivFlashLight.setImageResource(mIsOpen ? R.drawable.ic_scan_y : R.drawable.ic_scan_n);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.fl_my_container2, captureFragment).commit();
    }

    @Override
    protected void initListeners() {
        binding.fmFlashLight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fm_flash_light:
                // The flag and icon change before the hardware is switched. A RuntimeException
                // from switching is caught and shown as a toast saying the device has no flash.
                mIsOpen = !mIsOpen;
                binding.ivFlashLight.setImageResource(mIsOpen ? R.drawable.ic_scan_y : R.drawable.ic_scan_n);
                try {
                    XQRCode.switchFlashLight(mIsOpen);
                }catch (RuntimeException e){
                    e.printStackTrace();
                    XToastUtils.error("设备不支持闪光灯!");
                }
                break;
            default:
                break;
        }

    }

    QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback = new QRCodeAnalyzeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            // result_type 1 means result_data holds the decoded text.
            bundle.putInt("result_type", 1);
            bundle.putString("result_data", result);
            returnIntent.putExtras(bundle);
            //返回参数给请求页面
            setFragmentResult(REQUEST_CODE_CHOOSE_SCAN, returnIntent);
            popToBack();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            // result_type 2, with an empty result_data, means the image could not be decoded.
            bundle.putInt("result_type", 2);
            bundle.putString("result_data", "");
            returnIntent.putExtras(bundle);
            //返回参数给请求页面
            setFragmentResult(REQUEST_CODE_CHOOSE_SCAN, returnIntent);
            popToBack();
        }
    };@Override
    public void onDestroyView() {
        // 重置扫描框顶部偏移
        CameraManager.FRAME_MARGIN_TOP=-1;

        // CameraManager.FRAME_MARGIN_TOP is static, so the reset above also applies to any scan
        // screen opened later in the process.
        super.onDestroyView();
    }
}
