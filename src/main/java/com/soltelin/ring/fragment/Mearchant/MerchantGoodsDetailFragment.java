/*
 * Shows a merchant-facing phone detail page with an image banner, stacked photos, price, and a
 * header that fades in on scroll. initTitle makes the status bar translucent and returns no
 * TitleBar. initViews sizes a header spacer to the status bar height, reads mobile_id and buy_type
 * from the arguments, and calls load_detail. load_detail posts the id as JSON to the common detail
 * endpoint, adding the saved province, city and district when a user location exists, and fills
 * the views in its callback. initListeners wires the buttons and the scroll listener that drives
 * the header colour, and onClick handles the back button.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.soltelin.ring.core.http.entity.PhoneDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentGoodsDetailBinding;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.display.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Page(name = "详情")
public class MerchantGoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> implements View.OnClickListener {

    /**
     * Set from the arguments; initViews stops before loading when it is empty.
     */
    private String mobile_id;

    /**
     * Stays -1 when the bundle carries no value; only the value 2 makes the fact-sheet block
     * visible.
     */
    private int buy_type = -1;

    @Override
    protected FragmentGoodsDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
        // The translucent status bar lets content draw beneath it, which is why initViews gives
        // viewGoodsHead exactly the status bar height.
        StatusBarUtils.translucent(getActivity());
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        ViewUtils.setViewHeight(binding.viewGoodsHead, StatusBarUtils.getStatusBarHeight(getActivity()));


        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile_id = bundle.getString("mobile_id");
            buy_type = bundle.getInt("buy_type", -1);
            if (TextUtils.isEmpty(mobile_id)) {
                XToastUtils.toast("打开失败！");
                return;
            }
            com.xuexiang.xui.utils.ViewUtils.setVisibility(binding.ivGoodsCollect, false);
            ViewUtils.setViewMargin(binding.scrollPhoneDetail, 0, 0, 0, 0);
            load_detail(mobile_id);
        }


    }

    private void load_detail(String mobile_id) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile_id", mobile_id);
        // Location fields are added only when a saved location exists; otherwise the body carries
        // just mobile_id, e.g. {"mobile_id":"..."}.
        LocationEntity locationEntity = SettingUtils.getUserLocation();
        if (locationEntity != null) {
            map.put("province", locationEntity.getProvince());
            map.put("city", locationEntity.getCity());
            map.put("district", locationEntity.getDistrict());
        }

        new CustomPostRequest("/api/port/common/getMobileDetail")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<PhoneDetailEntity>() {
                    @Override
                    public void onSuccess(PhoneDetailEntity entity) {
                        binding.tvDetailTitle.setText(entity.getFull_name());

                        com.xuexiang.xui.utils.ViewUtils.setVisibility(binding.layoutFactSheet, buy_type == 2);
                        binding.tvFactSheet.setText(entity.getFact_sheet());

                        // Type "1" is labelled as a new phone, with the fineness tag hidden and
                        // cleared. Any other type is labelled second-hand and shows the fineness
                        // value.
                        if (entity.getType().equals("1")) {
                            binding.tvPhoneXin.setVisibility(View.GONE);
                            binding.tvPhoneXin.setText("");
                            binding.textDetailType.setText("全新手机");
                        } else {
                            binding.tvPhoneXin.setVisibility(View.VISIBLE);
                            binding.tvPhoneXin.setText(entity.getMobile_fineness());
                            binding.textDetailType.setText("二手手机");
                        }
                        binding.tvPhoneTime.setVisibility(View.GONE);
                        // User ident 1 gets the user price and every other ident gets the merchant
                        // price; the same choice feeds both the top and bottom price views.
                        binding.tvDetailPrice.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? entity.getUser_price() : entity.getMer_price()));
                        binding.tvDetailPriceBottom.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? entity.getUser_price() : entity.getMer_price()));


                        // The six image URLs keep this fixed order (back, top, bottom, front,
                        // right, left). The same list drives both the stacked images and the
                        // banner, so a banner position matches the index used for preview.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(entity.getBack_image());
                        arrayList.add(entity.getTop_image());
                        arrayList.add(entity.getBottom_image());
                        arrayList.add(entity.getFront_image());
                        arrayList.add(entity.getRight_image());
                        arrayList.add(entity.getLeft_image());

                        // Each URL becomes a new fit-centre ImageView appended to llDetailImage,
                        // with 10 px of bottom padding as spacing between photos.
                        for (String url : arrayList) {
                            ImageView iv = new ImageView(getActivity());
                            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            com.xuexiang.xui.utils.ViewUtils.setImageUri(iv, url);
                            iv.setPadding(0, 0, 0, 10);
                            binding.llDetailImage.addView(iv);
                        }


                        binding.bannerDetail.setSource(DemoDataProvider.getDetailBannerList(arrayList)).setOnItemClickListener(new BaseBanner.OnItemClickListener<BannerItem>() {
                            @Override
                            public void onItemClick(View view, BannerItem item, int position) {
                                // position is the banner index, which equals the index in
                                // arrayList, so the preview opens on the tapped image.
                                Utils.previewPictureList(MerchantGoodsDetailFragment.this, arrayList, position);
                            }
                        }).startScroll();
                    }
                });

    }

    @Override
    protected void initListeners() {
        binding.btnGoodsBack.setOnClickListener(this);
        binding.ivGoodsCollect.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.layoutStore.setOnClickListener(this);
        binding.btnClickStore.setOnClickListener(this);
        binding.tvClickCustomer.setOnClickListener(this);

        //简单的商品标题栏渐变效果
        binding.scrollPhoneDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header and navigation background goes from fully transparent at the top to
                // opaque white once the scroll reaches one screen width. viewTop is shown only in
                // the opaque state.
                if (scrollY <= 0) {
                    int alpha = Color.argb(0, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(alpha);
                    binding.layoutGoodsNavigation.setBackgroundColor(alpha);
                    binding.viewTop.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY < ScreenUtils.getScreenWidth()) {
                    // Alpha scales linearly with scroll: with a 1080 px screen width and scrollY
                    // 270, scale is 0.25 and alpha 63.75, which is truncated to 63.
                    float scale = (float) scrollY / ScreenUtils.getScreenWidth();
                    float alpha = 255 * scale;
                    int color = Color.argb((int) alpha, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(color);
                    binding.layoutGoodsNavigation.setBackgroundColor(color);
                    binding.viewTop.setVisibility(View.GONE);
                } else {
                    int alpha = Color.argb(255, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(alpha);
                    binding.layoutGoodsNavigation.setBackgroundColor(alpha);
                    binding.viewTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The back button pops this page off the page stack.
        if (v.getId() == R.id.btn_goods_back) {
            popToBack();

        }
    }
}
