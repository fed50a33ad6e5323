/*
 * Order search page with paged results: text from the search field, by keyboard search action or
 * search button, replaces search_name and restarts at page 1, while pull-to-refresh and load-more
 * call the same load_list. load_list posts the term, status 0, limit and page, then replaces or
 * appends adapter data, advances page and tells the refresh layout when everything has loaded. The
 * empty, content or error state is chosen after each reply, and tapping a row opens that order's
 * detail page.
 */
package com.soltelin.ring.fragment.other;

import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.UserOrderListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderSearchBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none, name = "订单搜索")
public class OrderSearchListFragment extends BaseFragment<FragmentOrderSearchBinding> implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener, TextView.OnEditorActionListener {
    /**
     * Page size sent with each request and the upper bound used when deciding whether to advance
     * page.
     */
    private int limit = 10;
    /**
     * Next page to request; reset to 1 on refresh and advanced after each non-empty reply.
     */
    private int page = 1;
    private UserOrderListAdapter mAdapter = new UserOrderListAdapter();
    /**
     * Sent by the first load in initViews before the user types anything; replaced by each search
     * with the entered text.
     */
    private String search_name = "@@@@@@";

    /**
     * @return 返回为 null意为不需要导航栏
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 布局的创建
     */
    @Override
    protected FragmentOrderSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderSearchBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // Focuses the search field and opens the keyboard 500 ms after the views are set up,
        // through a Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvSearch.requestFocus();
                KeyboardUtils.showSoftInput(binding.tvSearch);
            }
        }, 500);
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);

        // Content taps are blocked while a refresh or load-more is running.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Plays only the refresh animation without calling onRefresh, so the first request is
        // started directly on the next line.
        binding.refreshLayout.autoRefreshAnimationOnly();
        load_list(true);
    }

    private void load_list(boolean refresh) {
        // A refresh starts over from page 1; load-more keeps the page advanced by the last reply.
        if (refresh) page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("search_name", search_name);
        params.put("status", 0);
        params.put("limit", limit);
        params.put("page", page);
        new CustomPostRequest("/api/port/order/orderList")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<UserOrderListEntity>() {
                    @Override
                    public void onSuccess(UserOrderListEntity response) {
                        int total = response.getTotal();
                        List<UserOrderListEntity.DataBean> data = response.getData();
                        // Page advances only when the reply has between 1 and limit items; e.g.
                        // with limit 10 a reply of 10 moves page 1 to 2, and an empty reply leaves
                        // it unchanged so the same page is asked for again.
                        if (data.size() > 0 && data.size() <= limit) page++;
                        if (refresh) {
                            mAdapter.refresh(data);
                            binding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.loadMore(data);
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Once the adapter holds at least total items, finishLoadMore(100, true,
                        // true) marks that no more data remains; e.g. total 23 is reached after
                        // pages of 10, 10 and 3, and a total of 0 with no data also triggers it.
                        if (mAdapter.getData().size() >= total) {
                            binding.refreshLayout.finishLoadMore(100, true, true);
                        }

                        if (mAdapter.getData().size() > 0) {
                            binding.stateLayout.showContent();
                        } else {
                            binding.stateLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Refresh is finished as failed on both paths, load-more is also finished
                        // as failed when it was the one running, and the error message replaces
                        // the content.
                        binding.refreshLayout.finishRefresh(false);
                        if (!refresh) binding.refreshLayout.finishLoadMore(false);
                        binding.stateLayout.showError(e.getMessage(), null);
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvClickSearch.setOnClickListener(this);
        binding.tvSearch.setOnEditorActionListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load_list(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load_list(true);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search_name = v.getText().toString();
            // An empty entry sends nothing, though search_name is still overwritten, so a later
            // pull-to-refresh searches with the empty text.
            if (!TextUtils.isEmpty(search_name)) {
                load_list(true);
            }
        }
        // Returning false lets the field's default editor action handling run as well.
        return false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            popToBack();
        } else if (viewId == R.id.tv_click_search) {
            search_name = binding.tvSearch.getEditValue();
            if (!TextUtils.isEmpty(search_name)) {
                load_list(true);
            }
        }
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Takes the order at this position in the adapter's data and passes its id as a string
        // argument named order_id.
        openPage(OrderDetailFragment.class, "order_id", String.valueOf(mAdapter.getData().get(position).getId()));
    }

}
