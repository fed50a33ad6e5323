/*
 * Shows one phone listing and lets the user buy it, favourite it, open its shop or contact
 * support. initViews reads mobile_id, timelong and page_type from the arguments and adjusts the
 * layout for the merchant view. It then calls load_detail, which fetches the listing and fills
 * title, type, price, image strip and banner. A scroll listener fades the header from transparent
 * to white as the page scrolls. Every click goes through onClick, which hands a closure over
 * onClick_aroundBody0 to the single-click aspect. mer_id and is_collect are filled by load_detail
 * and read or flipped by later clicks.
 */
package com.soltelin.ring.fragment.other;

import android.app.Activity;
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
import com.soltelin.ring.utils.TokenUtils;
import com.soltelin.ring.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.display.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：商品详情界面
 */
@Page(name = "商品-详情")
public class GoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> implements View.OnClickListener {

    private static Annotation ajc$anno$0;
    /**
     * Describes the onClick execution point; it is built once in ajc$preClinit when the class
     * loads and read on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set from the server in load_detail and flipped locally after each successful favourite
     * request; it stays 0 until the details arrive.
     */
    private int is_collect;// 1为已收藏，0为未收藏
    /**
     * Taken from the arguments, then sent to the detail and favourite requests and forwarded to
     * the order page.
     */
    private String mobile_id;
    /**
     * Shown in tvPhoneTime only when non-empty, and forwarded unchanged to the order page.
     */
    private String timelong;
    /**
     * The phone's shop, from load_detail; the store link opens it.
     */
    private String mer_id;
    /**
     * initViews overwrites this with null when the argument is absent; only the exact value
     * "mearchant" turns on the merchant layout.
     */
    private String page_type = "";

    static {
        ajc$preClinit();
    }

