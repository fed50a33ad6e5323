/*
 * Store list for a search name received in the page arguments. The list is fetched from merLst
 * with limit 5 and page 1. Pull-to-refresh and the auto refresh started in initListeners both call
 * load_list, which replaces the adapter content and ends the refresh. Tapping the search bar
 * returns the name to the previous page under result code 3. Tapping a store opens StoreFragment
 * with its id as "mer_id".
 */
package com.soltelin.ring.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.StoreListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.StoreListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSearchPhoneListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索-对应门店
 */
@Page(anim = CoreAnim.none, name = "搜索店铺")
public class SearchStoreListFragment extends BaseFragment<FragmentSearchPhoneListBinding> implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener {
    /**
     * Must equal SearchFragment's REQUEST_CODE, which checks for 3 before reading the returned
     * name.
     */
    private static final int REQUEST_CODE = 3;
    private StoreListAdapter mAdapter;
    /**
     * Neither limit nor page is changed in this class, so each request asks for page 1 with 5
     * stores.
     */
    private int limit = 5;
    private int page = 1;
    private String search_name = null;

    @Override
    protected FragmentSearchPhoneListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSearchPhoneListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        //赋值输入的搜索key
        Bundle bundle = getArguments();
        if (null != bundle) {
            search_name = bundle.getString("search_name");
            binding.tvSearch.setText(search_name);
        }

        // Not focusable, so a tap reaches the click listener and returns to the search page
        // instead of opening a keyboard.
        binding.tvSearch.setFocusable(false); //不可以获取焦点
        binding.tvSearch.setClickable(true); //可以点击

        //列表布局
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StoreListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);

        // Load-more is turned off, matching the fixed page number.
        binding.refreshLayout.setEnableLoadMore(false);

        //加载列表
        load_list();
    }

    /**
     * 加载列表
     */
    private void load_list() {
        Map<String,Object> option = new HashMap<>();
        option.put("limit",limit);
        option.put("page",page);
        // A null or empty name leaves "search_name" out of the request body.
        if (!TextUtils.isEmpty(search_name)) {
            option.put("search_name",search_name);
        }

        new CustomPostRequest("/api/port/homepage/merLst")
                .upJson(JsonUtil.toJson(option))
                .execute(new TipCallBack<List<StoreListEntity>>() {
                    @Override
                    public void onSuccess(List<StoreListEntity> response) {
                        // refresh replaces the adapter's data with this response rather than
                        // appending to it.
                        mAdapter.refresh(response);

                        binding.refreshLayout.finishRefresh();

                    }
                });

    }


    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            load_list();
        });

        binding.refreshLayout.autoRefresh();

        binding.tvSearch.setOnClickListener(this); //返回搜索页并带回搜索名称
        binding.layoutHomeSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Back pops without setting a result.
        if (id == R.id.iv_back || id == R.id.et_search) {
            popToBack();
        } else if (id == R.id.layout_home_search || id == R.id.tv_search) {

            Intent intent = new Intent();
            // Hands the current name back so SearchFragment can put it in its search box.
            intent.putExtra("search_name", search_name);
            setFragmentResult(REQUEST_CODE, intent);

            // 返回
            popToBack();
        }
    }


    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Reads the store at this position from the adapter data and passes its id as a String
        // under "mer_id".
        openNewPage(StoreFragment.class, "mer_id", String.valueOf(mAdapter.getData().get(position).getId()));
    }


}
