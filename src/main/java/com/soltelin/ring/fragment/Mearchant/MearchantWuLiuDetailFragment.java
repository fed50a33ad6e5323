/*
 * Shows the logistics tracking entries for one phone. initViews reads the mobile_id argument, and
 * if it is empty shows a toast and closes the page; otherwise it calls load_detail, which posts
 * the id as JSON to the express endpoint. When entries come back, the callback builds a vertical
 * list backed by an ExpressListAdapter. When the list is empty, it shows an info toast and pops
 * the page. Nothing is loaded when the fragment has no arguments bundle.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.ExpressListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMerchantWuliuListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(name = "商家手机-供应链物流信息")
public class MearchantWuLiuDetailFragment extends BaseFragment<FragmentMerchantWuliuListBinding> {
    /**
     * Starts as an empty string and is overwritten from the arguments bundle; it stays empty if no
     * bundle was passed.
     */
    String mobile_id = "";

    @Override
    protected FragmentMerchantWuliuListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentMerchantWuliuListBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile_id = bundle.getString("mobile_id");
            if (TextUtils.isEmpty(mobile_id)) {
                XToastUtils.toast("打开失败！");
                popToBack();
                // Returning here skips load_detail, so no request is sent with an empty id.
                return;
            }
            load_detail(mobile_id);
        }
    }

    private void load_detail(String mobile_id) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile_id", mobile_id);

        new CustomPostRequest("/api/port/mobile/faExpress")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<List<OrderDetailEntity.ExpressEntity>>() {
                    @Override
                    public void onSuccess(List<OrderDetailEntity.ExpressEntity> result) {
                        // The layout manager and adapter are attached only once there is data, so
                        // an empty result never shows an empty list before the page closes.
                        if (result.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recycler.setLayoutManager(layoutManager);
                            ExpressListAdapter expressListAdapter = new ExpressListAdapter();
                            binding.recycler.setAdapter(expressListAdapter);
                            expressListAdapter.refresh(result);

                        } else {
                            XToastUtils.info("暂无物流信息");
                            popToBack();
                        }
                    }
                });
    }
}
