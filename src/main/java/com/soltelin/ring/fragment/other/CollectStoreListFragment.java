/*
 * Shows the favourite-shops tab as a single list with no refresh or paging. initArgs has XRouter
 * fill type from the arguments, initViews sets up a store adapter and loads once from the same
 * favourites endpoint the phone tabs use, and tapping a shop opens its store page.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.StoreListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.StoreListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentRecycleListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(name = "收藏商家列表item")
public class CollectStoreListFragment extends BaseFragment<FragmentRecycleListBinding> implements RecyclerViewHolder.OnItemClickListener {
    @Override
    protected FragmentRecycleListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecycleListBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Bundle key shared by newInstance and the injection.
     */
    private static final String KEY_PHONE_TYPE = "type";

    public static CollectStoreListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_PHONE_TYPE, type);
        CollectStoreListFragment fragment = new CollectStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initListeners() {

    }

    /**
     * Favourites category sent to the server; CollectFragment passes 3 for shops.
     */
    @AutoWired(name = KEY_PHONE_TYPE)
    int type;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * limit 500 with page fixed at 1 means every favourite shop is requested in one call.
     */
    private StoreListAdapter mAdapter;
    private int limit = 500;
    private int page = 1;

    @Override
    protected void initViews() {
        //RecyclerView配置
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StoreListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        // Refresh is turned off, so the only load is the one from initViews.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnabled(false);

        load_list(true);

    }

    /**
     * Same endpoint and request body as CollectListFragment, but here the response is parsed as a
     * plain list of stores, not a paged phone entity.
     */
    private void load_list(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        new CustomPostRequest("/api/port/usercenter/getCollectList")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<List<StoreListEntity>>() {
                    @Override
                    public void onSuccess(List<StoreListEntity> response) {
                        // Replaces the list with the response; a failed request leaves it
                        // unchanged.
                        mAdapter.refresh(response);
                    }
                });


    }

    /**
     * The shop is found by position in the adapter's data, and its id is passed as the string
     * extra mer_id.
     */
    @Override
    public void onItemClick(View v, Object item, int position) {
        openNewPage(StoreFragment.class, "mer_id", String.valueOf(mAdapter.getData().get(position).getId()));
    }
}
