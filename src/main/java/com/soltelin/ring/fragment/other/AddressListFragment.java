/*
 * Shows the user's shipping addresses in a pull-to-refresh list and either returns a tapped
 * address to the caller or opens it for editing. The list is fetched from addressList on every
 * onStart and on every pull. Each response replaces the adapter data and switches the state layout
 * between content and empty. The is_choose argument sets what a tap does: in choose mode the
 * address goes back as JSON with result code 30, otherwise AddressAddFragment opens with the same
 * JSON under address_info.
 */
package com.soltelin.ring.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.AddressListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentAddressListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

/**
 * 收货地址
 */
@Page(name = "收货地址")
public class AddressListFragment extends BaseFragment<FragmentAddressListBinding> implements View.OnClickListener,
        RecyclerViewHolder.OnItemClickListener {
    private AddressListAdapter adapter;
    /**
     * Read from the is_choose argument in initViews; stays false when no arguments are given.
     */
    boolean is_choose=false;
    @Override
    protected FragmentAddressListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentAddressListBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar bar=super.initTitle();
        bar.setImmersive(false);
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloading here updates the list after returning from AddressAddFragment, where an
        // address may have been added, edited or deleted.
        load_list();
    }

    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    @Override
    protected void initViews() {
        Bundle b=getArguments();
        if (b!=null){
            is_choose=b.getBoolean("is_choose");
        }
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // Starts with no data; load_list fills it.
        adapter = new AddressListAdapter(null);
        adapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(adapter);
    }


    private void load_list(){
        CustomPostRequest request=new CustomPostRequest("/api/port/address/addressList");
        request.execute(new TipCallBack<List<AddressListEntity>>(){
            @Override
            public void onSuccess(List<AddressListEntity> listEntities) {
                adapter.refresh(listEntities);
                // Ends the pull-to-refresh animation whether the reload came from a pull or from
                // onStart.
                binding.refreshLayout.finishRefresh();
                if (adapter.getData().size()>0){
                    binding.stateLayout.showContent();
                }else{
                    binding.stateLayout.showEmpty();
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.btnAddAddress.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            load_list();
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_add_address) {
            // Opens AddressAddFragment without arguments, so it stays in add mode.
            openNewPage(AddressAddFragment.class);
        }
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
       if (is_choose){
           Intent in=new Intent();
           // position indexes the adapter's current data, which load_list replaces on each reload.
           in.putExtra("address_info",JsonUtil.toJson(adapter.getData().get(position)));
           setFragmentResult(30,in);
           popToBack();
       }else{
           openNewPage(AddressAddFragment.class,"address_info",JsonUtil.toJson(adapter.getData().get(position)));
       }
    }


}
