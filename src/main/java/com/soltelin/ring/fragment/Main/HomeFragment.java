/*
 * Builds the home tab as one RecyclerView whose DelegateAdapter stacks four sections: a banner, a
 * five-column brand grid, a two-image category row and a paged two-column phone grid. The header
 * sections are rebuilt from the sysHomepage response, which is fetched at view creation, on
 * pull-to-refresh and when a location fix reports a new district; load_head then reloads page one
 * of the phone list. The phone list is paged through usrMobileLst with page and limit, filtered by
 * the stored user location, and load-more appends to it. While resumed, if the user is not a test
 * user and the location flag allows it, location is restarted through LocationService after a 500
 * ms delay posted on mHandler; onPause cancels pending starts and stops updates.
 */
package com.soltelin.ring.fragment.Main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.soltelin.ring.adapter.base.delegate.SimpleDelegateAdapter;
import com.soltelin.ring.adapter.base.delegate.SingleDelegateAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.HomeheadInfo;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentHomeBinding;
import com.soltelin.ring.fragment.other.ClassifyPhoneListFragment;
import com.soltelin.ring.fragment.other.GoodsDetailFragment;
import com.soltelin.ring.fragment.other.LocationFragment;
import com.soltelin.ring.fragment.other.PhoneFragment;
import com.soltelin.ring.fragment.other.SearchFragment;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.LocationService;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.display.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.util.LogUtil;

/**
 * 首页选项卡
 */

