/*
 * Shows a paged list of phones filtered either by a search name or by brand and model ids from the
 * page arguments, with pull-to-refresh and load-more. initViews reads the arguments, titles the
 * page and sets up the list, then load_list posts a JSON query built from the current page, the
 * page size, the saved user location if there is one, and the filters. The response callback moves
 * the page counter forward, fills or extends the adapter, and decides whether more data remains
 * and whether to show the content or the empty state. Tapping a row opens the goods detail page in
 * a new activity.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.PhoneListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSearchPhoneListBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类手机列表
 */
@Page(name = "查找手机")
public class ClassifyPhoneListFragment extends BaseFragment<FragmentSearchPhoneListBinding> implements RecyclerViewHolder.OnItemClickListener {
    /**
     * Kept from initTitle so that initViews can set the title text later, so initTitle has to have
     * run before initViews.
     */
    private TitleBar titleBar;

    @Override
    protected FragmentSearchPhoneListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSearchPhoneListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        titleBar = super.initTitle();
        return titleBar;
    }@Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews() {
        binding.stateLayout.setAnimationEnabled(false);
        ViewUtils.setVisibility(binding.layoutSearch, false);
        // Keys missing from the arguments give null for search_name and 0 for the ids; 0 later
        // means no filter, and TextUtils.isEmpty accepts null.
        Bundle args = getArguments();
        if (args != null) {
            search_name = args.getString("search_name");
            brand_id = args.getInt("brand_id");
            model_id = args.getInt("model_id");
        }
        // The page and bar titles keep their defaults unless a search name was passed.
        if (!TextUtils.isEmpty(search_name)) {
            binding.tvSearch.setText(search_name);
            setPageName(search_name);
            titleBar.setTitle(search_name);
        }

        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setClickable(true);
        //RecyclerView配置
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PhoneListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        load_list(true);

    }

    private PhoneListAdapter mAdapter;
    /**
     * Page size sent with each request, and the largest page size that still moves the page
     * counter forward.
     */
    private int limit = 10;
    /**
     * One-based number of the next page to request; a refresh resets it to 1.
     */
    private int page = 1;

    private String search_name = "";
    /**
     * Zero or negative means the filter is left out of the request.
     */
    private int brand_id = 0;
    private int model_id = 0;

    /**
     * A refresh asks again for page 1 and replaces the list; otherwise it asks for the current
     * page and appends the results.
     */
    private void load_list(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("page", page);

        // Location fields are sent only when a location has been saved.
        LocationEntity loc=SettingUtils.getUserLocation();
        if(loc!=null){
            params.put("province",loc.getProvince());
            params.put("city",loc.getCity());
            params.put("district",loc.getDistrict());
        }

        // A brand filter takes priority over the free-text name: with brand_id 5 and search_name
        // "X", only brand_id is sent.
        if (brand_id == 0 && !TextUtils.isEmpty(search_name)) {
            params.put("search_name", search_name);
        }
        if (brand_id > 0) {
            params.put("brand_id", brand_id);
        }
        if (model_id > 0) {
            params.put("model_id", model_id);
        }
        new CustomPostRequest("/api/port/homepage/usrMobileLst")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<PhoneListEntity>() {
                    @Override
                    public void onSuccess(PhoneListEntity response) {
                        // Total count on the server, used below to decide when loading more should
                        // stop.
                        int total = response.getTotal();
                        response.getLast_page();
                        List<PhoneListEntity.DataEntity> data = response.getData();
                        if (isRefresh) {
                            page = 1;
                        }
                        // The counter moves forward only when 1 to limit rows came back; for
                        // example, a refresh returning 10 rows resets page to 1 and then sets it
                        // to 2, while an empty page leaves it unchanged.
                        if (data.size() > 0) {
                            if (data.size() <= limit) {
                                page += 1;
                            }
                        }
                        if (isRefresh) {
                            mAdapter.refresh(data);
                            binding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.loadMore(data);
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Load-more stops when nothing is listed or all rows have arrived: with
                        // total 23, loads of 10, 10 and 3 rows reach 23 and end it.
                        if (mAdapter.getData().size() == 0 || mAdapter.getData().size() >= total) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (mAdapter.getData().size() > 0) {
                            binding.stateLayout.showContent();
                        } else {
                            binding.stateLayout.showEmpty("没有找到相关数据");
                        }
                    }

                    // On failure page stays the same, so the next load-more asks for the same page
                    // again.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void initListeners() {
        // 设置智能刷新监听器
        binding.refreshLayout.setOnRefreshListener(layout ->
                load_list(true)
        );
        binding.refreshLayout.setOnLoadMoreListener(layout ->
                load_list(false)
        );
        // Runs after the listeners are attached, so the refresh it starts goes through
        // load_list(true).
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The row is looked up by position in the adapter's data; its id goes out as a string, and
     * timelong is passed through unchanged.
     */
    @Override
    public void onItemClick(View v, Object item, int position) {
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
