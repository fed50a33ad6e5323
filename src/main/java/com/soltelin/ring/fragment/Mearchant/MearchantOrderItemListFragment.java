/*
 * Shows one status's merchant orders as a paged, pull-to-refresh list and handles the actions each
 * order row offers. load_list posts status, limit and page to the order list endpoint, then
 * replaces or appends the rows and settles the refresh layout and the empty, content or error
 * view. Row actions either open another page through the parent order fragment held in context, or
 * post an order change and reload from page 1 on success. page is the shared cursor: a refresh
 * resets it to 1 and each non-empty reply advances it.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.adapter.MearchantOrderListAdapter;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.fragment.other.PayOrderFragment;
import com.soltelin.ring.utils.SettingUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 小型列表
 * */
public class MearchantOrderItemListFragment extends BaseRecycleFragment implements ContentPagerAdapter.Refreshable, RecyclerViewHolder.OnItemClickListener, MearchantOrderListAdapter.OnPlayListener{

    /**
     * Page size sent to the server, and the upper bound used when deciding whether a reply
     * advances page.
     */
    private int limit=10;//条数
    private int page=1;//当前页数
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    private MearchantOrderListAdapter adapter;
    /**
     * Sent as the status filter; it comes from the parent's status array and is restored from
     * arguments in initView.
     */
    private int status;
    private MearchantOrderFragment context;



    public MearchantOrderItemListFragment() {

    }
    public MearchantOrderItemListFragment(int status) {
        this.status = status;
    }
    /**
     * Only this constructor sets context, which the click handlers need to open pages, and keeps
     * status as an argument, so the copy the system recreates through the no-argument one gets both
     * again in initView. The other constructors leave context null, and the no-argument one also
     * leaves status at 0.
     */
    public MearchantOrderItemListFragment(int status, MearchantOrderFragment context) {
        this.status = status;
        this.context = context;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the tab starts, in addition to refresh calls from the
        // parent.
        load_list(true);

    }


    @Override
    public void initView() {
        // Only the two-argument constructor sets arguments, so this restores status and the parent
        // for a tab the system recreated; if getParentFragment is not a MearchantOrderFragment the
        // cast throws.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
            context = (MearchantOrderFragment) getParentFragment();
        }
        recyclerView.setBackgroundColor(getResources().getColor(R.color.f8));
        mLlStateful.setAnimationEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MearchantOrderListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemPlayListener(this);
        adapter.setOnItemClickListener(this);

