/*
 * Lists coupons in a vertical list with pull-to-refresh. initViews sets up the adapter and loads
 * once; the refresh listener runs the same request again. Success replaces the whole list, and
 * both success and failure close the refresh indicator and choose between the content and empty
 * states based on what the adapter holds.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.CouponHomeListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.CouponListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentCouponBinding;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name = "优惠券")
public class CouponFragment extends BaseFragment<FragmentCouponBinding> implements View.OnClickListener {

    @Override
    protected FragmentCouponBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentCouponBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Created in the constructor and made vertical in initViews, before it is attached to the
     * list.
     */
    private LinearLayoutManager linearLayoutManager;
    private CouponHomeListAdapter adapter;

    public CouponFragment() {
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initViews() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        adapter=new CouponHomeListAdapter();
        binding.recycler.setAdapter(adapter);
        load_list();
    }

    /**
     * Always asks for page 1 with up to 100 coupons, so a refresh reloads the same window and
     * nothing past 100 is shown.
     */
    private void load_list() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 100);
        new CustomPostRequest("/api/port/order/couponLst")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<CouponListEntity>() {
                    @Override
                    public void onSuccess(CouponListEntity response) {
                        adapter.refresh(response.getData());
                        // The refresh indicator is closed on success and on error.
                        binding.refreshLayout.finishRefresh();
                        if(adapter.getData().size()>0){
                            binding.stateLayout.showContent();
                        }else {
                            binding.stateLayout.showEmpty();
                        }
                    }

                    // On failure the previous coupons stay, so the content view is kept if any
                    // were loaded earlier and the empty state shows otherwise.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh(false);
                        if(adapter.getData().size()>0){
                            binding.stateLayout.showContent();
                        }else {
                            binding.stateLayout.showEmpty();
                        }
                    }
                });

    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh calls load_list again; the first load comes from initViews, not from
        // here.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            load_list();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
