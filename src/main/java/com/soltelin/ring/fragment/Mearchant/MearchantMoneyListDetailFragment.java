/*
 * One list page of a merchant's money records, chosen by an int type. newInstance stores the type
 * in the arguments, initArgs has XRouter inject it into the field, and initViews sets up the
 * RecyclerView and requests the first page. Each response replaces the adapter's contents.
 * Pull-to-refresh is turned off, and item clicks do nothing.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.MearchantMoneyDetailListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantMoneyDetailListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentRecycleListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name="账单明细item")
public class MearchantMoneyListDetailFragment extends BaseFragment<FragmentRecycleListBinding> implements RecyclerViewHolder.OnItemClickListener {
    private static final String KEY_PHONE_TYPE = "type";
    /**
     * Filled from the "type" argument by the generated syringe when initArgs runs; load_list sends
     * whatever value is held here at that moment.
     */
    @AutoWired(name = KEY_PHONE_TYPE)
    int type;
    private MearchantMoneyDetailListAdapter mAdapter;
    /**
     * Up to 500 records are requested in one call. page starts at 1 and is never advanced in this
     * class, so only the first page is ever loaded.
     */
    private int limit = 500;
    private int page = 1;

    /**
     * The argument key must match the one the syringe reads back, "type".
     */
    public static MearchantMoneyListDetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PHONE_TYPE, type);
        MearchantMoneyListDetailFragment fragment = new MearchantMoneyListDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected FragmentRecycleListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecycleListBinding.inflate(inflater,container,attachToRoot);
    }
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MearchantMoneyDetailListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        // Both the refresh gesture and the layout itself are disabled, because the list is loaded
        // once in initViews.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnabled(false);
        load_list(true);
    }

    /**
     * black_reset set to true resets to page 1; the result always replaces the list rather than
     * appending to it.
     */
    private void load_list(boolean black_reset) {
        if (black_reset) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        new CustomPostRequest("/api/port/merchant_apply/merMoneyLog")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<MerchantMoneyDetailListEntity>() {
                    @Override
                    public void onSuccess(MerchantMoneyDetailListEntity data) {
                        mAdapter.refresh(data.getData());
                    }
                });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        // Returning null gives this embedded tab page no title bar of its own.
        return null;
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {

    }
}
