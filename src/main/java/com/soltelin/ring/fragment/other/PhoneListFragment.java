/*
 * Shows a phone listing under a three-tab drop-down menu: sort order, brand and model, and a
 * combined filter panel. Each tab's panel writes its choice into the fragment's filter fields,
 * such as order_type, model_id, fineness_id, range_id and storage_id. It then calls
 * load_list(true) and closes the menu. load_list turns those fields into a POST body for the
 * listing endpoint and fills PhoneListAdapter with the result. The brand list, model list and
 * filter options are each fetched by their own POST request and bound when the response arrives.
 * Tapping a listing opens GoodsDetailFragment in a new activity.
 */
package com.soltelin.ring.fragment.other;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.DropDownPriceAdapter;
import com.soltelin.ring.adapter.PhoneListAdapter;
import com.soltelin.ring.adapter.base.delegate.SimpleDelegateAdapter;
import com.soltelin.ring.adapter.base.delegate.SingleDelegateAdapter;
import com.soltelin.ring.adapter.classifyListAdapter;
import com.soltelin.ring.adapter.classifyModelList2Adapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.ClassifyListEntity;
import com.soltelin.ring.core.http.entity.ClassifyModelListEntity;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.entity.SearchDropDownEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentDropDownMenuBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(name = "手机列表item")
public class PhoneListFragment extends BaseFragment<FragmentDropDownMenuBinding> implements RecyclerViewHolder.OnItemClickListener {
    /**
     * Bundle key written by newInstance; the generated injector reads the same "type" key into the
     * type field.
     */
    private static final String KEY_PHONE_TYPE = "type";
    /**
     * Tab titles (price, model, filter) in the same order as the panels added to mPopupViews in
     * initViews; the two must stay aligned index by index.
     */
    private String[] mHeaders = {"价格", "型号", "筛选"};
    private List<View> mPopupViews = new ArrayList<>();
    /**
     * Sort options; the tapped index becomes order_type directly, so index 0 (combined sort) means
     * no order_type is sent and indexes 1 and 2 (price ascending, price descending) are sent
     * as-is.
     */
    private String[] mPrices = {"综合排序", "价格升序", "价格降序"};

    private classifyListAdapter adapter_classify;
    private classifyModelList2Adapter adapter_model;
    private PhoneListAdapter mAdapter;
    private StatefulLayout mLlStateful;
    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;

    /**
     * Filled by XRouter from the "type" argument in initArgs. It is sent as "type" on every list
     * request, and the value "2" adds the fineness section to the filter panel.
     */
    @AutoWired
    String type;
    /**
     * Filter ids start at 0 and are set to -1 by the reset buttons; load_list sends an id only
     * when it is greater than 0, so both 0 and -1 mean "no filter".
     */
    private int order_type;
    private int model_id;
    private int fineness_id;
    private int range_id;
    private int storage_id;
    /**
     * Page size sent on each list request; page is set back to 1 whenever load_list is called with
     * is_refresh true.
     */
    private int limit = 500;
    private int page = 1;

