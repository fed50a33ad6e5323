/*
 * Builds the order confirmation screen in two chained requests. The first fetches order data for
 * the given mobile_id; the second asks for page 1 of the coupon list with a limit of 100. When the
 * coupon call completes, it creates one or two child pages that share the order data and coupons,
 * puts them in a view pager and links the tab strip to it. Both the endpoint chosen and the number
 * of pages depend on SettingUtils.getUserIdent() being 1.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.core.http.entity.CouponListEntity;
import com.soltelin.ring.core.http.entity.UserOrderPlaceDataEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderCommitBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
@Page(anim = CoreAnim.none, name = "确认订单")
public class OrderCommitFragment extends BaseFragment<FragmentOrderCommitBinding> {

    /**
     * Both come from the page arguments. timelong is written into the order data only in the
     * two-page case.
     */
    private String mobile_id = null;
    private String timelong = "";
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> arrayList_str = new ArrayList<>();

    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        return titleBar;
    }

    @Override
    protected FragmentOrderCommitBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderCommitBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle b = getArguments();
        if (b != null) {
            mobile_id = b.getString("mobile_id");
            timelong = b.getString("timelong");
            // An empty or missing mobile_id stops here with a toast, before any request is sent.
            // When there are no arguments at all, this check is skipped.
            if(TextUtils.isEmpty(mobile_id)){
                XToastUtils.toast("打开失败！");
                return;
            }
        }

        Map map = new HashMap<>();
        map.put("mobile_id", mobile_id);
        // Identity 1 uses the order endpoint and any other value uses the ordermer one. The same
        // test in load_coupon later picks the page layout.
        new CustomPostRequest(SettingUtils.getUserIdent() == 1 ? "/api/port/order/placeOrderData" : "/api/port/ordermer/placeOrderData")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<UserOrderPlaceDataEntity>() {
                    @Override
                    public void onSuccess(UserOrderPlaceDataEntity entity) {
                        load_coupon(entity);
                    }
                });
    }

    private void load_coupon(UserOrderPlaceDataEntity entity) {
        Map map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        new CustomPostRequest("/api/port/order/couponLst")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<CouponListEntity>() {
                    // Starts as an empty list, so if onSuccess has not set it by the time
                    // onCompleted runs, the pages still receive a list, just an empty one.
                    List<CouponHomeListEntity> entityList = new ArrayList<>();

                    @Override
                    public void onSuccess(CouponListEntity entity) {
                        // Here "entity" is the coupon response. In onCompleted, the name "entity"
                        // again means the order data passed to load_coupon.
                        entityList = entity.getData();
                    }

                    @Override
                    public void onCompleted() {
                        // A page closed before the answer has no pages to build.
                        if (!isAdded()) {
                            return;
                        }
                        if (SettingUtils.getUserIdent() == 1) {
                            // The page titles must stay in the same order as fragmentList, because
                            // the pager pairs them by index. So with identity 1, tab 0 is pickup
                            // (自提) and tab 1 is delivery (配送), and both pages get the same order
                            // data and coupons.
                            entity.getMobile().setTimelong(timelong);
                            fragmentList.add(new OrderCommitItem01Fragment(entity,entityList));
                            fragmentList.add(new OrderCommitItem02Fragment(entity,entityList));
                            arrayList_str.add("自提");
                            arrayList_str.add("配送");
                        } else {
                            // Other identities get only the delivery page, with null instead of
                            // the coupons. The tab strip is hidden because there is only one page.
                            fragmentList.add(new OrderCommitItem02Fragment(entity,null));
                            arrayList_str.add("配送");
                            binding.tabSegment.setVisibility(View.GONE);
                        }

                        // The pages live in this fragment's child manager. setupWithViewPager runs
                        // after the adapter is set so the tabs can read their titles from it.
                        // setCurrentItem(0) opens pickup for identity 1 and delivery otherwise.
                        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(),fragmentList, arrayList_str);
                        binding.contentViewPager.setAdapter(adapter);
                        binding.tabSegment.setupWithViewPager(binding.contentViewPager);
                        binding.contentViewPager.setCurrentItem(0);
                    }
                });
    }

}
