/*
 * Searches the listing by the IMEI typed into the search box and shows the matches in a paged
 * pull-to-refresh list. A search action on the keyboard or a tap on the search button stores the
 * text in search_name and calls load_list(true). Pull-to-refresh and load-more call load_list with
 * true or false. load_list posts imei, limit and page as JSON, then replaces or appends rows in
 * mAdapter, advances page and switches the state layout to content, empty or error. Row taps and
 * row actions go through mActions, and activity results are passed on to it.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.content.Intent;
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
import com.soltelin.ring.adapter.MerchantListAdapter;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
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

@Page(anim = CoreAnim.none,name = "手机搜索")
public class MerchantSearchListFragment extends BaseFragment<FragmentOrderSearchBinding> implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener, TextView.OnEditorActionListener {
    /**
     * Page size sent as "limit"; it is also the largest response size that still advances page.
     */
    private int limit=10;
    /**
     * Next page to request, counted from 1. A refresh resets it to 1, and a successful response
     * with rows advances it.
     */
    private int page=1;
    private MerchantListAdapter mAdapter = new MerchantListAdapter();
    /**
     * The rows' actions, as the listing tabs do them; the results are searched again after each.
     */
    private MerchantListActions mActions = new MerchantListActions(this, this, () -> load_list(true));

    /**
     * Text of the last submitted search. While it is empty, load_list sends no request and shows
     * the empty state.
     */
    private String search_name="";
    @Override
    protected FragmentOrderSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderSearchBinding.inflate(inflater,container,attachToRoot);
    }
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }
    @Override
    protected TitleBar initTitle() {
        return null;
    }
    @Override
    protected void initViews() {
        binding.tvSearch.setHint("搜索设备IMEI");
        // Focus and the soft keyboard are requested 500 ms after initViews, through a Handler on
        // the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvSearch.requestFocus();
                KeyboardUtils.showSoftInput(binding.tvSearch);
            }
        },500);
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemPlayListener(mActions);
        binding.recycler.setAdapter(mAdapter);

        // While a refresh or load-more is running, the list content is disabled.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // search_name is still empty here, so this call only finishes the refresh indicator and
        // shows the empty state.
        load_list(true);
    }

    private void load_list(boolean isRefresh) {
        // With no search text there is nothing to request. The indicator that started this call is
        // still finished so it does not keep spinning.
        if (TextUtils.isEmpty(search_name)){
            if (isRefresh){binding.refreshLayout.finishRefresh();}else {binding.refreshLayout.finishLoadMore();}
            binding.stateLayout.showEmpty();
            return;
        }
        // A refresh starts again at page 1. A load-more uses the page already advanced by the last
        // success.
        if (isRefresh){page=1;}
        Map<String,Object> map=new HashMap<>();
        map.put("imei",search_name);
        map.put("limit",limit);
        map.put("page",page);

        new CustomPostRequest("/api/port/mobile/mobileLst").upJson(JsonUtil.toJson(map)).execute(new TipCallBack<MerchantListEntity>() {
            @Override
            public void onSuccess(MerchantListEntity entity) {
                int total = entity.getTotal();
                List<MerchantListEntity.DataBean> data = entity.getData();
                // page advances only when between 1 and limit rows come back. With limit 10, a
                // response of 10 rows makes the next request page 2, while 0 rows leave page
                // unchanged.
                if (data.size()>0&&data.size()<=limit){
                    page++;
                }
                if (isRefresh){
                    mAdapter.refresh(data);
                    binding.refreshLayout.finishRefresh(true);
                }else {
                    mAdapter.loadMore(data);
                    binding.refreshLayout.finishLoadMore();
                }
                // Once the adapter holds at least total rows, load-more is finished after 100 ms
                // with noMoreData set. For example, with total 23, pages of 10, 10 and 3 rows
                // bring the adapter to 23 and stop further loading.
                if (mAdapter.getData().size()>=total){
                    binding.refreshLayout.finishLoadMore(100,true,false);
                }
                if (mAdapter.getData().size()>0){
                    binding.stateLayout.showContent();
                }else {
                    binding.stateLayout.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the indicator reports failure and page stays unchanged, so the next
                // load-more asks for the same page again.
                if (isRefresh){binding.refreshLayout.finishRefresh(false);}else {binding.refreshLayout.finishLoadMore(false);}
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
        // Only the search action is handled. search_name is updated even when the text is empty,
        // so the old rows stay but a later pull shows the empty state. Returning false leaves the
        // event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search_name = v.getText().toString();
            if (!TextUtils.isEmpty(search_name)) {
                load_list(true);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                popToBack();
                break;
            case R.id.tv_click_search:
                // Same rule as the keyboard action: the text is stored even if empty, and a
                // request is made only when it is not.
                search_name = binding.tvSearch.getEditValue();
                if (!TextUtils.isEmpty(search_name)){
                    load_list(true);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // The tapped row and its status are passed to mActions to open the row's detail.
        mActions.openDetail(mAdapter.getData().get(position), mAdapter.getData().get(position).getStatus());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every activity result is also handed to mActions.
        mActions.onActivityResult(requestCode, resultCode, data);
    }
}
