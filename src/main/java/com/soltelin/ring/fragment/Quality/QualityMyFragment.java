/*
 * Shows the inspector's profile and three counts, fetching both each time onStart runs. Tapping a
 * count switches the host's pager to page 0. The edit button opens settings with the last profile
 * JSON, and the settings rows open password change, the two agreement pages in a browser, or a
 * logout confirmation. Logout first calls the server, and only after it succeeds does it close the
 * activities and call TokenUtils.handleLogoutSuccess.
 */
package com.soltelin.ring.fragment.Quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.ApiProvider;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.core.http.subscriber.NoTipRequestSubscriber;
import com.soltelin.ring.databinding.FragmentQualityMyBinding;
import com.soltelin.ring.fragment.other.ForgetPasswordFragment;
import com.soltelin.ring.fragment.other.SettingsFragment;
import com.soltelin.ring.utils.TokenUtils;
import com.soltelin.ring.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.Map;

/**
 * Inspector "My" tab: profile, inspection counts, password, agreements and logout.
 */
@Page(anim = CoreAnim.none)
public class QualityMyFragment extends BaseFragment<FragmentQualityMyBinding> implements View.OnClickListener, SuperTextView.OnSuperTextViewClickListener {

    /**
     * The host's pager. Tapping a count goes back to the order tabs on the first page.
     */
    private ViewPager viewPager;
    /**
     * JSON of the last profile loaded, handed to the settings page.
     */
    private String user_info_json;

    /**
     * With this constructor viewPager stays null, so tapping a count does nothing; onClick checks
     * for null before using it.
     */
    public QualityMyFragment() {

    }

    /**
     * This is the only place viewPager is set, so the counts can switch tabs only when the host
     * builds the page through this constructor.
     */
    public QualityMyFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected FragmentQualityMyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentQualityMyBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched again whenever the tab comes back into view, e.g. after an inspection.
        load_usr_info();
        load_statistics();
    }

    @Override
    protected void initViews() {

    }

    private void load_usr_info() {
        new CustomPostRequest("/api/user/getUserInfo")
                .execute(new TipCallBack<UserMyInfo>() {
                    @Override
                    public void onSuccess(UserMyInfo response) {
                        // user_info_json stays null until the first profile load succeeds. It is
                        // overwritten on every later load, so settings always gets the most recent
                        // profile.
                        user_info_json = JsonUtil.toJson(response);
                        ViewUtils.setText(binding.tvUserName, response.getNickname());
                        ViewUtils.setImageUri(binding.ivUserHead, response.getAvatar());
                    }
                });
    }

    /**
     * The three counts: waiting for pick-up, being inspected, finished. A missing key leaves the
     * count as it is.
     */
    private void load_statistics() {
        new CustomPostRequest("/api/port/quality/qualityStatistics")
                .execute(new TipCallBack<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> response) {
                        // A null response would fail at the first get, so the three counts are
                        // left untouched instead.
                        if (response == null) {
                            return;
                        }
                        // The keys map in order to the first, second and third count views:
                        // pick_num to tvNum01, quality_num to tvNum02, finish_num to tvNum03.
                        show_num(binding.tvNum01, response.get("pick_num"));
                        show_num(binding.tvNum02, response.get("quality_num"));
                        show_num(binding.tvNum03, response.get("finish_num"));
                    }
                });
    }

    private void show_num(TextView textView, String num) {
        if (num != null) {
            ViewUtils.setText(textView, num);
        }
    }

    @Override
    protected void initListeners() {
        // The edit button and the three counts share onClick(View), and the four settings rows
        // share onClick(SuperTextView). Each handler chooses its action by the view's id.
        binding.btnUpdateInfo.setOnClickListener(this);
        binding.tvNum01.setOnClickListener(this);
        binding.tvNum02.setOnClickListener(this);
        binding.tvNum03.setOnClickListener(this);
        binding.btnSetting02.setOnSuperTextViewClickListener(this);
        binding.btnSetting03.setOnSuperTextViewClickListener(this);
        binding.btnSetting04.setOnSuperTextViewClickListener(this);
        binding.btnSettingLogout.setOnSuperTextViewClickListener(this);
    }

    /**
     * The aspect drops quick repeated taps, so one tap opens one page.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_update_info) {
            // If this is tapped before the profile has loaded, the settings page receives a null
            // user_info_json.
            openNewPage(SettingsFragment.class, "user_info_json", user_info_json);
        } else if (id == R.id.tv_num_01 || id == R.id.tv_num_02 || id == R.id.tv_num_03) {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        int id = superTextView.getId();
        if (id == R.id.btn_setting_02) {//修改密码
            openNewPage(ForgetPasswordFragment.class);
        } else if (id == R.id.btn_setting_03) {//服务协议
            Utils.goWeb(getContext(), "https://app.example/agreement.html");
        } else if (id == R.id.btn_setting_04) {//隐私政策
            Utils.goWeb(getContext(), "https://app.example/privacy.html");
        } else if (id == R.id.btn_setting_logout) {//退出登录
            // Choosing yes closes the dialog and starts the server logout. Choosing no only closes
            // the dialog.
            DialogLoader.getInstance().showConfirmDialog(
                    getContext(),
                    getString(R.string.lab_logout_confirm),
                    getString(R.string.lab_yes),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Local logout runs only when the server call succeeds.
                        XHttpSDK.executeToMain(ApiProvider.userLogout(), new NoTipRequestSubscriber<ApiResult>() {
                            @Override
                            protected void onSuccess(ApiResult result) {
                                // If the logout request fails, onSuccess never runs and the user
                                // stays logged in. The activities are closed before
                                // TokenUtils.handleLogoutSuccess runs.
                                XUtil.getActivityLifecycleHelper().exit();
                                TokenUtils.handleLogoutSuccess();
                            }
                        });
                    },
                    getString(R.string.lab_no),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );
        }
    }
}