    /**
     * Stores type in the arguments under KEY_PHONE_TYPE so that initArgs can inject it back into
     * the type field.
     */
    public static PhoneListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_PHONE_TYPE, type);
        PhoneListFragment fragment = new PhoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDropDownMenuBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean b) {
        return FragmentDropDownMenuBinding.inflate(inflater, container, b);
    }

    @Override
    protected void initArgs() {
        // Must run before anything reads type: load_list sends it, and the filter panel compares
        // it with "2", so a missing value would break both.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The list content is inflated against the root view only for layout params (attachToRoot
        // false); it is attached later as the drop-down menu's content view.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.include_recycler_list, (ViewGroup) getRootView(), false);
        mLlStateful = contentView.findViewById(R.id.state_layout);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        recycler = contentView.findViewById(R.id.recycler);

        mLlStateful.setAnimationEnabled(false);//关闭动画
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PhoneListAdapter();
        mAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdapter);

        // Pull-to-refresh is turned off, so the list only reloads through the sort and filter
        // panels.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnabled(false);
        // The first load starts before the menu exists; its callback only touches mAdapter and
        // mLlStateful, which are already set up above.
        load_list(true);

        // The panel order here must match mHeaders: sort, model, then the combined filter.
        mPopupViews.add(load_price_view());
        mPopupViews.add(load_mode_view());
        mPopupViews.add(load_all_view());

        binding.searchDropdownMenu.setDropDownMenu(mHeaders, mPopupViews, contentView);


    }

    /**
     * Builds the sort panel: a plain ListView over mPrices with a highlight adapter. For example,
     * tapping "price descending" (position 2) sets order_type to 2, reloads from page 1 and closes
     * the menu.
     */
    private View load_price_view() {
        ListView view = new ListView(getContext());
        DropDownPriceAdapter priceAdapter = new DropDownPriceAdapter(getContext(), mPrices);
        view.setDividerHeight(0);
        view.setAdapter(priceAdapter);
        view.setOnItemClickListener((parent, view1, position, id) -> {
            priceAdapter.setSelectPosition(position);
            order_type = position;
            load_list(true);
            binding.searchDropdownMenu.closeMenu();
        });
        return view;
    }

    private View load_mode_view() {
        // Builds the two-column brand/model picker. Choosing a brand loads its models, but
        // model_id changes only when the confirm button is pressed.
        View mode = getLayoutInflater().inflate(R.layout.layout_drop_down_mode, null);
        RecyclerView rv_classify = mode.findViewById(R.id.rv_classify);
        RecyclerView rv_model = mode.findViewById(R.id.rv_model);
        ShadowTextView btn_commit = mode.findViewById(R.id.btn_drop_mode_commit);
        RoundButton btn_reset = mode.findViewById(R.id.btn_drop_mode_reset);

        rv_classify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_classify = new classifyListAdapter();
        adapter_classify.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyListEntity>() {
            // Marks only the tapped brand as checked, by comparing brand_id values, redraws the
            // list and then fetches that brand's models.
            @Override
            public void onItemClick(View itemView, ClassifyListEntity item, int position) {
                adapter_classify.getData().get(position).setClassify_check(true);
                for (ClassifyListEntity item1 : adapter_classify.getData()) {
                    item1.setClassify_check(item1.getBrand_id() == adapter_classify.getData().get(position).getBrand_id());
                }
                adapter_classify.notifyDataSetChanged();

                //load list_model
                load_phone_brand_list(adapter_classify.getData().get(position).getBrand_id());

            }
        });
        rv_classify.setAdapter(adapter_classify);

        rv_model.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter_model = new classifyModelList2Adapter();
        adapter_model.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyModelListEntity>() {
            @Override
            public void onItemClick(View itemView, ClassifyModelListEntity item, int position) {
                adapter_model.setSelectPosition(position);

            }
        });
        rv_model.setAdapter(adapter_model);

        // Loads all brands. If any come back, the first one is marked checked before refresh so it
        // shows as selected, and its models are fetched; an empty response leaves the model grid
        // empty.
        new CustomPostRequest("/api/port/homepage/getMobileBrandAll").execute(new TipCallBack<List<ClassifyListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyListEntity> response) {
                if (response.size() > 0) {
                    response.get(0).setClassify_check(true);
                    load_phone_brand_list(response.get(0).getBrand_id());

                }
                adapter_classify.refresh(response);
            }


        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyModelListEntity selectItem = adapter_model.getSelectItem();
                if (selectItem == null) {
                    XToastUtils.info("请选择型号");
                    return;
                }
                model_id = selectItem.getId();

                load_list(true);
                binding.searchDropdownMenu.closeMenu();
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter_model.setSelectPosition(-1);
                model_id = -1;
                load_list(true);
                binding.searchDropdownMenu.closeMenu();

            }
        });
        return mode;
    }

    /**
     * Builds the combined filter panel from a single getSearchParam request that always sends type
     * 2. The sections and both button listeners are set up only inside onSuccess, so until that
     * response arrives the panel is empty and its buttons do nothing.
     */
    private View load_all_view() {
        View all = getLayoutInflater().inflate(R.layout.layout_drop_down_all, null);
        RecyclerView rv_choose_all = all.findViewById(R.id.rv_choose_all);
        ShadowTextView tv_commit_all = all.findViewById(R.id.btn_drop_all_commit);
        RoundButton tv_reset_all = all.findViewById(R.id.btn_drop_all_reset);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rv_choose_all.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        Map<String, Object> params = new HashMap();
        params.put("type", 2);
        new CustomPostRequest("/api/port/homepage/getSearchParam").upJson(JsonUtil.toJson(params)).execute(new TipCallBack<SearchDropDownEntity>() {
            @Override
            public void onSuccess(SearchDropDownEntity response) {
                //成色
                SingleDelegateAdapter singleFinenessTitle = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title,"整体成色");

                    }
                };

                // Two equal columns (weights 50/50) with 20 px gaps between rows and columns; the
                // price and storage grids use the same settings.
                GridLayoutHelper finenessHelper = new GridLayoutHelper(2);
                finenessHelper.setVGap(20);
                finenessHelper.setHGap(20);
                finenessHelper.setWeights(new float[]{50, 50});//设置每个网格的宽度占比

                //成色内容
                SimpleDelegateAdapter adapter_fineness = new SimpleDelegateAdapter<SearchDropDownEntity.MobileFinenessEntity>(
                        R.layout.adapter_classify_model_item2,
                        finenessHelper,response.getMobile_fineness()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, final int position, SearchDropDownEntity.MobileFinenessEntity entity) {
                        if (entity != null) {
                            RoundButton roundButton = holder.findViewById(R.id.tv_model_title);
                            roundButton.setFocusable(false);
                            roundButton.setText(entity.getFineness_name());
                            RoundDrawable bg = (RoundDrawable) roundButton.getBackground();
                            bg.setIsRadiusAdjustBounds(true);

                            if (position == getSelectPosition()) {
                                roundButton.setTextSize(13);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.FFE9E9)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.colorAccent));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                roundButton.setTextSize(11);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.f5)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.f5));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.text_05));
                            }

                            // A tap only moves this adapter's selection; fineness_id is copied
                            // from it when the commit button is pressed.
                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };

                SingleDelegateAdapter singlePriceTitle = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title,"价格范围（元）");

                    }
                };

                GridLayoutHelper priceHelper = new GridLayoutHelper(2);
                priceHelper.setVGap(20);
                priceHelper.setHGap(20);
                priceHelper.setWeights(new float[]{50, 50});//设置每个网格的宽度占比

                //价格范围
                SimpleDelegateAdapter adapter_price = new SimpleDelegateAdapter<SearchDropDownEntity.PriceRangeEntity>(
                        R.layout.adapter_classify_model_item2,
                        priceHelper, response.getPrice_range()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, final int position, SearchDropDownEntity.PriceRangeEntity entity) {
                        if (entity != null) {
                            RoundButton roundButton = holder.findViewById(R.id.tv_model_title);
                            roundButton.setFocusable(false);
                            roundButton.setText(entity.getRange_name());
                            RoundDrawable bg = (RoundDrawable) roundButton.getBackground();
                            bg.setIsRadiusAdjustBounds(true);

                            if (position == getSelectPosition()) {
                                roundButton.setTextSize(13);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.FFE9E9)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.colorAccent));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                roundButton.setTextSize(11);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.f5)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.f5));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.text_05));
                            }

                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };
                //存储
                SingleDelegateAdapter singleStorageTitle = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title, "存储容量");

                    }
                };

                GridLayoutHelper storageHelper = new GridLayoutHelper(2);
                storageHelper.setVGap(20);
                storageHelper.setHGap(20);
                storageHelper.setWeights(new float[]{50, 50});//设置每个网格的宽度占比

                SimpleDelegateAdapter adapter_storage = new SimpleDelegateAdapter<SearchDropDownEntity.MobileStorageEntity>(
                        R.layout.adapter_classify_model_item2,
                        storageHelper,response.getMobile_storage()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, final int position, SearchDropDownEntity.MobileStorageEntity entity) {
                        if (entity != null) {
                            RoundButton roundButton = holder.findViewById(R.id.tv_model_title);
                            roundButton.setFocusable(false);
                            roundButton.setText(entity.getStorage_name());
                            RoundDrawable bg = (RoundDrawable) roundButton.getBackground();
                            bg.setIsRadiusAdjustBounds(true);

                            if (position == getSelectPosition()) {
                                roundButton.setTextSize(13);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.FFE9E9)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.colorAccent));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                roundButton.setTextSize(11);;
                                bg.setBgData(ColorStateList.valueOf(roundButton.getContext().getResources().getColor(R.color.f5)));
                                bg.setStroke(2, roundButton.getContext().getResources().getColor(R.color.f5));
                                roundButton.setTextColor(roundButton.getContext().getResources().getColor(R.color.text_05));
                            }

                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };

                // The adapter is cleared before the sections are added, so sections are not
                // duplicated if it was filled before.
                delegateAdapter.clear();
                // The fineness section is shown only when the fragment's type is "2";
                // adapter_fineness is still built and read by the commit and reset buttons either
                // way.
                if (type.equals("2")) {
                    delegateAdapter.addAdapter(singleFinenessTitle);
                    delegateAdapter.addAdapter(adapter_fineness);
                }
                delegateAdapter.addAdapter(singlePriceTitle);
                delegateAdapter.addAdapter(adapter_price);
                delegateAdapter.addAdapter(singleStorageTitle);
                delegateAdapter.addAdapter(adapter_storage);
                rv_choose_all.setAdapter(delegateAdapter);

                tv_commit_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SearchDropDownEntity.MobileFinenessEntity mobileFinenessEntity = (SearchDropDownEntity.MobileFinenessEntity) adapter_fineness.getSelectItem();
                        if (mobileFinenessEntity != null) {
                            fineness_id = mobileFinenessEntity.getId();
                        }
                        SearchDropDownEntity.PriceRangeEntity priceRangeEntity = (SearchDropDownEntity.PriceRangeEntity) adapter_price.getSelectItem();
                        if (priceRangeEntity != null) {
                            range_id = priceRangeEntity.getRange_id();
                        }
                        SearchDropDownEntity.MobileStorageEntity mobileStorageEntity = (SearchDropDownEntity.MobileStorageEntity) adapter_storage.getSelectItem();
                        if (mobileStorageEntity != null) {
                            storage_id = mobileStorageEntity.getId();
                        }

                        load_list(true);
                        binding.searchDropdownMenu.closeMenu();
                    }
                });
                tv_reset_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //reset all Selected
                        adapter_fineness.setSelectPosition(-1);
                        adapter_price.setSelectPosition(-1);
                        adapter_storage.setSelectPosition(-1);
                        fineness_id = -1;
                        range_id = -1;
                        storage_id = -1;
                        load_list(true);
                        binding.searchDropdownMenu.closeMenu();

                    }
                });
            }
        });
        return all;
    }

    /**
     * load phone list model.
     *
     * @param brandId brand id
     */
    private void load_phone_brand_list(int brandId) {
        // Clears the model selection before the new list arrives, so an old position cannot point
        // into a different brand's models.
        adapter_model.setSelectPosition(-1);
        Map<String, Object> params = new HashMap();
        params.put("brand_id", brandId);
        new CustomPostRequest("/api/port/homepage/getMobileModel").upJson(JsonUtil.toJson(params)).execute(new TipCallBack<List<ClassifyModelListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyModelListEntity> response) {
                adapter_model.refresh(response);

            }
        });

    }

    /**
     * Builds the listing request from the current fields and replaces the adapter's data with the
     * response. For example, with order_type 1, model_id -1 and range_id 5, the body holds type,
     * page 1, limit 500, order_type 1 and range_id 5. The location fields are added only when a
     * saved location exists.
     */
    private void load_list(boolean is_refresh) {
        // A refresh restarts at the first page; calls with false keep the current page value.
        if (is_refresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        LocationEntity locationEntity = SettingUtils.getUserLocation();
        if (locationEntity != null) {
            params.put("province", locationEntity.getProvince());
            params.put("city", locationEntity.getCity());
            params.put("district", locationEntity.getDistrict());
        }

        if (order_type > 0) {
            params.put("order_type", order_type);
        }
        if (model_id > 0) {
            params.put("model_id", model_id);
        }
        if (fineness_id > 0) {
            params.put("fineness_id", fineness_id);
        }
        if (range_id > 0) {
            params.put("range_id", range_id);
        }
        if (storage_id > 0) {
            params.put("storage_id", storage_id);
        }

        new CustomPostRequest("/api/port/homepage/usrMobileLst").upJson(JsonUtil.toJson(params)).execute(new TipCallBack<PhoneListEntity>() {
            @Override
            public void onSuccess(PhoneListEntity response) {
                // The response replaces the list rather than appending to it. The state layout
                // then shows the content, or the empty view when the returned list has no items.
                mAdapter.refresh(response.getData());
                if (mAdapter.getData().size() > 0) {
                    mLlStateful.showContent();
                } else {
                    mLlStateful.showEmpty();
                }
            }
        });

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile_id", String.valueOf(mAdapter.getData().get(position).getId()));
        bundle.putString("timelong", mAdapter.getData().get(position).getTimelong());
        new PageOption(GoodsDetailFragment.class)
                .setAnim(CoreAnim.slide)
                .setNewActivity(true)
                .setBundle(bundle)
                .open(this);
    }
}
