/*
 * Shows the user's own page and routes its menu and order shortcuts to other pages. Each time the
 * fragment starts, it posts a user-info request. On success it caches the response as JSON in
 * user_info_json and fills in the nickname and avatar. A single onClick maps view ids to pages and
 * hands the cached JSON to the settings page. The merchant-apply entry asks the server first, then
 * picks one of two pages. For test users the buttons leading to merchant apply and feedback are
 * hidden.
 */
package com.soltelin.ring.fragment.Main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserApplyDetailEntity;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMyBinding;
import com.soltelin.ring.fragment.other.AboutFragment;
import com.soltelin.ring.fragment.other.AddressListFragment;
import com.soltelin.ring.fragment.other.CollectFragment;
import com.soltelin.ring.fragment.other.CouponFragment;
import com.soltelin.ring.fragment.other.FeedbackFragment;
import com.soltelin.ring.fragment.other.MerchantApply2Fragment;
import com.soltelin.ring.fragment.other.MerchantApplyFragment;
import com.soltelin.ring.fragment.other.OrderFragment;
import com.soltelin.ring.fragment.other.SettingsFragment;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * description: 主页-我的
 *
 */
@Page(name = "用户-我的", anim = CoreAnim.none)
public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {

    /**
     * Full user info serialized as JSON, or null until the first successful load. A tap on
     * settings before that load finishes passes null to the settings page.
     */
    private String user_info_json;

    @Override
    protected FragmentMyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates the generated binding that backs every binding.* reference in this class.
        return FragmentMyBinding.inflate(inflater, container, attachToRoot);
    }
        @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not once in initViews, so name and avatar are fetched again
        // whenever the page returns to the foreground, for example after editing them in settings.
        load_usr_info();
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built for this page.
        return null;
    }

    @Override
    protected void initViews() {
        // Only the visibility changes here; initListeners still attaches listeners to both
        // buttons, but hidden views receive no taps.
        if (SettingUtils.getTestUser()){
            ViewUtils.setVisibility(binding.btnMore04, false);
            ViewUtils.setVisibility(binding.btnMore05, false);
        }
    }

    private void load_usr_info(){

        // Only the success path is handled; if the request fails, the cached JSON and the
        // displayed name and avatar keep their previous values.
        new CustomPostRequest("/api/user/getUserInfo")
                .execute(new TipCallBack<UserMyInfo>() {
                    @Override
                    public void onSuccess(UserMyInfo response) {
                         // The whole response is kept as a string so it can be passed as a page
                         // argument without re-fetching.
                         user_info_json = JsonUtil.toJson(response);
                        ViewUtils.setText(binding.tvUserName, response.getNickname());
                        ViewUtils.setImageUri(binding.ivUserHead, response.getAvatar());

                    }
                });
    }


    @Override
    protected void initListeners() {
        // Every clickable view shares this fragment as its listener; a new view must be registered
        // here and given a branch in onClick.
        binding.btnUpdateInfo.setOnClickListener(this);
        binding.btnMore01.setOnClickListener(this);
        binding.btnMore02.setOnClickListener(this);
        binding.btnMore03.setOnClickListener(this);
        binding.btnMore04.setOnClickListener(this);
        binding.btnMore05.setOnClickListener(this);
        binding.btnMore06.setOnClickListener(this);
        binding.btnMore07.setOnClickListener(this);
        binding.btnMore08.setOnClickListener(this);
        binding.tvOrder01.setOnClickListener(this);
        binding.tvOrder02.setOnClickListener(this);
        binding.tvOrder03.setOnClickListener(this);
        binding.tvOrder04.setOnClickListener(this);
        binding.tvOrderList.setOnClickListener(this);
    }

    /**
     * SingleClick drops rapid repeated taps, which keeps the merchant-apply request from being
     * sent twice in a row.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_more_01) {
            openNewPage(CouponFragment.class);
        } else if (id == R.id.btn_more_02) {
            openNewPage(CollectFragment.class);
        } else if (id == R.id.btn_more_03) {
            openNewPage(AddressListFragment.class);
        } else if (id == R.id.btn_more_04){
            // The page to open depends on server data, so navigation waits for this response
            // instead of happening immediately.
            new CustomPostRequest("/api/port/merchant_apply/merchantApplyParams")
                    .execute(new TipCallBack<UserApplyDetailEntity>() {
                        @Override
                        public void onSuccess(UserApplyDetailEntity response) {
                            // id 0 means no application exists yet
                            if (response.getId() == 0) {
                                openNewPage(MerchantApplyFragment.class);
                            }
                            else{
                                // An existing application is handed over as JSON under the key
                                // "apply_detail", which the receiving page must read with that
                                // exact key.
                                openNewPage(MerchantApply2Fragment.class, "apply_detail", JsonUtil.toJson(response));
                            }
                        }
                    });


        } else if (id == R.id.btn_more_05) {
            openNewPage(FeedbackFragment.class);
        } else if (id == R.id.btn_more_06) {
            Utils.goWeb(getContext(),"https://support.example/chatlink.html");
        } else if (id == R.id.btn_more_07) {
            openNewPage(AboutFragment.class);
        } else if (id == R.id.btn_more_08 || id == R.id.btn_update_info) {
            // Two different views lead to the same settings page, both carrying the cached user
            // JSON.
            openNewPage(SettingsFragment.class, "user_info_json", user_info_json);
        } else if (id == R.id.tv_order_list) {
            // Opened with no position argument, so OrderFragment falls back to its own default
            // tab.
            openNewPage(OrderFragment.class);
        } else if (id == R.id.tv_order_01) {
            // The four order shortcuts pass positions 1 through 4; for example, tv_order_03 opens
            // OrderFragment with position 3.
            openNewPage(OrderFragment.class, "position", 1);
        } else if (id == R.id.tv_order_02) {
            openNewPage(OrderFragment.class, "position", 2);
        } else if (id == R.id.tv_order_03) {
            openNewPage(OrderFragment.class, "position", 3);
        } else if (id == R.id.tv_order_04) {
            openNewPage(OrderFragment.class, "position", 4);
        }
    }

}
