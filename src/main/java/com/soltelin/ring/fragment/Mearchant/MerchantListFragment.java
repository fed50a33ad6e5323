/*
 * Shows one status tab of the merchant's phone list, fetched page by page from the mobile list
 * endpoint into the adapter, with a stateful layout for the content, empty and error views.
 * Pull-to-refresh, onStart, loadData and refresh all reload from page 1, while load-more asks for
 * the next page; the page counter is the state these paths share. Row taps and row buttons go to
 * the shared actions object, and activity results are forwarded to it as well.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.adapter.MerchantListAdapter;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the merchant's phones for one status, loaded in pages. Each row action (take down, put up,
 * delete, bind IMEI, ship, refund) goes to the server through MerchantListActions; after any action
 * succeeds, the list reloads from page 1.
 */
public class MerchantListFragment extends BaseRecycleFragment implements ContentPagerAdapter.Refreshable, RecyclerViewHolder.OnItemClickListener {

    MerchantListAdapter adapter;
    /**
     * Page size sent to the server, and also the upper bound a returned page must meet for the
     * page counter to advance.
     */
    private int limit = 10;
    /**
     * Next page to request: reset to 1 on every refresh and advanced only after a successful,
     * non-empty response.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    private int status;
    private MearchantHomeFragment context;
    /**
     * The rows' actions and the page a tapped row opens, shared with the IMEI search.
     */
    private MerchantListActions actions;

    /**
     * Used when the system recreates the fragment; status, context and actions are then restored
     * in initView.
     */
    public MerchantListFragment() {
    }

    public MerchantListFragment(int status, MearchantHomeFragment context) {
        this.status = status;
        this.context = context;
        this.actions = new MerchantListActions(this, context, this);
        // Kept as an argument too, for the copy the system makes when it recreates this tab.
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the fragment starts, so returning from another screen
        // shows fresh data.
        load_list(true);
    }

    @Override
    public void initView() {
        // Null actions means the no-argument constructor ran, so state is rebuilt from the saved
        // argument and the parent fragment; this must happen before the adapter listeners below
        // are given actions.
        if (actions == null) {
            status = getArguments().getInt("status");
            context = (MearchantHomeFragment) getParentFragment();
            actions = new MerchantListActions(this, context, this);
        }
        recyclerView.setBackgroundColor(getResources().getColor(R.color.f8));
        mLlStateful.setAnimationEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MerchantListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemPlayListener(actions);
        adapter.setOnItemClickListener(this);


        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作

        //下拉、加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                load_list(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load_list(true);
            }
        });
    }


    @Override
    public void loadData() {
        load_list(true);
    }


    final void load_list(boolean isRefresh) {
        if (isRefresh) {
            // Refreshing restarts paging; a load-more keeps the current page value.
            page = 1;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("status",status);
        paramsMap.put("imei","");
        paramsMap.put("limit",limit);
        paramsMap.put("page",page);

        PostRequest request = new CustomPostRequest("/api/port/mobile/mobileLst")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new TipCallBack<MerchantListEntity>() {
            @Override
            public void onSuccess(MerchantListEntity entity) {
                int total = entity.getTotal();
                List<MerchantListEntity.DataBean> datalist = entity.getData();
                // Example with total 23 and limit 10: pages return 10, 10 and 3 rows, so page goes
                // 1, 2, 3, 4; an empty page leaves it unchanged, so the same page is asked for
                // again.
                if (datalist.size() > 0 && datalist.size() <= limit) {
                    page++;
                }
                if (isRefresh) {
                    adapter.refresh(datalist);
                    refreshLayout.finishRefresh(true);
                } else {
                    adapter.loadMore(datalist);
                    refreshLayout.finishLoadMore();
                }

                // Once the adapter holds at least total rows (23 of 23 in the example above),
                // load-more is switched off for this list.
                if (adapter.getData().size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (adapter.getData().size() > 0) {
                    mLlStateful.showContent();
                } else {
                    mLlStateful.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failed refresh replaces the list with the error view and its message; a failed
                // load-more only stops the spinner and keeps the rows already shown.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                    mLlStateful.showError(e.getMessage(), null);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Passes this tab's status along with the tapped row, so the detail page opens for the
        // same status as the list.
        actions.openDetail(adapter.getData().get(position), status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the shared actions receive the results of screens started from this
        // fragment.
        actions.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh() {
        // Called by the pager adapter; it does the same full reload as pull-to-refresh.
        load_list(true);
    }
}