@Page(anim = CoreAnim.none)
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {


    /**
     * Last district reported by the location listener. Each fix compares against it so the header
     * is refetched only when the district differs, and load_head writes it onto the city button
     * last.
     */
    private String city_name = "";
    /**
     * Created once in initViews. load_head clears it and re-adds the four section adapters, so a
     * header refresh replaces the sections instead of stacking new ones below the old.
     */
    private DelegateAdapter delegateAdapter = null;


    /**
     * Created once in initViews and shared: load_list refreshes or appends its data, and load_head
     * re-adds it as the last section after every clear.
     */
    private SimpleDelegateAdapter<PhoneListEntity.DataEntity> adapter_phone_list;//手机列表数据

    /**
     * Page size sent to the server. It is also the upper bound in the check that decides whether
     * page advances.
     */
    private int limit = 10;
    /**
     * Next page to request. It is reset to 1 on every refresh and advanced only after a non-empty
     * response.
     */
    private int page = 1;


    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * brand taps without an id do nothing.
     */
    private ViewPager viewPager;

    /**
     * Looked up in both initViews and onResume; load_list's callbacks use it to end the refresh or
     * load-more state.
     */
    private SmartRefreshLayout smartRefreshLayout;//刷新


    public HomeFragment() {

    }

    //传入主页的ViewPager，点击的品牌没有具体id时切换到第二个页面（分类）
    public HomeFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    /**
     * Switches the status bar to light mode before the binding is inflated.
     */
    @Override
    protected FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentHomeBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Returning null gives the page no TitleBar; the custom top bar or search row laid out in
     * initViews takes that place.
     */
    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }

    /**
     * The refresh layout is looked up again before super runs. Location is requested only for
     * non-test users, matching initViews, where only they get the top bar with the city button.
     */
    @Override
    public void onResume() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        super.onResume();
        if (!SettingUtils.getTestUser()) {
            load_location();//请求当前位置
        }
    }

    /**
     * Removing every callback on mHandler drops a delayed start posted by load_location, so
     * location cannot restart after the fragment has paused.
     */
    @Override
    public void onPause() {
        //停止定位，onResume时重新开始
        mHandler.removeCallbacksAndMessages(null);
        LocationService.stop(mListener);
        super.onPause();
    }

    /**
     * Requests page one of the phone list on every start, separately from the header request.
     */
    @Override
    public void onStart() {
        super.onStart();
        load_list(true);
    }

    /**
     * Needs the stored permission flag to be true. When no location has been stored yet, a dialog
     * asks first: the positive button restarts location, and the negative button clears the flag
     * so later calls return at the first check. Otherwise location is restarted straight away.
     */
    private void load_location() {

        // The flag is cleared by the dialog's negative button and set true by the listener on each
        // fix.
        if (!SettingUtils.getLocationPermission()) {
            return;
        }

        // No stored location means no fix has reached the listener yet, so the user is asked
        // before location starts.
        if (SettingUtils.getUserLocation() == null) {
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 零零机APP 访问您的位置？")
                    .content("访问位置用于计算手机配送到您的城市需要的时效")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Stop first, then start 500 ms later on mHandler. Posting the start
                            // through mHandler lets onPause cancel it if the page leaves within
                            // the delay.
                            LocationService.stop(mListener);
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    // 重新开始定位

                                    LocationService.start(mListener);
                                }
                            }, 500);

                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            //用户拒绝位置请求
                            SettingUtils.setLocationPermission(false);
                        }
                    }).show();
        } else {
            //停止定位,重新定位
            LocationService.stop(mListener);
            // Same stop-then-delayed-start sequence as the dialog's positive button, used when a
            // location is already stored.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // 重新开始定位

                    LocationService.start(mListener);
                }
            }, 500);
        }


    }


    /**
     * Offsets the top content by the status bar height so it sits below the status bar. Test users
     * get the offset on the search layout; everyone else gets the top bar shown and offset
     * instead.
     */
    @Override
    protected void initViews() {

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);//上拉刷新；

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());//状态栏的高度

        if (SettingUtils.getTestUser()) {
            ViewUtils.setViewMargin(binding.layoutHomeSearch, 0, statusBarHeight, 0, 0);
        } else {
            ViewUtils.setVisibility(binding.rlTopLayout, true);
            ViewUtils.setViewMargin(binding.rlTopLayout, 0, statusBarHeight, 0, 0);
        }


        // Shows the district saved by an earlier fix at once, before any new fix arrives;
        // load_head later overrides it with city_name.
        LocationEntity userLocation = SettingUtils.getUserLocation();//获取用户的定位城市信息
        if (userLocation != null) {  //这里是获取位置，将位置名称显示
            binding.btnChooseCity.setText(userLocation.getDistrict());  //显示定位的区县
        }


        //1、添加VirtualLayoutManager布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        //2、创建DelegateAdapter
        delegateAdapter = new DelegateAdapter(layoutManager);

        //三、手机列表
        final GridLayoutHelper gridLayoutHelper_phone = new GridLayoutHelper(2);
        // Two columns with a 10 px vertical gap and a 15 px horizontal gap. Auto-expand is turned
        // off for this grid.
        gridLayoutHelper_phone.setVGap(10);
        gridLayoutHelper_phone.setHGap(15);
        gridLayoutHelper_phone.setAutoExpand(false);
        //图片自适应
        final int img_height = (ScreenUtils.getScreenWidth() - 30) / 2 - AutoSizeUtils.dp2px(getContext(), 10);//图片显示的大小
        // img_height is half the screen width after 30 px is removed, minus 10 dp. For example,
        // with a 1080 px screen and 10 dp = 30 px: (1080 - 30) / 2 - 30 = 495. The adapter starts
        // with placeholder items from getPhoneListEmptyInfo and draws Broccoli placeholders until
        // the first refresh replaces them.
        adapter_phone_list = new BroccoliSimpleDelegateAdapter<PhoneListEntity.DataEntity>(R.layout.adapter_phone_list_item, gridLayoutHelper_phone, DemoDataProvider.getPhoneListEmptyInfo()) {//手机列表
            @Override
            protected void onBindData(RecyclerViewHolder holder, PhoneListEntity.DataEntity model, int position) {

                if (model != null) {
                    // Only type "1" counts as new; any other value takes the used-phone branch.
                    boolean stade = model.getType().equals("1") ? true : false;//是否为全新机

                    // New phones hide the condition label. Used phones show their fineness in that
                    // label and prefix the title with spaces, which leaves room for the label at
                    // the start of the title.
                    if (stade) {
                        holder.visible(R.id.tv_phone_xin, View.GONE);
                        holder.text(R.id.tv_phone_title, "");
                        holder.text(R.id.tv_phone_title, model.getFull_name());
                        holder.image(R.id.iv_guanfang, R.mipmap.goods_new_bac);
                    } else {
                        holder.visible(R.id.tv_phone_xin, View.VISIBLE);
                        holder.text(R.id.tv_phone_xin, model.getMobile_fineness());
                        holder.text(R.id.tv_phone_title, "　　  " + model.getFull_name());
                        holder.image(R.id.iv_guanfang, R.mipmap.goods_old_bac);
                    }
                    // The time label is shown only when timelong is non-empty.
                    holder.visible(R.id.tv_phone_time, !TextUtils.isEmpty(model.getTimelong()) ? View.VISIBLE : View.GONE); //标签
                    holder.text(R.id.tv_phone_time, model.getTimelong());
                    holder.text(R.id.tv_phone_name, model.getMerchant_name());
                    holder.text(R.id.tv_phone_price, PriceUtil.changTVsize(model.getUser_price()));
                    RadiusImageView iv_phone_img = (RadiusImageView) holder.getView(R.id.iv_phone_img);//圆角ImageView
                    // override with one size asks Glide for a square image img_height pixels on
                    // each side, centre-cropped.
                    Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().centerCrop().override(img_height)).load(model.getBack_image()).into(iv_phone_img);

                    holder.click(R.id.layout_phone, new View.OnClickListener() { // 点击item
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The detail page gets the id as a string under "mobile_id" together
                            // with timelong, and opens in a new activity.
                            bundle.putString("mobile_id", String.valueOf(model.getId()));
                            bundle.putString("timelong", model.getTimelong());
                            new PageOption(GoodsDetailFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).setBundle(bundle).open(HomeFragment.this);
                        }
                    });
                }
            }

            // Marks the title, merchant name, price and image as placeholders while an item is
            // shown as a placeholder.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli
                        .addPlaceholders(holder.findView(R.id.tv_phone_title), holder.findView(R.id.tv_phone_name), holder.findView(R.id.tv_phone_price), holder.findView(R.id.iv_phone_img));
            }
        };


        // The header is first fetched when the view is created. On success load_head builds the
        // sections and also reloads page one of the phone list; on failure only TipCallBack's
        // default handling runs.
        CustomPostRequest customPostRequest = new CustomPostRequest("/api/port/homepage/sysHomepage");
        customPostRequest.execute(new TipCallBack<HomeheadInfo>() {
            @Override
            public void onSuccess(HomeheadInfo response) {
                //加载轮播、推荐品牌和分类
                load_head(response);
            }
        });

    }


    //加载手机列表数据
    private void load_list(final boolean isRefresh) {
        // Every refresh starts again from page 1. The body below always carries limit and page.
        if (isRefresh) {//刷新
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("limit", limit);//每页的个数
        map.put("page", page);//换到第几页
        //地址
        LocationEntity locationEntity = SettingUtils.getUserLocation();//位置信息
        // Province, city and district are added only when a location is stored; without one the
        // request carries no location fields.
        if (locationEntity != null) {
            map.put("province", locationEntity.getProvince());
            map.put("city", locationEntity.getCity());
            map.put("district", locationEntity.getDistrict());
        }
        // The map is sent as a JSON body, for example
        // {"limit":10,"page":1,"province":...,"city":...,"district":...}.
        PostRequest postRequest = new CustomPostRequest("/api/port/homepage/usrMobileLst").upJson(JsonUtil.toJson(map));
        postRequest.execute(new TipCallBack<PhoneListEntity>() {
            @Override
            public void onSuccess(PhoneListEntity response) {
                int total = response.getTotal();//数据的总个数
                int last_page = response.getLast_page();//末页
                List<PhoneListEntity.DataEntity> dataEntities = response.getData();
                if (isRefresh) {
                    page = 1;
                }
                // page advances after any non-empty response of at most limit items. Example: a
                // refresh that returns 10 items sets page to 2, so the next load-more asks for
                // page 2. An empty response leaves page unchanged, so the next load-more asks for
                // the same page again.
                if (dataEntities.size() > 0) {
                    if (dataEntities.size() <= limit) {
                        page++;
                    }
                }
                // A refresh replaces the placeholders or the old data, and a load-more appends.
                // Afterwards, once the shown count reaches total, the footer switches to
                // no-more-data. Example: with total 23, pages of 10, 10 and 3 give 23 items and
                // end loading.
                if (isRefresh) {
                    adapter_phone_list.refresh(dataEntities);
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    adapter_phone_list.loadMore(dataEntities);
                    smartRefreshLayout.finishLoadMore();
                }

                /*当前已经显示条目*/
                if (adapter_phone_list.getData().size() >= total) {
                    /*无数据，显示无更多数据状态 */
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // Ends whichever state was active as failed. page is untouched, so the next load-more
            // retries the same page.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载头部数据
     */
    final void load_head(HomeheadInfo homeheadInfo_all) {
        //首页顶部的页面
        final HomeheadInfo homeheadInfo = homeheadInfo_all;

        //一、轮播
        final SingleDelegateAdapter banner_adapter = new SingleDelegateAdapter(R.layout.include_head_view_banner) {
            // Binds the banner every time the section is bound. Image URLs come from the
            // response's banner list through getHomeBanner2List, and no tips are passed.
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
                BGABanner mHomeBanner = holder.findViewById(R.id.banner_home);

                mHomeBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                        Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().centerCrop()).load(model).into(itemView);
                    }
                });
                //添加数据
                mHomeBanner.setData(DemoDataProvider.getHomeBanner2List(homeheadInfo.getBanner()), null);

            }
        };

        //二、推荐品牌
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        // Adds 16 px of top padding and a 40 px gap between rows. Five equal weights of 20 give
        // each of the five columns a fifth of the width.
        gridLayoutHelper.setPadding(0, 16, 0, 0);//有点像html中的padding属性
        gridLayoutHelper.setVGap(40);
        gridLayoutHelper.setHGap(0);
        gridLayoutHelper.setWeights(new float[]{20f, 20f, 20f, 20f, 20f});//设置每列所占的宽度比例
        // Bound to the brand list of this response, so every header refresh rebuilds the grid from
        // fresh data.
        final SimpleDelegateAdapter brand_adapter = new SimpleDelegateAdapter<HomeheadInfo.BrandsEntity>(R.layout.adapter_common_grid_item, gridLayoutHelper, homeheadInfo.getBrands()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final HomeheadInfo.BrandsEntity model) {
                if (model != null) {
                    holder.image(R.id.riv_item, model.getBrand_image());
                    holder.visible(R.id.tv_title, View.GONE);
                    holder.text(R.id.tv_sub_title, model.getBrand_name());

                    holder.click(R.id.ll_container, v -> {
                        // A positive brand id opens the filtered phone list with the brand name
                        // and id. An id of zero or less switches the host ViewPager to index 1,
                        // but only when a ViewPager was passed in.
                        if (model.getBrand_id() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("search_name", model.getBrand_name());
                            bundle.putInt("brand_id", model.getBrand_id());//品牌id
                            new PageOption(ClassifyPhoneListFragment.class)
                                    .setAnim(CoreAnim.slide)
                                    .setNewActivity(true)
                                    .setBundle(bundle)
                                    .open(HomeFragment.this);
                        } else {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(1);
                            }
                        }

                    });
                }


            }
        };

        //三、分类
        int img_height = (ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 40)) / 2;
        // img_height here is half the screen width after 40 dp is removed. For example, with a
        // 1080 px screen and 40 dp = 120 px, it is 480. Both category images load fitCenter at
        // that override size.
        final SingleDelegateAdapter classify_adapter = new SingleDelegateAdapter(R.layout.include_home_classify_image) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                ImageView iv_home_catgory_01 = holder.getImageView(R.id.iv_home_catgory_01);
                ImageView iv_home_catgory_02 = holder.getImageView(R.id.iv_home_catgory_02);

                Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().fitCenter().override(img_height)).load(homeheadInfo.getCategory().getHand_image()).into(iv_home_catgory_01);
                Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().fitCenter().override(img_height)).load(homeheadInfo.getCategory().getNew_image()).into(iv_home_catgory_02);

                holder.getImageView(R.id.iv_home_catgory_01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both images open PhoneFragment; they differ only in the type_title value
                        // passed to it.
                        openNewPage(PhoneFragment.class, "type_title", "二手手机");
                    }
                });

                holder.getImageView(R.id.iv_home_catgory_02).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNewPage(PhoneFragment.class, "type_title", "全新手机");

                    }
                });

            }
        };


        // Clearing first keeps one copy of each section. The order in which adapters are added is
        // the vertical order on screen: banner, brands, category row, then phones.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(banner_adapter);
        delegateAdapter.addAdapter(brand_adapter);
        delegateAdapter.addAdapter(classify_adapter);
        delegateAdapter.addAdapter(adapter_phone_list);
        binding.recyclerView.setAdapter(delegateAdapter);

        // 加载精选手机列表
        load_list(true);

        // Applied last so the district from the latest fix replaces the stored one that initViews
        // shows.
        if (!TextUtils.isEmpty(city_name)) {
            binding.btnChooseCity.setText(city_name);
        }

    }

    @Override
    protected void initListeners() {
        binding.layoutHomeSearch.setOnClickListener(this);//搜索手机
        binding.ivClickMessage.setOnClickListener(this);//打开H5客服页面

        // Pull-to-refresh refetches the header. On success, load_head's call to load_list(true) is
        // what ends the refresh; when the header request fails, the refresh is ended as failed
        // here instead.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //数据请求
            CustomPostRequest customPostRequest = new CustomPostRequest("/api/port/homepage/sysHomepage");
            customPostRequest.execute(new TipCallBack<HomeheadInfo>() {
                @Override
                public void onSuccess(HomeheadInfo response) {
                    //加载轮播、推荐品牌和分类
                    load_head(response);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    smartRefreshLayout.finishRefresh(false);
                }
            });

        });//刷新头部数据
        // Load-more appends the next page using the current value of page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load_list(false);
        });


        binding.btnChooseCity.setOnClickListener(this); //定位
    }


    /**
     * Dispatches by view id for the three views registered in initListeners.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_choose_city) {
            openNewPage(LocationFragment.class);
        } else if (id == R.id.layout_home_search) {
            openNewPage(SearchFragment.class);
        } else if (id == R.id.iv_click_message) {
            //打开H5客服页面
            XToastUtils.toast("开发中...");
            Utils.goWeb(getContext(), "https://chat.example/chatlink.html");
        }

    }


    /**
     * On each non-null fix, converts it through LocationService, stores it, sets the permission
     * flag true and logs it as JSON. The header is refetched only when the district differs from
     * city_name.
     */
    public class OnBDLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {

                LocationEntity locationEntity = LocationService.onReceiveLocation(location);//定位信息
                SettingUtils.setUserLocation(locationEntity);//存储定位数据
                SettingUtils.setLocationPermission(true);//是否明确允许使用位置请求
                String json = JsonUtil.toJson(locationEntity);
                LogUtil.logE("自定定位的位置=" + json);
                // TextUtils.equals treats two nulls as equal. Repeated fixes in the same district
                // therefore cause no new header request.
                if (!TextUtils.equals(city_name, locationEntity.getDistrict())) {
                    city_name = locationEntity.getDistrict();


                    CustomPostRequest customPostRequest = new CustomPostRequest("/api/port/homepage/sysHomepage");
                    customPostRequest.execute(new TipCallBack<HomeheadInfo>() {
                        @Override
                        public void onSuccess(HomeheadInfo response) {
                            //加载轮播、推荐品牌和分类
                            load_head(response);
                        }
                    });

                }
            }
        }
    }

    /**
     * One shared instance, so the stop calls in onPause and load_location act on the same listener
     * that was started.
     */
    OnBDLocationListener mListener = new OnBDLocationListener();

    /**
     * Runs the delayed location starts on the main thread. onPause clears all of its pending
     * callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

}
