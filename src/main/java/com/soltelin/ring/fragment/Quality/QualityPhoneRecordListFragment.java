/*
 * Lists the quality check records for one mobile_id taken from the fragment arguments. initViews
 * sets up a vertical RecyclerView with its adapter and loads the list at once, and each
 * pull-to-refresh loads it again from the qualityList endpoint. After every response the refresh
 * spinner is stopped and the state layout switches between content and empty, based on what the
 * adapter holds.
 */
package com.soltelin.ring.fragment.Quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.QualityPhoneRecordListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualityPhoneRecordListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentPhoneRecordListBinding;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 操作记录
 */
@Page(name = "操作记录")
public class QualityPhoneRecordListFragment extends BaseFragment<FragmentPhoneRecordListBinding> {

    /**
     * Built when the fragment is constructed; its vertical orientation is set in initViews.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    private QualityPhoneRecordListAdapter adapter;
    /**
     * When this is null or empty, every load, including a pull-to-refresh, closes the page without
     * sending a request.
     */
    private String mobile_id;

    @Override
    protected FragmentPhoneRecordListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneRecordListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile_id = bundle.getString("mobile_id");
        }
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // Adds 5dp item spacing drawn in the theme's background color.
        WidgetUtils.initRecyclerView(binding.recycler, DensityUtils.dp2px(getContext(), 5), ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));

        adapter = new QualityPhoneRecordListAdapter();
        binding.recycler.setAdapter(adapter);
        // The first load runs while the views are being set up, not on a user refresh.
        load_list();
    }

    private void load_list() {
        if (TextUtils.isEmpty(mobile_id)) {
            popToBack();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_id", mobile_id);
        // Posts {"mobile_id": mobile_id} as JSON and expects a list of record entities.
        new CustomPostRequest("/api/port/quality/qualityList")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<List<QualityPhoneRecordListEntity>>() {
                    @Override
                    public void onSuccess(List<QualityPhoneRecordListEntity> qualityPhoneRecordListEntity) {
                        // refresh replaces the adapter contents with the new list, and an empty
                        // result then shows the empty state.
                        adapter.refresh(qualityPhoneRecordListEntity);
                        binding.refreshLayout.finishRefresh();
                        if (adapter.getData().size() > 0) {
                            binding.stateLayout.showContent();
                        } else {
                            binding.stateLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load marks the refresh as unsuccessful but keeps the rows
                        // already shown, so the content view stays if an earlier load succeeded.
                        binding.refreshLayout.finishRefresh(false);
                        if (adapter.getData().size() > 0) {
                            binding.stateLayout.showContent();
                        } else {
                            binding.stateLayout.showEmpty();
                        }
                    }
                });
    }

    @Override
    protected void initListeners() {
        // Each pull reloads the whole list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            load_list();
        });
    }

}
