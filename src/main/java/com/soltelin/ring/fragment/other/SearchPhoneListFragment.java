/*
 * Shows a paged list of phones that match a search term, and lets the user narrow it through a
 * three-tab drop-down menu: sort order, brand and model, and a combined fineness, price range and
 * storage filter. The filter fields hold the current choices. Each tab commits by setting its
 * fields and calling load_list(true), which rebuilds the request from every field, restarts at
 * page 1 and replaces the list. The model tab chains two requests: brands load first, then picking
 * a brand, or the first brand by default, fetches its models through load_phone_brand_list.
 * Tapping a row opens a detail page, and tapping the search bar hands the current term back to the
 * previous page as a fragment result before closing.
 */
package com.soltelin.ring.fragment.other;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.soltelin.ring.databinding.FragmentSearchListBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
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

/**
 * Registered as a page with no transition animation. The class also acts as the click listener for
 * the header views and as the item click listener for the phone list.
 */
@Page(anim = CoreAnim.none, name = "搜索手机")
public class SearchPhoneListFragment extends BaseFragment<FragmentSearchListBinding> implements
        View.OnClickListener, RecyclerViewHolder.OnItemClickListener {

    /**
     * Wrapper that switches between the list and an empty view after each load. It lives in
     * contentView, not in the binding, because it is inflated separately in initViews.
     */
    private StatefulLayout mLlStateful;
    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;

    /**
     * Page size sent as "limit". It is also compared with the size of each returned batch before
     * page is advanced.
     */
    private int limit = 10;
    /**
     * Next page number to request. A refresh resets it to 1, and it advances only after a
     * successful non-empty response, so a failed load-more retries the same page.
     */
    private int page = 1;
    private PhoneListAdapter mAdapter;
    /**
     * Rows of the sort tab. The row index is stored directly in order_type, so index 0 is the
     * default order and is never sent, while 1 and 2 are the ascending and descending price
     * orders.
     */
    private String[] mPrices = {"综合排序", "价格升序", "价格降序"};
    /**
     * Stays -1 until a sort row is picked. load_list sends it only when it is above 0.
     */
    private int order_type = -1;
    /**
     * -1 means no price range. Only values above 0 are sent.
     */
    private int range_id = -1;//价格id 筛选专属
    private int storage_id = -1;//存储容量 筛选专属
    /**
     * Unlike the other filter ids, 0 counts as a choice here: any value of 0 or more is sent, and
     * the value also decides the "type" parameter.
     */
    private int fineness_id = -1;//成色id 筛选专属
    /**
     * Set only by the model tab's commit button and cleared by its reset button. It is sent only
     * when above 0.
     */
    private int model_id = -1;//型号id
    /**
     * Search term taken from the page arguments. An empty or null value means the request carries
     * no "search_name".
     */
    private String search_name = "";
    /**
     * Result code passed to setFragmentResult when the search term is handed back to the previous
     * page.
     */
    private static final int REQUEST_CODE = 3;//标识请求返回的标识

    /**
     * Tab titles. Their order must match the order in which initViews fills mPopupViews, because
     * the menu pairs them by index.
     */
    private String[] mHeaders = {"价格", "型号", "筛选"};

    /**
     * One popup view per header, added in initViews in the order price, model, filter.
     */
    private List<View> mPopupViews = new ArrayList<>();

    /**
     * Brand list in the model tab. The classify_check flags in its data mark which brand is
     * selected.
     */
    private classifyListAdapter adapter_classify;
    /**
     * Model grid for the selected brand. Its select position is what the model tab's commit button
     * reads.
     */
    private classifyModelList2Adapter adapter_model;

    @Override
    protected FragmentSearchListBinding viewBindingInflate(
            LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSearchListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected TitleBar initTitle() {
        // Returning null gives no title bar. The layout supplies its own back button and search
        // bar through the binding.
        return null;
    }

    @Override
    protected void initViews() {
        // If the arguments lack "search_name", getString returns null. load_list copes with that
        // because TextUtils.isEmpty treats null as empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            search_name = bundle.getString("search_name");
        }
        binding.tvSearch.setText(search_name);
        // The search box is shown but not editable here. Tapping it goes through onClick, which
        // sends the term back and closes this page.
        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setClickable(true);

        // The list content is inflated without attaching it to the root, because setDropDownMenu
        // later places it as the content area below the tab headers.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.include_recycler_list, (ViewGroup) getRootView(), false);
        mLlStateful = (StatefulLayout) contentView.findViewById(R.id.state_layout);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        recycler = contentView.findViewById(R.id.recycler);

        // Animation is turned off so switching between content and empty takes effect at once
        // after each load.
        mLlStateful.setAnimationEnabled(false);

        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new PhoneListAdapter();
        mAdapter.setOnItemClickListener(this);

        recycler.setAdapter(mAdapter);
        // First load, issued before the menu is built. All filter fields are still -1, so only
        // paging, the search term and the location are sent.
        load_list(true);
        // The add order must match mHeaders: price, model, filter.
        mPopupViews.add(load_price_view());
        mPopupViews.add(load_mode_view());
        mPopupViews.add(load_all_view());

        // Needs all three popup views already built, since the menu takes the headers, popups and
        // content together.
        binding.searchDropdownMenu.setDropDownMenu(mHeaders, mPopupViews, contentView);
    }

    //价格下拉单
    private View load_price_view() {
        // Builds the sort tab as a plain ListView over mPrices. Selection is shown by the
        // adapter's select position rather than by the list's own choice mode.
        ListView mListView = new ListView(getContext());
        DropDownPriceAdapter priceAdapter = new DropDownPriceAdapter(getContext(), mPrices);
        mListView.setDividerHeight(0);
        mListView.setAdapter(priceAdapter);

        // Picking a row highlights it, stores its index, reloads from page 1 and closes the menu.
        // For example, picking the third row sets order_type to 2, which load_list then sends;
        // picking the first row sets 0, which is left out of the request.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            priceAdapter.setSelectPosition(position);

            order_type = position;
            load_list(true);
            binding.searchDropdownMenu.closeMenu();
        });

        return mListView;
    }

    //型号下拉单
    private View load_mode_view() {
        // Builds a two-pane picker with brands in a list and the chosen brand's models in a
        // two-column grid, plus commit and reset buttons. The brand list is requested as soon as
        // the view is built.
        View inflate = getLayoutInflater().inflate(R.layout.layout_drop_down_mode, null);
        RecyclerView rv_classify = inflate.findViewById(R.id.rv_classify);
        RecyclerView rv_model = inflate.findViewById(R.id.rv_model);
        ShadowTextView btn_drop_mode_commit = inflate.findViewById(R.id.btn_drop_mode_commit);
        RoundButton btn_drop_mode_reset = inflate.findViewById(R.id.btn_drop_mode_reset);

        rv_classify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_classify = new classifyListAdapter();
        adapter_classify.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyListEntity>() {
            @Override
            public void onItemClick(View itemView, ClassifyListEntity data, int position) {
                // Marks the tapped brand checked, then the loop rechecks every brand by comparing
                // brand_id, so all others are cleared. It then fetches that brand's models, which
                // also clears the model selection.
                adapter_classify.getData().get(position).setClassify_check(true);
                for (ClassifyListEntity entity : adapter_classify.getData()) {
                    entity.setClassify_check(entity.getBrand_id() == adapter_classify.getData().get(position).getBrand_id());
                }
                adapter_classify.notifyDataSetChanged();
                load_phone_brand_list(adapter_classify.getData().get(position).getBrand_id());
            }
        });
        rv_classify.setAdapter(adapter_classify);


        rv_model.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter_model = new classifyModelList2Adapter();
        adapter_model.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyModelListEntity>() {
            @Override
            public void onItemClick(View itemView, ClassifyModelListEntity data, int position) {
                // Single selection in the model grid. Nothing is applied until the commit button
                // reads it.
                adapter_model.setSelectPosition(position);
            }
        });
        rv_model.setAdapter(adapter_model);

        // The brand list is fetched once, with no request body, when the tab is built.
        CustomPostRequest mPost = new CustomPostRequest("/api/port/homepage/getMobileBrandAll");

        mPost.execute(new TipCallBack<List<ClassifyListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyListEntity> response) {
                // An empty response leaves the model grid empty. Otherwise the first brand is
                // pre-checked and its models requested before the brand list is shown.
                if (response.size() > 0) {
                    response.get(0).setClassify_check(true);
                    load_phone_brand_list(response.get(0).getBrand_id());
                }
                adapter_classify.refresh(response);
            }
        });

        btn_drop_mode_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit needs a model. With none selected it shows the "请选择型号" (choose a model)
                // toast and returns, keeping the menu open and model_id unchanged.
                ClassifyModelListEntity entity = adapter_model.getSelectItem();
                if (entity == null) {
                    XToastUtils.info("请选择型号");
                    return;
                }
                model_id = entity.getId();
                load_list(true);
                binding.searchDropdownMenu.closeMenu();
            }
        });

        btn_drop_mode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the grid selection and model_id, then reloads. The checked brand
                // and its model list stay as they were.
                adapter_model.setSelectPosition(-1);
                model_id = -1;
                load_list(true);
                binding.searchDropdownMenu.closeMenu();
            }
        });
        return inflate;
    }

    //所有下拉单
    private View load_all_view() {
        // Builds the filter tab as a vlayout list. Its sections, each a title row followed by a
        // two-column grid of options, are created only after getSearchParam responds.
        View inflate = getLayoutInflater().inflate(R.layout.layout_drop_down_all, null);
        RecyclerView rv_choose_all = inflate.findViewById(R.id.rv_choose_all);
        ShadowTextView tv_commit_all = inflate.findViewById(R.id.btn_drop_all_commit);
        RoundButton tv_reset_all = inflate.findViewById(R.id.btn_drop_all_reset);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        rv_choose_all.setLayoutManager(virtualLayoutManager);

        // DelegateAdapter stacks several sub-adapters, each with its own layout helper, into one
        // RecyclerView.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);


        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);

        // The body is the map serialized to JSON. The sections and the commit and reset listeners
        // are set up only inside onSuccess, so until the request succeeds the tab shows nothing
        // and its buttons do nothing.
        PostRequest mPost = (PostRequest) new CustomPostRequest("/api/port/homepage/getSearchParam").upJson(JsonUtil.toJson(paramsMap));

        mPost.execute(new TipCallBack<SearchDropDownEntity>() {
            @Override
            public void onSuccess(SearchDropDownEntity response) {

                //整体成色
                SingleDelegateAdapter adapter_mobile_fineness1 = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title, "整体成色");
                    }
                };
                // Two equal-weight columns with 20-pixel gaps between rows and columns. Each
                // section repeats the same setup.
                GridLayoutHelper finenessHelper = new GridLayoutHelper(2);
                finenessHelper.setVGap(20);
                finenessHelper.setHGap(20);
                finenessHelper.setWeights(new float[]{50.0f, 50.0f});
                // Option grid over the fineness list. Each section adapter keeps its own select
                // position, so one option can be chosen per section.
                SimpleDelegateAdapter adapter_mobile_fineness2 = new SimpleDelegateAdapter<SearchDropDownEntity.MobileFinenessEntity>(R.layout.adapter_classify_model_item2, finenessHelper, response.getMobile_fineness()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, int position, SearchDropDownEntity.MobileFinenessEntity commodity) {
                        if (commodity != null) {
                            RoundButton btn_option_mobile_fineness = (RoundButton) holder.findViewById(R.id.tv_model_title);
                            btn_option_mobile_fineness.setFocusable(false);
                            btn_option_mobile_fineness.setText(commodity.getFineness_name());
                            RoundDrawable background = (RoundDrawable) btn_option_mobile_fineness.getBackground();
                            background.setIsRadiusAdjustBounds(true);
                            // The selected option is drawn at text size 13 with accent-coloured
                            // stroke and text on the FFE9E9 background. All others use size 11,
                            // the f5 background and stroke, and text_05 text.
                            if (position == getSelectPosition()) {
                                btn_option_mobile_fineness.setTextSize(13);
                                background.setBgData(ColorStateList.valueOf(btn_option_mobile_fineness.getContext().getResources().getColor(R.color.FFE9E9)));
                                background.setStroke(2, btn_option_mobile_fineness.getContext().getResources().getColor(R.color.colorAccent));
                                btn_option_mobile_fineness.setTextColor(btn_option_mobile_fineness.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                btn_option_mobile_fineness.setTextSize(11);
                                background.setBgData(ColorStateList.valueOf(btn_option_mobile_fineness.getContext().getResources().getColor(R.color.f5)));
                                background.setStroke(2, btn_option_mobile_fineness.getContext().getResources().getColor(R.color.f5));
                                btn_option_mobile_fineness.setTextColor(btn_option_mobile_fineness.getContext().getResources().getColor(R.color.text_05));
                            }
                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping an option only records its position as this
                                    // section's selection. The commit button reads it later.
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };
                //价格范围
                SingleDelegateAdapter adapter_price_range1 = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title, "价格范围（元）");
                    }
                };
                GridLayoutHelper priceHelper = new GridLayoutHelper(2);
                priceHelper.setVGap(20);
                priceHelper.setHGap(20);
                priceHelper.setWeights(new float[]{50.0f, 50.0f});
                // Same pattern for price ranges, except that commit reads getRange_id instead of
                // getId.
                SimpleDelegateAdapter adapter_price_range2 = new SimpleDelegateAdapter<SearchDropDownEntity.PriceRangeEntity>(R.layout.adapter_classify_model_item2, priceHelper, response.getPrice_range()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, int position, SearchDropDownEntity.PriceRangeEntity commodity) {
                        if (commodity != null) {
                            RoundButton btn_option_price_range = (RoundButton) holder.findViewById(R.id.tv_model_title);
                            btn_option_price_range.setFocusable(false);
                            btn_option_price_range.setText(commodity.getRange_name());
                            RoundDrawable background = (RoundDrawable) btn_option_price_range.getBackground();
                            background.setIsRadiusAdjustBounds(true);
                            if (position == getSelectPosition()) {
                                btn_option_price_range.setTextSize(13);
                                background.setBgData(ColorStateList.valueOf(btn_option_price_range.getContext().getResources().getColor(R.color.FFE9E9)));
                                background.setStroke(2, btn_option_price_range.getContext().getResources().getColor(R.color.colorAccent));
                                btn_option_price_range.setTextColor(btn_option_price_range.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                btn_option_price_range.setTextSize(11);
                                background.setBgData(ColorStateList.valueOf(btn_option_price_range.getContext().getResources().getColor(R.color.f5)));
                                background.setStroke(2, btn_option_price_range.getContext().getResources().getColor(R.color.f5));
                                btn_option_price_range.setTextColor(btn_option_price_range.getContext().getResources().getColor(R.color.text_05));
                            }
                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };
                //存储容量
                SingleDelegateAdapter adapter_mobile_storage1 = new SingleDelegateAdapter(R.layout.include_drop_down_all_title) {
                    @Override
                    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                        holder.text(R.id.tv_drop_down_all_title, "存储容量");
                    }
                };
                GridLayoutHelper storageHelper = new GridLayoutHelper(2);
                storageHelper.setVGap(20);
                storageHelper.setHGap(20);
                storageHelper.setWeights(new float[]{50.0f, 50.0f});
                // Same pattern for storage sizes. Commit reads getId.
                SimpleDelegateAdapter adapter_mobile_storage2 = new SimpleDelegateAdapter<SearchDropDownEntity.MobileStorageEntity>(R.layout.adapter_classify_model_item2, storageHelper, response.getMobile_storage()) {
                    @Override
                    protected void bindData(RecyclerViewHolder holder, int position, SearchDropDownEntity.MobileStorageEntity commodity) {
                        if (commodity != null) {
                            RoundButton btn_option_mobile_storage = (RoundButton) holder.findViewById(R.id.tv_model_title);
                            btn_option_mobile_storage.setFocusable(false);
                            btn_option_mobile_storage.setText(commodity.getStorage_name());
                            RoundDrawable background = (RoundDrawable) btn_option_mobile_storage.getBackground();
                            background.setIsRadiusAdjustBounds(true);
                            if (position == getSelectPosition()) {
                                btn_option_mobile_storage.setTextSize(13);
                                background.setBgData(ColorStateList.valueOf(btn_option_mobile_storage.getContext().getResources().getColor(R.color.FFE9E9)));
                                background.setStroke(2, btn_option_mobile_storage.getContext().getResources().getColor(R.color.colorAccent));
                                btn_option_mobile_storage.setTextColor(btn_option_mobile_storage.getContext().getResources().getColor(R.color.colorAccent));
                            } else {
                                btn_option_mobile_storage.setTextSize(11);
                                background.setBgData(ColorStateList.valueOf(btn_option_mobile_storage.getContext().getResources().getColor(R.color.f5)));
                                background.setStroke(2, btn_option_mobile_storage.getContext().getResources().getColor(R.color.f5));
                                btn_option_mobile_storage.setTextColor(btn_option_mobile_storage.getContext().getResources().getColor(R.color.text_05));
                            }
                            holder.click(R.id.tv_model_title, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelectPosition(position);
                                }
                            });
                        }
                    }
                };

                // The adapter list is emptied, then the six sub-adapters are added in display
                // order: fineness, price range, storage, each with its title first.
                delegateAdapter.clear();
                delegateAdapter.addAdapter(adapter_mobile_fineness1);
                delegateAdapter.addAdapter(adapter_mobile_fineness2);
                delegateAdapter.addAdapter(adapter_price_range1);
                delegateAdapter.addAdapter(adapter_price_range2);
                delegateAdapter.addAdapter(adapter_mobile_storage1);
                delegateAdapter.addAdapter(adapter_mobile_storage2);

                // The adapter is attached only after every section has been added.
                rv_choose_all.setAdapter(delegateAdapter);

                tv_commit_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commit copies each section's selected id into its field. A section with
                        // no selection leaves its field unchanged, so an earlier choice persists
                        // until reset. For example, choosing only a price range sets range_id,
                        // while fineness_id and storage_id keep whatever they held before.
                        SearchDropDownEntity.MobileFinenessEntity entity = (SearchDropDownEntity.MobileFinenessEntity) adapter_mobile_fineness2.getSelectItem();
                        if (entity != null) {
                            fineness_id = entity.getId();
                        }
                        SearchDropDownEntity.PriceRangeEntity entity2 = (SearchDropDownEntity.PriceRangeEntity) adapter_price_range2.getSelectItem();
                        if (entity2 != null) {
                            range_id = entity2.getRange_id();
                        }
                        SearchDropDownEntity.MobileStorageEntity entity3 = (SearchDropDownEntity.MobileStorageEntity) adapter_mobile_storage2.getSelectItem();
                        if (entity3 != null) {
                            storage_id = entity3.getId();
                        }
                        load_list(true);
                        binding.searchDropdownMenu.closeMenu();
                    }
                });

                tv_reset_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears all three section selections and sets their fields back to
                        // -1, then reloads. The sort order and model choices are not touched.
                        adapter_mobile_fineness2.setSelectPosition(-1);
                        adapter_price_range2.setSelectPosition(-1);
                        adapter_mobile_storage2.setSelectPosition(-1);
                        fineness_id = -1;
                        range_id = -1;
                        storage_id = -1;

                        load_list(true);
                        binding.searchDropdownMenu.closeMenu();
                    }
                });
            }
        });
        return inflate;
    }

    /**
     * Clears the model selection first, so a position from the previous brand's grid is not
     * carried onto the new one. It then posts brand_id and replaces the grid's data on success.
     */
    private void load_phone_brand_list(int brand_id) {
        this.adapter_model.setSelectPosition(-1);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("brand_id", brand_id);

        PostRequest mPost = (PostRequest) new CustomPostRequest("/api/port/homepage/getMobileModel").upJson(JsonUtil.toJson(paramsMap));

        mPost.execute(new TipCallBack<List<ClassifyModelListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyModelListEntity> response) {
                adapter_model.refresh(response);
            }
        });
    }


    /**
     * Builds the request from every filter field each time, so each load reflects all current
     * choices together. isRefresh true restarts at page 1 and replaces the list; false requests
     * the next page and appends it.
     */
    private void load_list(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("limit", limit);
        // The page is captured here so the success callback advances from the page this request
        // actually asked for.
        final int requestPage = page;
        paramsMap.put("page", requestPage);


        if (!TextUtils.isEmpty(search_name)) {
            paramsMap.put("search_name", search_name);
        }

        // The stored user location is added when there is one. Otherwise the request goes out
        // without it.
        LocationEntity locationEntity = SettingUtils.getUserLocation();
        if (locationEntity != null) {
            paramsMap.put("province", locationEntity.getProvince());
            paramsMap.put("city", locationEntity.getCity());
            paramsMap.put("district", locationEntity.getDistrict());
        }

        // Thresholds differ by field: order_type, model_id, range_id and storage_id are sent only
        // when above 0, but fineness_id is sent whenever it is 0 or more.
        if (order_type > 0) {
            paramsMap.put("order_type", order_type);
        }

        if (model_id > 0) {
            paramsMap.put("model_id", model_id);
        }

        if (fineness_id > -1) {
            paramsMap.put("fineness_id", fineness_id);
        }

        // Fineness id 0 also sets type 1, any positive id sets type 2, and -1 sends neither. For
        // example, fineness_id 3 adds fineness_id:3 and type:2.
        if (fineness_id == 0) {
            paramsMap.put("type", 1);
        } else if (fineness_id > 0) {
            paramsMap.put("type", 2);
        }

        if (range_id > 0) {
            paramsMap.put("range_id", range_id);
        }

        if (storage_id > 0) {
            paramsMap.put("storage_id", storage_id);
        }

        // The map is serialized to JSON and posted as the body.
        PostRequest mPost = (PostRequest) new CustomPostRequest("/api/port/homepage/usrMobileLst").upJson(JsonUtil.toJson(paramsMap));

        mPost.execute(new TipCallBack<PhoneListEntity>() {
            @Override
            public void onSuccess(PhoneListEntity response) {
                // The total row count is kept for the delayed block, which uses it to detect the
                // end of the list.
                int total = response.getTotal();
                response.getLast_page();
                List<PhoneListEntity.DataEntity> data = response.getData();
                //请求数据后判断是否还要再请求下一页数据
                if (data.size() > 0 && data.size() <= limit) {
                    // page advances only for a non-empty batch that fits within limit; an empty
                    // batch leaves it unchanged. For example, asking for page 1 with limit 10 and
                    // getting 10 rows sets page to 2.
                    page = requestPage + 1;
                }

                //延时500毫秒后刷新列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 500 ms later. A refresh replaces the data and closes the header; a
                        // load-more appends the data and closes the footer.
                        if (isRefresh) {
                            mAdapter.refresh(data);
                            refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.loadMore(data);
                            refreshLayout.finishLoadMore();
                        }
                        // Once the loaded count reaches the total, the footer switches to
                        // no-more-data so pulling up stops loading. With a total of 23 and limit
                        // 10, the third page brings the count to 23.
                        if (mAdapter.getData().size() >= total) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Content or empty is chosen from the adapter's whole data set, not only
                        // this batch.
                        if (mAdapter.getData().size() > 0) {
                            mLlStateful.showContent();
                        } else {
                            mLlStateful.showEmpty();
                        }
                    }
                }, 500);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure only the matching pull indicator is closed as failed. The list, page
                // and empty state are left as they were.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        // Pulling down reloads from page 1, and pulling up loads the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> load_list(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load_list(false));
        // autoRefresh comes after the listeners are registered, so the refresh it starts reaches
        // load_list(true).
        refreshLayout.autoRefresh();
        // The search bar, its container and the back button all go through onClick.
        binding.tvSearch.setOnClickListener(this);
        binding.layoutHomeSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back ids only close the page. The search bar ids first set a result holding the
        // current term under "search_name" with REQUEST_CODE, so the previous page can reuse it.
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.et_search) {
            popToBack();
        } else if (id == R.id.layout_home_search || id == R.id.tv_search) {
            Intent data = new Intent();
            data.putExtra("search_name", search_name);
            setFragmentResult(REQUEST_CODE, data);
            popToBack();
        }
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Opens the detail page in a new activity with a slide animation. It passes the row's id
        // as a string plus its timelong, both read from the adapter data at position rather than
        // from the item argument.
        Bundle bundle = new Bundle();
        bundle.putString("mobile_id", String.valueOf(mAdapter.getData().get(position).getId()));
        bundle.putString("timelong", mAdapter.getData().get(position).getTimelong());
        new PageOption(GoodsDetailFragment.class).setAnim(CoreAnim.slide)
                .setNewActivity(true).setBundle(bundle)
                .open(this);
    }
}
