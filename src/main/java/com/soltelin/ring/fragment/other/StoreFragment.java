/*
 * Shows a merchant's shop page: it reads a merchant id from the arguments, fetches the merchant's
 * name, phone and image into the header, and builds two tabs that each host a
 * StorePhoneListFragment for that merchant with a different type code. Scrolling the sticky layout
 * feeds a progress value into initTitleBar, which fades the title bar in. The title bar's collect
 * action toggles the favourite state through load_collect. The mer_id and is_collect fields are
 * shared by the info request, the tab setup and the collect call.
 */
package com.soltelin.ring.fragment.other;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentStoreBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name = "店铺详情")
public class StoreFragment extends BaseFragment<FragmentStoreBinding> implements View.OnClickListener {
    /**
     * Merchant id read from the arguments; load_collect sends it as collect_id and each tab's list
     * page receives it.
     */
    String mer_id="";
    /**
     * Favourite flag, 0 or 1: seeded from the merchant info response and flipped locally after
     * each successful collect request.
     */
    private int is_collect;
    /**
     * Tab titles; their order fixes the tab order, and initViews maps the first title to type "2"
     * and any other title to type "1".
     */
    private String[] titles = {"二手手机", "全新手机"};
    @Override
    protected FragmentStoreBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentStoreBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        binding.titlebar.setLeftClickListener(v -> popToBack());
        binding.titlebar.setImmersive(true);
        binding.titlebar.setTitle("店铺");
        binding.titlebar.addAction(new TitleBar.ImageAction(R.drawable.ic_store_search) {
            @Override
            public void performAction(View view) {
                openNewPage(SearchFragment.class);

            }
        });
        binding.titlebar.addAction(new TitleBar.ImageAction(R.drawable.ic_goods_collect_n) {
            @Override
            public void performAction(View view) {
                load_collect();
            }
        });
        // Starts at progress 0, so the bar is transparent with a white back icon and a hidden
        // title until the user scrolls.
        initTitleBar(0);
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initArgs() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            mer_id = bundle.getString("mer_id");
        }
        // A null or empty id stops here with a toast, before any request is sent or any tab is
        // built, so the page stays blank.
        if (TextUtils.isEmpty(mer_id)) {
            XToastUtils.toast("打开失败！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mer_id",mer_id);
        CustomPostRequest customPostRequest=new CustomPostRequest("/api/port/homepage/merInfo");
        // Runs asynchronously; the tabs below are built without waiting, and only the header and
        // is_collect depend on the response.
        customPostRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<MerchantDetailEntity>() {
            @Override
            public void onSuccess(MerchantDetailEntity merchantDetailEntity) {
                is_collect=merchantDetailEntity.getIs_collect();
                binding.titlebar.setTitle(merchantDetailEntity.getMerchant_name());
                binding.tvMerTitle.setText(merchantDetailEntity.getMerchant_name());
                binding.tvMerPhone.setText(merchantDetailEntity.getMobile());
                ViewUtils.setImageUri(binding.ivUserHead,merchantDetailEntity.getMerchant_image());
            }
        });
        FragmentAdapter<StorePhoneListFragment> fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (String title : titles) {
            String type="1";
            // Example: the first title gives type "2" and the second keeps "1"; each type goes
            // with mer_id into that tab's list page arguments.
            if(title.equals("二手手机")){
                type="2";
            }
            binding.tabLayout.addTab(new TabSegment.Tab(title));

            fragmentAdapter.addFragment(StorePhoneListFragment.newInstance(mer_id,type), title);
        }
        // With two titles the limit is 1, so both list pages stay alive and keep their loaded data
        // when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(titles.length - 1);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewUtils.setViewsFont(binding.tabLayout);
        binding.stickyNavigationLayout.setOnScrollChangeListener(progress -> initTitleBar(progress));
    }
    /**
     * Sends mer_id as collect_id with collect_type 2 and ignores the response body; only success
     * flips is_collect and picks the toast from the new value, e.g. 0 becomes 1 and the collected
     * message appears.
     */
    private void load_collect(){
        Map<String, Object> params = new HashMap<>();
        params.put("collect_id",mer_id);
        params.put("collect_type",2);

        CustomPostRequest customPostRequest=new CustomPostRequest("/api/port/usercenter/mobileCollect");
        customPostRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                is_collect=is_collect==0?1:0;
                XToastUtils.success(is_collect==0?"取消收藏":"已收藏");
            }
        });
    }
    @Override
    public void onClick(View v) {
    }

    /**
     * Interpolates from progress: at 0 the back icon is white, the bar transparent and the title
     * alpha 0; at 1 the icon is black, the bar takes the theme's action bar colour and the title
     * is opaque; at 0.5 each value sits between the two ends.
     */
    private void initTitleBar(float progress) {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int iconColor = (int) evaluator.evaluate(progress, Color.WHITE, Color.BLACK);
        // The drawable is wrapped so that DrawableCompat.setTint can apply the computed colour to
        // it.
        Drawable drawable = DrawableCompat.wrap(ResUtils.getDrawable(getContext(), R.drawable.xui_ic_navigation_back_white));
        DrawableCompat.setTint(drawable, iconColor);
        int titleColor = (int) evaluator.evaluate(progress, Color.TRANSPARENT, ThemeUtils.resolveColor(getContext(), R.attr.xui_actionbar_color));
        binding.titlebar.setLeftImageDrawable(drawable);
        binding.titlebar.setBackgroundColor(titleColor);
        binding.titlebar.getCenterText().setAlpha(progress);
    }
}
