/*
 * Builds the supply-chain home screen as one RecyclerView made of stacked vlayout sections: a
 * five-column brand grid, a fixed navigation strip and a two-column phone grid that pages in from
 * the server. initViews fetches the homepage header, and load_head then assembles all three
 * sections and requests the first phone page. Pull-to-refresh refetches the header, which rebuilds
 * the sections, and load-more fetches the next phone page. load_head must run before any call to
 * load_list, because load_list writes into adapter_phone_list. The page and adapter_phone_list
 * fields carry paging state between requests.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.soltelin.ring.adapter.base.delegate.SimpleDelegateAdapter;
import com.soltelin.ring.adapter.base.delegate.SingleDelegateAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.HomeheadInfo;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSupplyHomeBinding;
import com.soltelin.ring.fragment.other.ClassifyPhoneListFragment;
import com.soltelin.ring.fragment.other.GoodsDetailFragment;
import com.soltelin.ring.fragment.other.SearchFragment;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.samlss.broccoli.Broccoli;

@Page(name = "供应链")
public class SupplyHomeFragment extends BaseFragment<FragmentSupplyHomeBinding> {

    //适配器集合
    private DelegateAdapter delegateAdapter = null;
    /**
     * Phone-grid section; stays null until the first header response reaches load_head, which is
     * why onStart checks it before reloading.
     */
    private SimpleDelegateAdapter<PhoneListEntity.DataEntity> adapter_phone_list;
    private int limit = 10; //每页条数
    /**
     * Number of the next page to request; load_list raises it only after a non-empty page arrives.
     */
    private int page = 1;   //分页当前页
    /**
     * Pixel size for phone images, set in load_head and used as both the width and the height of
     * the Glide target.
     */
    private int img_height;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar =  super.initTitle();
        // Adds a search icon to the title bar that opens the search page.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_hone_search) {
            @Override
            public void performAction(View view) {
                openNewPage(SearchFragment.class);
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentSupplyHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        //沉浸式状态栏样式为light
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentSupplyHomeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment becomes visible again, for example on return from the
        // detail page, so the list restarts from page 1. The first load comes through load_head.
        if (adapter_phone_list != null) {
            load_list(true);
        }
    }
    @Override
    protected void initViews() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);

        // Only the header is requested here; the phone list waits until load_head has created its
        // adapter.
        new CustomPostRequest("/api/port/homepage/sysHomepage").execute(new TipCallBack<HomeheadInfo>() {
            @Override
            public void onSuccess(HomeheadInfo response) {
                load_head(response);
            }
        });

    }
    /**
     * 加载手机列表
     * @param isRefresh 是否为刷新状态
     */
    private void load_list(boolean isRefresh)
    {
        // A refresh always restarts from the first page, so the request below asks for page 1.
        if(isRefresh){page = 1;}

        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("limit",limit);
        hashMap.put("page",page);
        new CustomPostRequest("/api/port/mobile/merMobileLst").upJson(JsonUtil.toJson(hashMap)).execute(new TipCallBack<PhoneListEntity>() {
            @Override
            public void onSuccess(PhoneListEntity response) {
                // lastpage is read but not used; the end of the list is decided by comparing the
                // loaded count with the server total.
                int sum = response.getTotal(),
                        lastpage = response.getLast_page();
                List<PhoneListEntity.DataEntity> list = response.getData();
                // Resetting again here means that a load-more completing before this refresh
                // cannot leave page pointing past page 1.
                if(isRefresh){page = 1;}
                // Advances only when the page had items, and no more than limit of them. With
                // limit 10 on page 1, a reply of 10 items moves page to 2; an empty reply leaves
                // it at 1, so the next load-more asks for the same page again.
                if(list.size()>0&&list.size()<=limit)
                {
                    page++;
                }
                // A refresh replaces the grid contents, including the placeholder rows, while a
                // load-more appends to them; each branch closes only the gesture it started.
                if(isRefresh)
                {
                    adapter_phone_list.refresh(list);
                    binding.refreshLayout.finishRefresh(true);
                }
                else
                {
                    adapter_phone_list.loadMore(list);
                    binding.refreshLayout.finishLoadMore();
                }
                // When the loaded count reaches the server total, further load-more is disabled.
                // For example, with a total of 23 and limit 10, this happens after the third page
                // brings the count to 23.
                if(adapter_phone_list.getData().size()>=sum)
                {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends the pending gesture as failed, so the refresh layout stops its indicator
                // and page stays unchanged.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    /**
     * 加载列表头
     */
    final void load_head(HomeheadInfo response)
    {
        //网格布局
        GridLayoutHelper gridLayoutHelper1 = new GridLayoutHelper(5);
        gridLayoutHelper1.setPadding(0,16,0,0);
        gridLayoutHelper1.setVGap(40);
        gridLayoutHelper1.setHGap(0);
        // Five equal weights of 20 give each brand column one fifth of the row width.
        gridLayoutHelper1.setWeights(new float[]{20,20,20,20,20});

        SimpleDelegateAdapter<HomeheadInfo.BrandsEntity> gridAdapter = new
                SimpleDelegateAdapter<HomeheadInfo.BrandsEntity>(R.layout.adapter_common_grid_item, gridLayoutHelper1, response.getBrands()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, int position, HomeheadInfo.BrandsEntity model) {
                        if (model != null) {
                            holder.image(R.id.riv_item, model.getBrand_image());
                            holder.visible(R.id.tv_title,View.GONE);
                            holder.text(R.id.tv_sub_title, model.getBrand_name());
                            holder.click(R.id.ll_container, v ->
                            {
                                // A positive brand id opens that brand's phone list in a new
                                // activity, passing its name and id. An id of zero or less opens
                                // the full classification page instead.
                                if(model.getBrand_id()>0)
                                {
                                    Bundle args = new Bundle();
                                    args.putString("search_name",model.getBrand_name());
                                    args.putInt("brand_id",model.getBrand_id());
                                    new PageOption(ClassifyPhoneListFragment.class)
                                            .setAnim(CoreAnim.slide)
                                            .setNewActivity(true)
                                            .setBundle(args)
                                            .open(SupplyHomeFragment.this);
                                }
                                else
                                {
                                    openPage(SupplyClassifyFragment.class);
                                }
                            });
                        }
                    }
                };

        //导航栏布局
        SingleDelegateAdapter navigationAdapter = new SingleDelegateAdapter(R.layout.include_navigation_view) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };
        // Splits the screen width, less 30 pixels, between two columns and subtracts 10dp. For
        // example, on a 1080-pixel screen where 10dp is 30px, the result is (1080 − 30) / 2 − 30 =
        // 495.
        img_height = (ScreenUtils.getScreenWidth() - 30) / 2 - AutoSizeUtils.dp2px(getContext(), 10);
        //手机列表布局
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2); //每排2个item
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(15);
        gridLayoutHelper.setAutoExpand(false);
        // The grid starts with entries from DemoDataProvider, so rows can be shown before the
        // first real page replaces them on refresh.
        adapter_phone_list= new BroccoliSimpleDelegateAdapter<PhoneListEntity.DataEntity>(R.layout.adapter_phone_list_item, gridLayoutHelper, DemoDataProvider.getPhoneListEmptyInfo()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, PhoneListEntity.DataEntity model, int position) {
                if(model!=null){
                    // Type "1" hides the fineness badge. Any other type shows the badge text and
                    // prefixes the title with fixed spacing.
                    if(model.getType().equals("1")){
                        holder.visible(R.id.tv_phone_xin, View.GONE);
                        holder.text(R.id.tv_phone_title,"");
                        holder.text(R.id.tv_phone_title, model.getFull_name());
                    }
                    else {
                        holder.visible(R.id.tv_phone_xin, View.VISIBLE);
                        holder.text(R.id.tv_phone_xin, model.getMobile_fineness());
                        holder.text(R.id.tv_phone_title, "　　  " + model.getFull_name());
                    }
                    // An empty or null time value hides the time label rather than showing a blank
                    // one.
                    holder.visible(R.id.tv_phone_time, TextUtils.isEmpty(model.getTimelong())?View.GONE:View.VISIBLE);
                    holder.text(R.id.tv_phone_time, model.getTimelong());
                    holder.text(R.id.tv_phone_name, model.getMerchant_name());
                    holder.text(R.id.tv_phone_price, PriceUtil.changTVsize(model.getMer_price()));
                    RadiusImageView radiusImageView = (RadiusImageView)holder.getView(R.id.iv_phone_img);
                    // A single-argument override requests an img_height × img_height image, which
                    // centerCrop then fills.
                    Glide.with(getContext())
                            .setDefaultRequestOptions(new RequestOptions()//中心点裁剪
                                    .centerCrop()
                                    .override(img_height)
                            ).load(model.getBack_image())
                            .into(radiusImageView);
                    holder.click(R.id.layout_phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyDataSetChanged();
                            Bundle args = new Bundle();
                            // The detail page receives the id as a string, along with the same
                            // time value shown in the grid.
                            args.putString("mobile_id", String.valueOf(model.getId()));
                            args.putString("timelong", model.getTimelong());
                            new PageOption(GoodsDetailFragment.class)
                                    .setAnim(CoreAnim.slide)
                                    .setNewActivity(true)
                                    .setBundle(args)
                                    .open(SupplyHomeFragment.this);
                        }
                    });
                }
            }
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Names the four views that receive placeholder shapes while a row has no real
                // data.
                broccoli.addPlaceholders(holder.findView(R.id.tv_phone_title),
                        holder.findView(R.id.tv_phone_name),
                        holder.findView(R.id.tv_phone_price),
                        holder.findView(R.id.iv_phone_img));
            }
        };
        // Clearing first means a pull-to-refresh, which runs load_head again, replaces the three
        // sections instead of appending copies. The order of the calls below sets the order of the
        // sections on screen.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(gridAdapter);
        delegateAdapter.addAdapter(navigationAdapter);
        delegateAdapter.addAdapter(adapter_phone_list);
        binding.recyclerView.setAdapter(delegateAdapter);
        // Fetches page 1 on every header load. The refresh started by pull-to-refresh is completed
        // inside load_list, not here.
        load_list(true);

    }

    /**
     * 初始化刷新和加载监听器
     */
    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(a->{
            new CustomPostRequest("/api/port/homepage/sysHomepage").execute(new TipCallBack<HomeheadInfo>() {
                @Override
                public void onSuccess(HomeheadInfo response) {
                    load_head(response);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // The refresh is closed here only on failure, because on success load_head
                    // leads to load_list, which closes it.
                    binding.refreshLayout.finishRefresh(false);
                }
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(a->{
            load_list(false);
        });
        // Starts a refresh right away, which runs the refresh listener set above and so fetches
        // the header again.
        binding.refreshLayout.autoRefresh();
    }


}