        // Blocks touches on the list while a refresh or load-more runs, so rows are not tapped
        // mid-update.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the current page, which the last non-empty reply already
                // advanced.
                load_list(false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load_list(true);

            }
        });
    }


    @Override
    public void loadData() {
        load_list(true);
    }
    private void load_list(boolean isRefresh) {
        // A refresh restarts from page 1; the callback also captures isRefresh to choose between
        // replacing and appending.
        if (isRefresh) {
            page=1;
        }

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("status",status);
        map.put("limit",limit);
        map.put("page",page);
        PostRequest request=new CustomPostRequest("/api/port/ordermer/orderList");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<UserOrderListEntity>() {
            @Override
            public void onSuccess(UserOrderListEntity response) {
                int counts= response.getTotal();
                List<UserOrderListEntity.DataBean> castList=response.getData();
                // Advances only when the reply has rows, so an empty page is requested again on
                // the next load-more; e.g. with limit 10, a reply of 10 rows moves page from 1 to
                // 2.
                if (castList.size()>0&&castList.size()<=limit){
                    page++;
                }
                if (isRefresh){
                    adapter.refresh(castList);
                    refreshLayout.finishRefresh(true);
                }else{
                    adapter.loadMore(castList);
                    refreshLayout.finishLoadMore();
                }
                // Marks no more data once the shown rows reach the reported total; e.g. a total of
                // 23 with limit 10 arrives as 10, 10 and 3 rows, and after the third reply 23 >=
                // 23 ends loading.
                if (adapter.getData().size()>= counts) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
                // Shows the empty view only when the adapter holds no rows at all, so an empty
                // load-more after earlier pages keeps the content.
                if (adapter.getData().size()>0){
                    mLlStateful.showContent();
                }else {
                    mLlStateful.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends whichever gesture started the load as failed, then shows the error view
                // with the exception message.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                mLlStateful.showError( e.getMessage(),null);
            }

        });


    }

    /**
     * Item 点击的回调
     *
     * @param itemView
     * @param item
     * @param position
     */
    @Override
    public void onItemClick(View itemView, Object item, int position) {

        // Opens the detail page with the row's own id, found by position in the adapter data; this
        // needs context to be set.
        context.openNewPage(MearchantOrderDetailFragment.class,"oid", String.valueOf(adapter.getData().get(position).getId()));
    }

    /**
     * 支付
     *
     * @param oid
     */
    @Override
    public void onPaylListener(int oid) {
        context.openPage(PayOrderFragment.class,"oid", String.valueOf(oid));
    }
    /**
     * 关闭订单
     *
     * @param oid
     */
    @Override
    public void onCancelListener(int oid) {
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("oid",oid);
        // The endpoint depends on the user identity: a value of 1 uses the order cancel path, and
        // any other value uses the merchant path.
        PostRequest request=  new CustomPostRequest(SettingUtils.getUserIdent()==1?"/api/port/order/cancelOrder":"/api/port/ordermer/cancelOrder");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                XToastUtils.toast("已取消！");
                adapter.notifyDataSetChanged();
                load_list(true);

            }

        });
    }
    /**
     * 确认收货
     *
     * @param oid
     */
    @Override
    public void onGetListener(int oid) {

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("oid",oid);
        CustomPostRequest request=  new CustomPostRequest("/api/port/ordermer/confirmOrder");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                XToastUtils.toast("已收货！");
                adapter.notifyDataSetChanged();
                load_list(true);

            }

        });
    }

    /**
     * 售后退款，维修
     *
     * @param oid
     */
    @Override
    public void onMaintainListener(int oid) {
        // Passes the id under "order_id", the argument name MearchantOrderRefundFragment reads.
        context.openNewPage(MearchantOrderRefundFragment.class,"order_id", String.valueOf(oid));
    }
    /**
     * 申请售后
     *
     * @param oid
     */
    @Override
    public void onMaintain2Listener(int oid) {
        // Posts only the order id; MearchantOrderRefundFragment posts to the same endpoint with
        // cause, description and tracking number as well.
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("oid",oid);
        PostRequest request=  new CustomPostRequest("/api/port/ordermer/refundOrder");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<List<AddressListEntity>>() {
            @Override
            public void onSuccess(List<AddressListEntity> data) {
                XToastUtils.toast("已提交！");
                load_list(true);
            }

        });

    }

    /**
     * 发货
     *
     * @param oid
     */
    @Override
    public void onFaHuoListener(int oid) {
        // The input allows empty text, so the confirm button stays enabled; on confirm the typed
        // number is read from the edit text and checked in load_commit_wuliu.
        new MaterialDialog.Builder(getContext())
                .title("发货")
                .input("请输入物流号码", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .positiveText("确定").onPositive((dialog, which) ->
                load_commit_wuliu(oid,dialog.getInputEditText().getText().toString())).cancelable(true).show();

    }
    private void load_commit_wuliu(int oid,String code) {
        // An empty tracking number stops here with a hint, and no request is sent.
        if (TextUtils.isEmpty(code)){
            XToastUtils.info("请输入物流单号");
            return;
        }
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("oid",oid);
        map.put("express_sn",code);
        PostRequest request=  new CustomPostRequest("/api/port/mobile/shipments");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                XToastUtils.toast("已提交");
                adapter.notifyDataSetChanged();
                load_list(true);

            }

        });
    }

    @Override
    public void refresh() {
        // MearchantOrderFragment calls this when it starts, before the pager has given the tab a
        // view (or with the copy it made before the system recreated the tab); such a tab loads
        // itself when it starts.
        if (adapter != null) {
            load_list(true);
        }
    }
}
