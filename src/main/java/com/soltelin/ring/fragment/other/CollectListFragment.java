/*
 * Shows one favourites tab of phones, picked by the type passed to newInstance, as a single list
 * with no refresh or paging. initArgs has XRouter fill type from the arguments, initViews sets up
 * the list and requests up to 500 favourites at once, and tapping a row opens the goods detail
 * page.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.PhoneListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentRecycleListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 全新手机,A=1 二手手机A=2
 */
@Page(name = "收藏列表item")
public class CollectListFragment extends BaseFragment<FragmentRecycleListBinding> implements RecyclerViewHolder.OnItemClickListener {
    @Override
    protected FragmentRecycleListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecycleListBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Bundle key that newInstance writes and the injection reads; both sides have to use the same
     * name.
     */
    private static final String KEY_PHONE_TYPE = "type";

    /**
     * Putting type in the arguments instead of a field lets Android rebuild the fragment with it,
     * and lets initArgs read it back through injection.
     */
    public static CollectListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_PHONE_TYPE, type);
        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initListeners() {

    }

    /**
     * Favourites category sent to the server: CollectFragment passes 2 for used phones and 1 for
     * new phones.
     */
    @AutoWired(name = KEY_PHONE_TYPE)
    int type;

    /**
     * load_list reads type, so this injection has to happen before initViews.
     */
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar of its own, since the list is shown inside CollectFragment's tabs.
        return null;
    }

    private PhoneListAdapter mAdapter;
    /**
     * One large page stands in for paging; page is never advanced, so anything beyond 500
     * favourites is not fetched.
     */
    private int limit = 500;
    private int page = 1;
    @Override
    protected void initViews() {
        //RecyclerView配置
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PhoneListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        // Both pull-to-refresh and the layout itself are turned off, so the list loads only once,
        // from initViews.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnabled(false);
        load_list(true);

    }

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
                .execute(new TipCallBack<PhoneListEntity>() {
                    @Override
                    public void onSuccess(PhoneListEntity response) {
                        // Each response replaces the whole list; on failure the list stays as it
                        // was.
                        mAdapter.refresh(response.getData());
                    }
                });
    }

    /**
     * Sends the same mobile_id and timelong extras as the other phone lists to open the goods
     * detail page.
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
