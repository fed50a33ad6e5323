/*
 * Hosts the quality screen's two-tab main page and its device lookup flow. onCreate builds the tab
 * bar and view pager, then runs an update check. Tapping the tab bar's middle view opens a dialog
 * where an IMEI is either typed, which opens QualityPhoneFragment directly, or scanned with the
 * camera. A scan result comes back through onActivityResult, is posted to the server, and the
 * returned mobile_id opens QualityGoodsDetailFragment. The back key goes through a double-press
 * exit check, with onRetry and onExit as its callbacks.
 */
package com.soltelin.ring.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseActivity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualityPhoneDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.ActivityMainQualityBinding;
import com.soltelin.ring.fragment.Quality.QualityGoodsDetailFragment;
import com.soltelin.ring.fragment.Quality.QualityHomeFragment;
import com.soltelin.ring.fragment.Quality.QualityMyFragment;
import com.soltelin.ring.fragment.Quality.QualityPhoneFragment;
import com.soltelin.ring.utils.sdkinit.XUpdateInit;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class MainQualityActivity extends BaseActivity<ActivityMainQualityBinding> implements ClickUtils.OnClick2ExitListener {


    /**
     * Request code handed to the scanner and matched in onActivityResult to pick out the scan
     * result from other results.
     */
    int REQUEST_CODE_CHOOSE_SCAN = 1000;
    /**
     * Tab titles; index i pairs with mSelectIcons[i], mNormalIcons[i] and the i-th fragment built
     * in initViews, so all of them must keep the same order and length.
     */
    private int[] mTitles = new int[]{
            R.string.main_menu_01, R.string.main_menu_04
    };

    private int[] mSelectIcons = new int[]{
            R.drawable.ic_main_menu_01_yes,
            R.drawable.ic_main_menu_02_yes
    };
    private int[] mNormalIcons = new int[]{
            R.drawable.ic_main_menu_01_no,
            R.drawable.ic_main_menu_02_no
    };

    @Override
    protected ActivityMainQualityBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainQualityBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.setStatusBarLightMode(this);
        StatusBarUtils.initStatusBarStyle(this, false, -1);
    }

    private void initViews() {
        binding.tabbar.setTitles(mTitles);
        binding.tabbar.setNormalIcons(mNormalIcons);
        binding.tabbar.setSelectedIcons(mSelectIcons);
        // Called after the titles and icons are set so the tabs are built from them.
        binding.tabbar.generate();
        binding.tabbar.setGradientEnable(true);
        binding.tabbar.setPageAnimateEnable(true);
        binding.tabbar.setTabTypeFace(XUI.getDefaultTypeface());

        BaseFragment[] fragments = new BaseFragment[]{
                new QualityHomeFragment(),
                new QualityMyFragment(binding.viewPager)
        };
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        // With two titles the limit is 1, so both pages stay attached while swiping instead of
        // being rebuilt.
        binding.viewPager.setOffscreenPageLimit(mTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        binding.tabbar.setContainer(binding.viewPager);
        // The middle view can be absent; only when it exists does tapping it open the scan dialog.
        if (binding.tabbar.getMiddleView() != null) {
            binding.tabbar.getMiddleView().setOnClickListener(v -> {
                load_scan();
            });
        }
    }


    /**
     * The XAOP annotation requests the camera permission group before the body runs, since the
     * dialog's scan icon opens the camera.
     */
    @Permission(Manifest.permission_group.CAMERA)
    private void load_scan() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_scan, null);
        // Stored in a field so the positive-button callback reads the input of the dialog built
        // here.
        et_scan_text = inflate.findViewById(R.id.et_scan_code);
        inflate.findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XQRCode.startScan(MainQualityActivity.this, REQUEST_CODE_CHOOSE_SCAN);
            }
        });
        new MaterialDialog.Builder(MainQualityActivity.this)
                .customView(inflate, true)
                .title("请提交设备IEMI号码")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Manual entry skips the server lookup and passes the typed text straight
                        // to QualityPhoneFragment under the key imei; empty input only shows a
                        // prompt.
                        String id = et_scan_text.getText().toString();
                        if (TextUtils.isEmpty(id)) {
                            XToastUtils.info("请输入后提交");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("imei", id);
                        openNewPage(QualityPhoneFragment.class, bundle);
                    }
                })
                .show();

    }

    private void initData() {
        XUpdateInit.checkUpdate(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // A second back press within 2000 ms calls onExit; otherwise onRetry shows the
            // press-again toast.
            ClickUtils.exitBy2Click(2000, this);
        }
        // Returning true marks every key as handled, so back never reaches the default finish and
        // the app leaves only through onExit.
        return true;
    }

    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        XUtil.exitApp();
    }

    /**
     * Input field of the most recently built scan dialog; null until load_scan has run.
     */
    EditText et_scan_text;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫码结果
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_SCAN) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // result_type：1 为解析成功，2 为解析失败
                    if (extras.getInt("result_type") == 1) {
                        String imei = extras.getString("result_data");
                        // The scanned text is sent as a JSON object with the single key imei to
                        // the quality scanImei endpoint.
                        Map<String, Object> map = new HashMap<>();
                        map.put("imei", imei);
                        new CustomPostRequest("/api/port/quality/scanImei")
                                .upJson(JsonUtil.toJson(map))
                                .execute(new TipCallBack<QualityPhoneDetailEntity>() {
                                    @Override
                                    public void onSuccess(QualityPhoneDetailEntity result) {
                                        String imei = extras.getString("result_data");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("imei", imei);
                                        // The server's mobile_id is passed as a string next to the
                                        // scanned imei, so the goods detail page receives both.
                                        bundle.putString("mobile_id", String.valueOf(result.getMobile_id()));
                                        openNewPage(QualityGoodsDetailFragment.class, bundle);

                                    }

                                });
                    } else if (extras.getInt("result_type") == 2) {
                        XToastUtils.toast("解析二维码失败", 1);
                    }
                }
            }
        }
    }


    @Override
    protected boolean isSupportSlideBack() {
        // Slide-back is turned off so this main screen is not closed by the edge-swipe gesture.
        return false;
    }
}
