/*
 * Lets the user pick a province and then a city from two lists, both filled from the same region
 * endpoint, and returns the choice as JSON to the calling page. initViews hides the header and the
 * third list, then loads the first list. Tapping a province stores it in cityEntity and loads that
 * province's children into the second list by its code. Tapping a city stores the area and sets
 * the fragment result, then closes the page. cityEntity is shared by both taps, so the result
 * carries the province only if one was tapped first.
 */
package com.soltelin.ring.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.adapter.LocationListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantChooseCityEntity;
import com.soltelin.ring.core.http.entity.RegionEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentLocationBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择银行卡归属地（省、市两级），结果以 1004 返回
 */
@Page(name = "银行卡归属地")
public class MerchantApplyChooseCityFragment extends BaseFragment<FragmentLocationBinding> implements View.OnClickListener {

    /**
     * adapter_01 holds provinces and adapter_02 the regions of the last tapped province. Each load
     * replaces an adapter's list wholesale through refresh.
     */
    private LocationListAdapter adapter_01 = new LocationListAdapter();
    private LocationListAdapter adapter_02 = new LocationListAdapter();
    /**
     * Collects the picks from both lists. It is never reset, so tapping another province
     * overwrites only the prov fields.
     */
    MerchantChooseCityEntity cityEntity = new MerchantChooseCityEntity();
    @Override
    protected FragmentLocationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentLocationBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        binding.fmLacationHead.setVisibility(View.GONE);
        binding.rvLocatin03.setVisibility(View.GONE);

        binding.rvLocatin01.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLocatin02.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.rvLocatin01.setAdapter(adapter_01);
        binding.rvLocatin02.setAdapter(adapter_02);

        load_location_01();

    }

    private void load_location_01() {
        // Unlike load_location_02, no body and no code are sent, so this asks for whatever list
        // the endpoint returns when no parent is given.
        new CustomPostRequest("/api/port/common/getRegion")
                .execute(new TipCallBack<List<RegionEntity>>() {

                    @Override
                    public void onSuccess(List<RegionEntity> list) {
                        adapter_01.refresh(list);
                        adapter_01.notifyDataSetChanged();
                    }
                });
    }

    private void load_location_02(int code) {
        // The tapped region code is sent as the "code" field of a JSON body, e.g. {"code":11}. The
        // reply replaces anything the second list showed for an earlier province.
        Map map = new HashMap<>();
        map.put("code", code);
        new CustomPostRequest("/api/port/common/getRegion")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<List<RegionEntity>>() {
                    @Override
                    public void onSuccess(List<RegionEntity> list) {
                        adapter_02.refresh(list);
                        adapter_02.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter_01.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<RegionEntity>() {
            @Override
            public void onItemClick(View itemView, RegionEntity item, int position) {
                int code = adapter_01.getData().get(position).getCode();
                adapter_01.getData().get(position).setItem_check(true);
                // Only rows whose code equals the tapped one stay checked, which clears the mark
                // from an earlier tap. If several rows share that code, all of them are marked.
                for(RegionEntity ss : adapter_01.getData()){
                    ss.setItem_check(ss.getCode() == code);
                }
                adapter_01.notifyDataSetChanged();

                cityEntity.setProv_id(code);
                cityEntity.setProv_name(adapter_01.getData().get(position).getAddress());

                // Every province tap starts a new load of the second list. A city can only be
                // tapped after that list has arrived, so the area is always picked from the
                // current province's children.
                load_location_02(code);
            }
        });

        adapter_02.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<RegionEntity>() {
            @Override
            public void onItemClick(View itemView, RegionEntity item, int position) {
                int code = adapter_02.getData().get(position).getCode();
                adapter_02.getData().get(position).setItem_check(true);
                for(RegionEntity ss : adapter_02.getData()){
                    ss.setItem_check(ss.getCode() == code);
                }
                adapter_02.notifyDataSetChanged();

                cityEntity.setArea_id(code);
                cityEntity.setArea_name(adapter_02.getData().get(position).getAddress());


                Intent intent= new Intent();
                Bundle b = new Bundle();
                // The whole cityEntity travels as JSON under "choose_city_entity", so the
                // receiving page must parse it back with the same field names.
                b.putString("choose_city_entity", JsonUtil.toJson(cityEntity));
                intent.putExtras(b);
//按照结果码resultCode进行相应的业务操作
                setFragmentResult(1004,intent);
                // The result is set before the page is popped, so it is in place when control goes
                // back to the caller.
                popToBack();
            }
        });

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

}
