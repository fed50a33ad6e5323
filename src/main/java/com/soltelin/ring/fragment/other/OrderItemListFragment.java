/*
 * Shows one tab of the user's orders as a paged list: load_list posts status, limit and page to
 * the order-list endpoint, then either replaces or appends rows and tracks the next page in the
 * page field. A reload from page 1 runs on onStart, loadData, pull-to-refresh and refresh() from
 * the parent's tab listener. It also runs after a cancel, receipt confirmation or refund request
 * succeeds. Row taps and the adapter's button callbacks open pages through the parent
 * OrderFragment held in context. That field is set either by the two-argument constructor or by
 * getParentFragment in initView.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.adapter.UserOrderListAdapter;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.fragment.Mearchant.BaseRecycleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderItemListFragment extends BaseRecycleFragment
        implements ContentPagerAdapter.Refreshable,
        RecyclerViewHolder.OnItemClickListener,
        UserOrderListAdapter.OnPlayListener {

    /**
     * Order-status code sent with every list request; it comes from the constructor and is read
     * back from arguments in initView.
     */
    private int status;
    private int limit = 10;
    /**
     * Next page to request, counting from 1; it is reset to 1 on refresh and advanced only after a
     * non-empty response.
     */
    private int page = 1;
    private OrderFragment context;

    public OrderItemListFragment() {
    }

    /**
     * Sets status without setting arguments, so initView keeps this status and context stays null.
     */
    public OrderItemListFragment(int status) {
        this.status = status;
    }

    public OrderItemListFragment(int status, OrderFragment context) {
        this.status = status;
        this.context = context;
        // Kept as an argument too, for the copy the system makes when it recreates this tab.
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    @Override
    public void onStart() {
        // Reloads from page 1 each time the fragment starts, so returning from detail, payment or
        // refund pages shows fresh rows.
        super.onStart();
        load_list(true);
    }

    private UserOrderListAdapter adapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Restores status and takes the parent OrderFragment as context, covering instances
            // rebuilt from arguments rather than made through the two-argument constructor.
            status = getArguments().getInt("status");
            context = (OrderFragment) getParentFragment();
        }
        recyclerView.setBackgroundColor(getResources().getColor(R.color.f8));
        mLlStateful.setAnimationEnabled(false);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new UserOrderListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemPlayListener(this);

        adapter.setOnItemClickListener(this);

        // Blocks touches on the list while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load_list(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load_list(false);
            }
        });
    }

    @Override
    public void loadData() {
        load_list(true);
    }

    private void load_list(boolean isRefresh) {
        // A refresh restarts from page 1; load-more uses the page value left by the last
        // successful response.
        if (isRefresh) {
            page = 1;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("status", status);
        param.put("limit", limit);
        param.put("page", page);
        PostRequest order_data = new CustomPostRequest("/api/port/order/orderList").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<UserOrderListEntity>() {
            @Override
            public void onSuccess(UserOrderListEntity data) {
                int total = data.getTotal();

                List<UserOrderListEntity.DataBean> list = data.getData();
                // With limit 10 and total 23: refresh gets 10 rows and page becomes 2, load-more
                // gets 10 and page becomes 3, and load-more gets 3 and page becomes 4. The adapter
                // then holds 23 rows, which reaches total. An empty response leaves page
                // unchanged.
                if (list.size() > 0 && list.size() <= limit) {
                    page++;
                }
                if (isRefresh) {
                    adapter.refresh(list);
                    refreshLayout.finishRefresh(true);
                } else {
                    adapter.loadMore(list);
                    refreshLayout.finishLoadMore();
                }
                // Once the adapter holds at least total rows, load-more is finished with the
                // no-more-data flag, so scrolling requests no further page.
                if (adapter.getData().size() >= total) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
                // The stateful layout follows the adapter's total rows, not only this response, so
                // an empty load-more page still shows content.
                if (adapter.getData().size() > 0) {
                    mLlStateful.showContent();
                } else {
                    mLlStateful.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends the refresh animation as failed and shows the server message in the
                // stateful layout. A failed load-more only ends as failed and keeps the rows.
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
    public void onItemClick(View itemview, Object item, int position) {
        // Looks up the row by position in the adapter's data and opens the detail page with its id
        // as "order_id", the key OrderDetailFragment reads.
        context.openPage(OrderDetailFragment.class, "order_id", String.valueOf(adapter.getData().get(position).getId()));
    }

    @Override
    public void onPaylListener(int id) {
        // The payment page gets the order id under the key "oid".
        context.openPage(PayOrderFragment.class, "oid", String.valueOf(id));
    }

    //取消订单
    @Override
    public void onCancelListener(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("oid", id);
        // Posts the id as "oid". On success a toast is shown and the list reloads from page 1;
        // notifyDataSetChanged redraws the current rows until the new ones arrive.
        PostRequest order_data = new CustomPostRequest("/api/port/order/cancelOrder").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                XToastUtils.toast("已取消！");
                adapter.notifyDataSetChanged();
                load_list(true);
            }
        });
    }

    @Override
    public void onGetListener(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("oid", id);
        PostRequest order_data = new CustomPostRequest("/api/port/order/confirmOrder").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                XToastUtils.toast("已收货！");
                adapter.notifyDataSetChanged();
                load_list(true);
            }
        });
    }

    @Override
    public void onMaintainListener(int id) {
        // Opens the refund form as a new page through the parent, passing the id as "order_id".
        context.openNewPage(OrderRefundFragment.class, "order_id", String.valueOf(id));
    }

    @Override
    public void onMaintain2Listener(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("oid", id);
        // Sends a refund request for this order at once, with no form. The response is typed as a
        // list but never read, and only success triggers the toast and the reload.
        PostRequest order_data = new CustomPostRequest("/api/port/order/refundOrder").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<List<AddressListEntity>>() {
            @Override
            public void onSuccess(List<AddressListEntity> data) {
                XToastUtils.toast("已提交！");
                load_list(true);
            }
        });
    }

    @Override
    public void refresh() {
        load_list(true);
    }
}
