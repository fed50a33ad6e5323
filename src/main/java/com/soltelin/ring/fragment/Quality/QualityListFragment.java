package com.soltelin.ring.fragment.Quality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.adapter.QualityOrderListAdapter;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualityOrderListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.fragment.Mearchant.BaseRecycleFragment;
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

/**
 * Lists the station's orders for one status, loaded in pages. Rows can be shipped to the buyer
 * (tracking number typed or scanned), have a refund agreed or rejected, and open the device's
 * records. The dialog button handlers are the package's callback classes, which reach back through
 * the static accessors below. After any action succeeds, the list reloads from page 1.
 */
public class QualityListFragment extends BaseRecycleFragment implements ContentPagerAdapter.Refreshable, QualityOrderListAdapter.OnPlayListener, RecyclerViewHolder.OnItemClickListener {

    private QualityOrderListAdapter adapter;
    private int limit = 10;
    /**
     * Next page to request. Starts at 1 and is reset to 1 on every refresh.
     */
    private int page = 1;
    /**
     * Used by ScanClickListener, so onActivityResult can recognise the scan.
     */
    private int REQUEST_CODE_CHOOSE_SCAN = 1000;
    /**
     * 0 all, 1 delivering, 2 waiting for pick-up, 3 finished. Sent to the server as the filter.
     */
    private int status;
    /**
     * Host page. Other pages are opened through it.
     */
    private QualityHomeFragment context;
    /**
     * Tracking number field of the open ship dialog. A scan result is written into it.
     */
    private EditText et_scan_text;

    public QualityListFragment() {

    }

    public QualityListFragment(int status, QualityHomeFragment context) {
        this.status = status;
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        load_list(true);
    }

    @Override
    public void initView() {
        recyclerView.setBackgroundColor(getResources().getColor(R.color.f8));
        mLlStateful.setAnimationEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new QualityOrderListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemPlayListener(this);
        adapter.setOnItemClickListener(this);

        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
    public void loadData() {
        load_list(true);
    }

    /**
     * With isRefresh set, page 1 replaces the adapter data; otherwise the current page is
     * appended.
     */
    private void load_list(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("status", status);
        paramsMap.put("limit", limit);
        paramsMap.put("page", page);

        PostRequest request = new CustomPostRequest("/api/port/quality/orderList")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new TipCallBack<QualityOrderListEntity>() {
            @Override
            public void onSuccess(QualityOrderListEntity entity) {
                int total = entity.getTotal();
                List<QualityOrderListEntity.DataEntity> datalist = entity.getData();
                // A refresh answer always stands for page 1, so two refreshes in flight (start and
                // tab select) do not skip a page.
                if (isRefresh) {
                    page = 1;
                }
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
        context.openNewPage(QualityListDetailFragment.class, "oid", String.valueOf(adapter.getData().get(position).getId()));
    }

    /**
     * 发货: the tracking number is typed or scanned into the dialog's field, and SubmitInputCallback
     * submits it.
     */
    @Override
    public void onFaHuoListener(int id) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_scan, null);
        et_scan_text = inflate.findViewById(R.id.et_scan_code);
        et_scan_text.setHint("请输入物流单号");
        // A separate listener class, so its camera permission annotation guards the scan.
        inflate.findViewById(R.id.iv_scan).setOnClickListener(new ScanClickListener(this));

        new MaterialDialog.Builder(getContext())
                .customView(inflate, true)
                .title("确认发货")
                .positiveText("确定")
                .onPositive(new SubmitInputCallback(this, id))
                .show();
    }

    /**
     * 退款: the station agrees to the buyer's refund or rejects it with a reason (jujue).
     */
    @Override
    public void onTuiKuanListener(int id) {
        new MaterialDialog.Builder(getContext())
                .content("是否同意用户提交的退款？")
                .positiveText("同意")
                .onPositive(new AgreeRefundCallback(this, id))
                .negativeText("拒绝")
                .onNegative(new RejectCallback(this, id))
                .show();
    }

    /**
     * Asks for the reason of a rejected refund. RejectRefundCallback sends it with refund_type 2.
     */
    public void jujue(int oid) {
        new MaterialDialog.Builder(getContext())
                .title("填写拒绝原因")
                .input("请输入拒绝原因", "", true, new EmptyInputCallback(this))
                .positiveText("确定")
                .onPositive(new RejectRefundCallback(this, oid))
                .cancelable(true)
                .show();
    }

    /**
     * 记录: the device's operation history.
     */
    @Override
    public void onRecordListener(int id, int type) {
        context.openNewPage(QualityPhoneRecordListFragment.class, "mobile_id", String.valueOf(id));
    }

    /**
     * Ships the order to the buyer with the tracking number. Empty input only shows a toast.
     */
    private void load_commit_wuliu(int oid, String wuliu) {
        if (TextUtils.isEmpty(wuliu)) {
            XToastUtils.info("请输入物流单号");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("oid", oid);
        paramsMap.put("express_sn", wuliu);

        PostRequest request = new CustomPostRequest("/api/port/quality/subDeliver")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new SubmitSuccessCallBack(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 is a decoded code, which fills the dialog's field. 2 is a parse failure.
            if (bundle.getInt("result_type") == 1) {
                if (et_scan_text != null) {
                    et_scan_text.setText(bundle.getString("result_data"));
                }
            } else if (bundle.getInt("result_type") == 2) {
                XToastUtils.toast("解析二维码失败", 1);
            }
        }
    }

    @Override
    public void refresh() {
        // A tab that has not built its view yet loads when it becomes visible.
        if (adapter != null) {
            load_list(true);
        }
    }

    static QualityOrderListAdapter getAdapter(QualityListFragment fragment) {
        return fragment.adapter;
    }

    static void reloadList(QualityListFragment fragment) {
        fragment.load_list(true);
    }

    static EditText getInputEditText(QualityListFragment fragment) {
        return fragment.et_scan_text;
    }

    static int getScanRequestCode(QualityListFragment fragment) {
        return fragment.REQUEST_CODE_CHOOSE_SCAN;
    }

    static void submitInput(QualityListFragment fragment, int oid, String input) {
        fragment.load_commit_wuliu(oid, input);
    }
}
