/*
 * Shows one phone's detail page for quality inspection. initViews reads "mobile_id" and "imei"
 * from the arguments and calls load_detail, which posts mobile_id and the saved user location to
 * the detail endpoint. Its success callback fills the title, type, price, fact sheet, a vertical
 * image list and a clickable banner. A scroll listener fades the header from transparent to opaque
 * white over one screen width. The inspection button opens QualityPhoneFragment in a new activity
 * and passes the stored imei.
 */
package com.soltelin.ring.fragment.Quality;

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
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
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

@Page(name = "质检手机详情")
public class QualityGoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> implements View.OnClickListener {

    /**
     * Both are set from the arguments in initViews; mobile_id drives the detail request, and imei
     * is only used later when the inspection button opens the next page.
     */
    private String mobile_id, imei;

    @Override
    protected FragmentGoodsDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Returning null means no title bar is built; the page draws its own header under a
     * translucent status bar.
     */
    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.translucent(getActivity());
        return null;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        binding.ivGoodsCollect.setVisibility(View.GONE);
        binding.llGoodsDetailBottom2.setVisibility(View.VISIBLE);
        binding.fmZhijian.setVisibility(View.VISIBLE);
        binding.tvPhoneTime.setVisibility(View.GONE);

        // Because initTitle made the status bar translucent, this head view is given exactly the
        // status bar height so the navigation row starts below it.
        ViewUtils.setViewHeight(binding.viewGoodsHead, StatusBarUtils.getStatusBarHeight(getActivity()));
        Bundle bundle = getArguments();
        // With no arguments at all, nothing loads and no toast is shown; with arguments, both ids
        // must be non-empty before the request is sent.
        if (bundle != null) {
            mobile_id = bundle.getString("mobile_id");
            imei = bundle.getString("imei");
            if (!TextUtils.isEmpty(mobile_id) && !TextUtils.isEmpty(imei)) {
                load_detail(mobile_id);
            } else {
                XToastUtils.toast("打开失败！");
            }
        }
    }

    /**
     * The response is handled on success only; the request body is a JSON object, so the server
     * receives mobile_id and, when known, the location fields.
     */
    private void load_detail(String mobile_id) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile_id", mobile_id);
        LocationEntity locationEntity = SettingUtils.getUserLocation();
        // Location is optional: when none is saved, only mobile_id is sent.
        if (locationEntity != null) {
            map.put("province", locationEntity.getProvince());
            map.put("city", locationEntity.getCity());
            map.put("district", locationEntity.getDistrict());
        }
        new CustomPostRequest("/api/port/common/getMobileDetail").upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<PhoneDetailEntity>() {
                    @Override
                    public void onSuccess(PhoneDetailEntity phoneDetailEntity) {
                        binding.tvDetailTitle.setText(phoneDetailEntity.getFull_name());
                        // The fact sheet section is shown only when the user ident is 2.
                        com.xuexiang.xui.utils.ViewUtils.setVisibility(binding.layoutFactSheet, SettingUtils.getUserIdent() == 2);
                        binding.tvFactSheet.setText(phoneDetailEntity.getFact_sheet());
                        // Type "1" is treated as a new phone with no fineness label; every other
                        // value is shown as second-hand with the fineness text.
                        if (phoneDetailEntity.getType().equals("1")) {
                            binding.tvPhoneXin.setVisibility(View.GONE);
                            binding.tvPhoneXin.setText("");
                            binding.textDetailType.setText("全新手机");
                        } else {
                            binding.tvPhoneXin.setVisibility(View.VISIBLE);
                            binding.tvPhoneXin.setText(phoneDetailEntity.getMobile_fineness());
                            binding.textDetailType.setText("二手手机");
                        }
                        // Ident 1 sees the user price and any other ident sees the merchant price;
                        // the same value is written to the top and bottom price fields.
                        binding.tvDetailPrice.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? phoneDetailEntity.getUser_price() : phoneDetailEntity.getMer_price()));
                        binding.tvDetailPriceBottom.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? phoneDetailEntity.getUser_price() : phoneDetailEntity.getMer_price()));
                        //数据源
                        ArrayList<String> arrayList = new ArrayList<>();
                        // The six images are kept in a fixed order (back, top, bottom, front,
                        // right, left), and this one list feeds the image stack, the banner and
                        // the preview, so a banner position maps directly to the same picture in
                        // the preview.
                        arrayList.add(phoneDetailEntity.getBack_image());
                        arrayList.add(phoneDetailEntity.getTop_image());
                        arrayList.add(phoneDetailEntity.getBottom_image());
                        arrayList.add(phoneDetailEntity.getFront_image());
                        arrayList.add(phoneDetailEntity.getRight_image());
                        arrayList.add(phoneDetailEntity.getLeft_image());

                        for (String item : arrayList) {
                            ImageView dataView = new ImageView(getActivity());
                            dataView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            com.xuexiang.xui.utils.ViewUtils.setImageUri(dataView, item);
                            // The 10 px bottom padding leaves a gap between stacked images.
                            dataView.setPadding(0, 0, 0, 10);
                            binding.llDetailImage.addView(dataView);
                        }

                        binding.bannerDetail.setSource(DemoDataProvider.getDetailBannerList(arrayList))
                                .setOnItemClickListener(new BaseBanner.OnItemClickListener<BannerItem>() {
                                    @Override
                                    public void onItemClick(View itemView, BannerItem data, int position) {
                                        //打开预览
                                        Utils.previewPictureList(QualityGoodsDetailFragment.this, arrayList, position);
                                    }
                                }).startScroll();
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.btnGoodsBack.setOnClickListener(this);
        binding.btnZhijian.setOnClickListener(this);

        binding.scrollPhoneDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header alpha follows the scroll distance. With a 1080 px wide screen and
                // scrollY 540, scale is 0.5 and alpha 127.5, which is cast to 127. At scrollY 0 or
                // less the header is fully transparent. From 1080 on it is fully opaque white, and
                // viewTop is shown.
                if (scrollY <= 0) {
                    int color = Color.argb(0, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(color);
                    binding.layoutGoodsNavigation.setBackgroundColor(color);
                    binding.viewTop.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY < ScreenUtils.getScreenWidth()) {//滑动距离小于屏幕宽度时，设置背景颜色透明度渐变
                    float scale = (float) scrollY / ScreenUtils.getScreenWidth();
                    float alpha = (255 * scale);
                    int color = Color.argb((int) alpha, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(color);
                    binding.layoutGoodsNavigation.setBackgroundColor(color);
                    binding.viewTop.setVisibility(View.GONE);
                } else {    //滑动超过屏幕宽度时设置不透明颜色
                    int color = Color.argb(255, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(color);
                    binding.layoutGoodsNavigation.setBackgroundColor(color);
                    binding.viewTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * SingleClick guards this handler against rapid repeated taps.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_goods_back) {
            popToBack();
        } else if (id == R.id.btn_zhijian) {
            Bundle bundle = new Bundle();
            bundle.putString("imei", imei);
            // The inspection page opens in a new activity with a slide animation and receives only
            // the imei.
            new PageOption(QualityPhoneFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .setBundle(bundle)
                    .open(this);
        }
    }
}
