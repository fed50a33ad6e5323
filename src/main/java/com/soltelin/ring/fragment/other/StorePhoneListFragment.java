/*
 * Lists one merchant's phones of one type in a RecyclerView and opens a detail page for the tapped
 * item. newInstance stores the merchant id and type in the arguments, initArgs has XRouter copy
 * them back into mer_id and type, and initViews sets up the list and fires one request whose
 * result replaces the adapter's contents. Pull-to-refresh is switched off, so that first request
 * is the only load in this class.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.PhoneListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentRecycleListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name = "店铺手机列表")
public class StorePhoneListFragment extends BaseFragment<FragmentRecycleListBinding> implements RecyclerViewHolder.OnItemClickListener {
    private static final String KEY_MER_ID = "mer_id";
    private static final String KEY_PHONE_TYPE = "type";
    private PhoneListAdapter mAdapter;

    /**
     * Page size sent with each request; with page 1 a single call can return up to 500 items.
     */
    private int limit = 500;
    private int page = 1;

    @AutoWired(name = KEY_MER_ID)
    String mer_id;
    @AutoWired(name = KEY_PHONE_TYPE)
    String type;

    public static StorePhoneListFragment newInstance(String mer_id,String type) {
        Bundle args = new Bundle();
        args.putString(KEY_MER_ID, mer_id);
        args.putString(KEY_PHONE_TYPE, type);
        StorePhoneListFragment fragment = new StorePhoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentRecycleListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecycleListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Fills mer_id and type from the arguments; load_list sends these fields, so they must be
        // set before initViews runs.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter=new PhoneListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        // Both calls are made so the layout neither offers pull-to-refresh nor acts as an enabled
        // refresh view.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnabled(false);
        load_list(true);
    }


    @Override
    protected void initListeners() {

    }

    /**
     * When isRefresh is true the page resets to 1; the request body then carries type, mer_id,
     * page and limit as JSON, and on success refresh swaps the adapter's rows for the returned
     * list.
     */
    private void load_list(boolean isRefresh){
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mer_id", mer_id);
        params.put("page", page);
        params.put("limit", limit);
        CustomPostRequest customPostRequest = new CustomPostRequest("/api/port/homepage/usrMobileLst");
        customPostRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<PhoneListEntity>() {
            @Override
            public void onSuccess(PhoneListEntity phoneListEntity) {
                mAdapter.refresh(phoneListEntity.getData());
            }
        });
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        Bundle bundle=new Bundle();
        // Reads the row from the adapter by position rather than from the item argument; the id is
        // passed as a string, and the detail page opens in a new activity with a slide animation.
        bundle.putString("mobile_id",String.valueOf(mAdapter.getData().get(position).getId()));
        bundle.putString("timelong",mAdapter.getData().get(position).getTimelong());
        new PageOption(GoodsDetailFragment.class)
                .setAnim(CoreAnim.slide)
                .setNewActivity(true)
                .setBundle(bundle)
                .open(this);
    }
}