    // 单击防抖切面的连接点信息
    private static void ajc$preClinit() {
        // Describes onClick(View v) by name, owning class, parameter type and void return, so the
        // join point passed to the aspect matches the real method.
        Factory factory = new Factory("GoodsDetailFragment.java", GoodsDetailFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.soltelin.ring.fragment.other.GoodsDetailFragment",
                        "android.view.View", "v", "", "void"), 256);
    }

    @Override
    protected FragmentGoodsDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Returning null means no title bar is made; the page has its own back button and navigation
     * layout. The translucent status bar lets the header draw beneath it.
     */
    @Override
    protected TitleBar initTitle() {
        Activity activity = getActivity();
        StatusBarUtils.translucent(activity);
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Sizes the spacer at the top to exactly the status bar height, so the navigation row sits
        // just below the bar.
        ViewUtils.setViewHeight(binding.viewGoodsHead, StatusBarUtils.getStatusBarHeight(getActivity()));
        Bundle arguments = getArguments();
        // With no arguments nothing is loaded and the page stays empty.
        if (arguments != null) {
            mobile_id = arguments.getString("mobile_id");
            timelong = arguments.getString("timelong");
            page_type = arguments.getString("page_type", null);//商家后台
            // An empty id stops before load_detail, and the page stays open showing only the
            // toast.
            if (TextUtils.isEmpty(mobile_id)) {
                XToastUtils.toast("打开失败！");
                return;
            }
            // The merchant view hides the favourite icon and removes the scroll view's margins;
            // any other page_type, null included, shows the bottom purchase bar.
            if (page_type != null && page_type.equals("mearchant")) {
                com.xuexiang.xui.utils.ViewUtils.setVisibility(binding.ivGoodsCollect, false);
                ViewUtils.setViewMargin(binding.scrollPhoneDetail, 0, 0, 0, 0);
            } else {
                binding.llGoodsDetailBottom.setVisibility(View.VISIBLE);
            }
            load_detail(mobile_id);
        }
    }

    /**
     * 获取商品详情
     */
    private void load_detail(String mobile_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_id", mobile_id);
        // The location fields are sent only when a saved location exists; otherwise the request
        // carries just mobile_id.
        LocationEntity location = SettingUtils.getUserLocation();//保存地址
        if (location != null) {
            params.put("province", location.getProvince());
            params.put("city", location.getCity());
            params.put("district", location.getDistrict());
        }
        PostRequest postRequest = new CustomPostRequest("/api/port/common/getMobileDetail");
        postRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<PhoneDetailEntity>() {
            @Override
            public void onSuccess(PhoneDetailEntity detilEntity) {
                is_collect = detilEntity.getIs_collect();//1为已收藏，0为未收藏
                mer_id = detilEntity.getMer_id();
                // A value of 0 shows the not-favourited icon, and any other value shows the
                // favourited one.
                com.xuexiang.xui.utils.ViewUtils.setImageUri(binding.ivGoodsCollect, is_collect == 0 ? R.drawable.ic_goods_collect_n : R.drawable.ic_goods_collect_y);
                binding.tvDetailTitle.setText(detilEntity.getFull_name());
                // The fact sheet block is visible only for user ident 2, though its text is always
                // set.
                com.xuexiang.xui.utils.ViewUtils.setVisibility(binding.layoutFactSheet, SettingUtils.getUserIdent() == 2);
                binding.tvFactSheet.setText(detilEntity.getFact_sheet());
                // Type "1" hides and clears the condition badge; any other type shows the
                // condition text from the server.
                if (detilEntity.getType().equals("1")) {//全新手机
                    binding.tvPhoneXin.setVisibility(View.GONE);
                    binding.tvPhoneXin.setText("");
                    binding.textDetailType.setText("全新手机");
                } else {//二手手机
                    binding.tvPhoneXin.setVisibility(View.VISIBLE);
                    binding.tvPhoneXin.setText(detilEntity.getMobile_fineness());
                    binding.textDetailType.setText("二手手机");
                }
                // Hidden when timelong is null or empty, since isEmpty treats both the same.
                binding.tvPhoneTime.setVisibility(android.text.TextUtils.isEmpty(timelong) ? View.GONE : View.VISIBLE);
                binding.tvPhoneTime.setText(timelong);
                //手机价格
                binding.tvDetailPrice.setText(PriceUtil.changTVsize((SettingUtils.getUserIdent() == 1) ? detilEntity.getUser_price() : detilEntity.getMer_price()));
                binding.tvDetailPriceBottom.setText(PriceUtil.changTVsize((SettingUtils.getUserIdent() == 1) ? detilEntity.getUser_price() : detilEntity.getMer_price()));
                //手机详细图
                ArrayList<String> arrayList = new ArrayList<>();
                // The order is back, top, bottom, front, right, left; the strip, the banner and
                // the preview all use this one list, so a banner position indexes the same image.
                arrayList.add(detilEntity.getBack_image());
                arrayList.add(detilEntity.getTop_image());
                arrayList.add(detilEntity.getBottom_image());
                arrayList.add(detilEntity.getFront_image());
                arrayList.add(detilEntity.getRight_image());
                arrayList.add(detilEntity.getLeft_image());
                // Each image becomes its own ImageView appended to llDetailImage, with 10 px of
                // bottom padding separating stacked images.
                for (String image : arrayList) {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    com.xuexiang.xui.utils.ViewUtils.setImageUri(imageView, image);
                    imageView.setPadding(0, 0, 0, 10);
                    binding.llDetailImage.addView(imageView);
                }
                //banner
                List<BannerItem> data = DemoDataProvider.getDetailBannerList(arrayList);
                // The banner items come from the same list, so the position given to the item
                // listener lines up with arrayList for the preview.
                SimpleImageBanner simpleImageBanner = binding.bannerDetail.setSource(data);
                simpleImageBanner.setOnItemClickListener(new BaseBanner.OnItemClickListener<BannerItem>() {
                    @Override
                    public void onItemClick(View view, BannerItem item, int position) {
                        Utils.previewPictureList(GoodsDetailFragment.this, arrayList, position);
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
        binding.scrollPhoneDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header alpha follows the scroll distance up to one screen width. For
                // example, with a width of 1080 and scrollY 270, alpha is 270/1080*255 = 63. At or
                // past the width it is fully white and viewTop is shown.
                if (scrollY <= 0) {  //小于最小值或0
                    int grey = Color.argb(0, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(grey);
                    binding.layoutGoodsNavigation.setBackgroundColor(grey);
                    binding.viewTop.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY < ScreenUtils.getScreenWidth()) {   //最大值范围内
                    // The float cast comes before the division; integer division would give 0 for
                    // every scrollY below the width.
                    int progress = (int) ((float) scrollY / ScreenUtils.getScreenWidth() * 255);
                    int grey = Color.argb(progress, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(grey);
                    binding.layoutGoodsNavigation.setBackgroundColor(grey);
                    binding.viewTop.setVisibility(View.GONE);
                } else {    //大于最大值
                    int grey = Color.argb(255, 255, 255, 255);
                    binding.viewGoodsHead.setBackgroundColor(grey);
                    binding.layoutGoodsNavigation.setBackgroundColor(grey);
                    binding.viewTop.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 手机收藏
     */
    private void load_collect() {
        // The code treats each successful call as a toggle: it flips is_collect locally instead of
        // reading the new state back.
        Map<String, Object> params = new HashMap<>();
        params.put("collect_id", mobile_id);
        // collect_type 1 marks the item as a phone.
        params.put("collect_type", 1);//1为手机
        PostRequest postRequest = new CustomPostRequest("/api/port/usercenter/mobileCollect");
        postRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object feedbackEntity) {
                is_collect = is_collect == 0 ? 1 : 0;
                com.xuexiang.xui.utils.ViewUtils.setImageUri(binding.ivGoodsCollect, is_collect == 0 ? R.drawable.ic_goods_collect_n : R.drawable.ic_goods_collect_y);
                XToastUtils.success(is_collect == 0 ? "取消收藏" : "已收藏");
            }
        });
    }

    /**
     * Static so the closure can call it with the fragment passed in; it runs only when the aspect
     * proceeds.
     */
    static final void onClick_aroundBody0(GoodsDetailFragment fragment, View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.btn_goods_back) {
            fragment.popToBack();
        } else if (id == R.id.btn_pay) { //支付
            // With no token, this closes all activities and runs the logout handling instead of
            // opening the order page.
            if (!TokenUtils.hasToken()) {
                XUtil.getActivityLifecycleHelper().exit();
                TokenUtils.handleLogoutSuccess();
                return;
            }
            Bundle bundle = new Bundle();
            // String.valueOf turns a null id into the text "null" rather than leaving the key
            // empty.
            bundle.putString("mobile_id", String.valueOf(fragment.mobile_id));
            bundle.putString("timelong", fragment.timelong);
            new PageOption(OrderCommitFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .setBundle(bundle)
                    .open(fragment);
        } else if (id == R.id.layout_store || id == R.id.btn_click_store) {//商家详情
            // mer_id is null until load_detail succeeds, and it is passed on as is.
            fragment.openNewPage(StoreFragment.class, "mer_id", fragment.mer_id);
        } else if (id == R.id.iv_goods_collect ) {   //收藏
            fragment.load_collect();
        } else if (id == R.id.banner_detail) {

        } else if (id == R.id.tv_click_customer) {//客服
            // Opens the fixed customer-service web page through Utils.goWeb.
            Utils.goWeb(fragment.getContext(), "https://support.example/chatlink.html");
        }

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new GoodsDetailFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective lookup happens only on the first click; later clicks reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = GoodsDetailFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves onClick unchanged and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic T lets a checked Throwable be thrown without being declared. The return type
     * lets callers write throw rethrow$(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
