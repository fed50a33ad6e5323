/*
 * Shows the merchant's own page: shop name, mobile, address, balance and income, plus the account
 * avatar. Each is loaded by its own POST every time the page starts. The profile reply is also
 * kept as JSON in user_info_json and handed to the settings page, which therefore gets the last
 * loaded profile, or null if none has arrived. Clicks open the withdrawal, money record, add
 * phone, collection, address list and settings pages, or the merchant order page at a chosen tab.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantMyInfoEntity;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantMyBinding;
import com.soltelin.ring.fragment.other.AddressListFragment;
import com.soltelin.ring.fragment.other.CollectFragment;
import com.soltelin.ring.fragment.other.SettingsFragment;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * description: 商户主页-我的
 *
 */
@Page(name = "商户-我的", anim = CoreAnim.none)
public class MearchantMyFragment extends BaseFragment<FragmentMearchantMyBinding> implements View.OnClickListener {

    /**
     * JSON of the last profile loaded in onStart, handed to the settings page. It stays null until
     * the first load succeeds.
     */
    private String user_info_json;

    @Override
    protected FragmentMearchantMyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMearchantMyBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the balance is fetched again whenever this page comes back
        // into view, such as after a withdrawal.
        load_mer_info();
        // The two requests run independently and neither waits for the other, so if one fails the
        // other's views are still filled.
        load_usr_info();
    }

    @Override
    protected TitleBar initTitle() {
        // Null means this page builds no title bar.
        return null;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Shop name, phone, address, balance and income.
     */
    private void load_mer_info() {
        // Each field of the reply fills one text view; only the balance passes through
        // String.valueOf before it is shown.
        new CustomPostRequest("/api/port/merchant_apply/merInfo")
                .execute(new TipCallBack<MerchantMyInfoEntity>() {
                    @Override
                    public void onSuccess(MerchantMyInfoEntity response) {
                        ViewUtils.setText(binding.tvMearchantTitle, response.getMerchant_name());
                        ViewUtils.setText(binding.tvMearchantYe, String.valueOf(response.getMoney()));
                        ViewUtils.setText(binding.tvMearchantPhone, response.getMobile());
                        ViewUtils.setText(binding.tvMearchantAddress, response.getAddress());
                        ViewUtils.setText(binding.tvMearchantToday, response.getToday_money());
                        ViewUtils.setText(binding.tvMearchantMonth, response.getMonth_money());
                        ViewUtils.setText(binding.tvMearchantAll, response.getAll_money());
                    }
                });
    }

    /**
     * Avatar of the account; the whole response is kept as JSON for the settings page.
     */
    private void load_usr_info() {
        new CustomPostRequest("/api/user/getUserInfo")
                .execute(new TipCallBack<UserMyInfo>() {
                    @Override
                    public void onSuccess(UserMyInfo response) {
                        // Overwritten on each successful load, so settings receives the newest
                        // profile. A failed load keeps the previous JSON, or null before the first
                        // success.
                        user_info_json = JsonUtil.toJson(response);
                        ViewUtils.setImageUri(binding.ivUserHead, response.getAvatar());
                    }
                });
    }

    @Override
    protected void initListeners() {
        // Every listed view routes to onClick below, which picks the page by view id. A view added
        // here needs a matching branch there, or its click does nothing.
        binding.btnMearchantWithdraw.setOnClickListener(this);
        binding.clickMoneyRecord.setOnClickListener(this);
        binding.btnMearchantMy01.setOnClickListener(this);
        binding.btnMearchantMy02.setOnClickListener(this);
        binding.btnMearchantMy03.setOnClickListener(this);
        binding.btnMearchantMy04.setOnClickListener(this);
        binding.tvOrder01.setOnClickListener(this);
        binding.tvOrder02.setOnClickListener(this);
        binding.tvOrder03.setOnClickListener(this);
        binding.tvOrder04.setOnClickListener(this);
        binding.tvOrderList.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_mearchant_withdraw) {
            openNewPage(MearchantWithdrawFragment.class);
        } else if (id == R.id.click_money_record) {
            openNewPage(MearchantMoneyListFragment.class);
        } else if (id == R.id.btn_mearchant_my_01) {
            openNewPage(AddPhoneFragment.class);
        } else if (id == R.id.btn_mearchant_my_02) {
            openNewPage(CollectFragment.class);
        } else if (id == R.id.btn_mearchant_my_03) {
            openNewPage(AddressListFragment.class);
        } else if (id == R.id.btn_mearchant_my_04) {
            // Passes the JSON kept by load_usr_info; if the profile has not loaded yet, the value
            // sent is null.
            openNewPage(SettingsFragment.class, "user_info_json", user_info_json);
        } else if (id == R.id.tv_order_list) {
            // Opened without "position", so MearchantOrderFragment shows its first tab (全部).
            openNewPage(MearchantOrderFragment.class);
        } else if (id == R.id.tv_order_01) {
            // "position" values 1 to 4 follow tv_order_01 to tv_order_04 in order.
            openNewPage(MearchantOrderFragment.class, "position", 1);
        } else if (id == R.id.tv_order_02) {
            openNewPage(MearchantOrderFragment.class, "position", 2);
        } else if (id == R.id.tv_order_03) {
            openNewPage(MearchantOrderFragment.class, "position", 3);
        } else if (id == R.id.tv_order_04) {
            // tv_order_04 is the last tab reachable from here; position 0 is reached only through
            // tv_order_list.
            openNewPage(MearchantOrderFragment.class, "position", 4);
        }
    }

}
