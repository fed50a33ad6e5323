/*
 * Binds address entries into rows showing name with phone, the joined address and a default tag,
 * while onBindBroccoli registers the name view as the skeleton placeholder.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * @description: 支持骨架屏动画的适配器
 */
public class AddressListAdapter extends BroccoliRecyclerAdapter<AddressListEntity> {

    public AddressListAdapter(List<AddressListEntity> data) {
        super(data);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, AddressListEntity item, int position) {
        // Name and phone are joined with a single space.
        holder.text(R.id.tv_user_name, item.getUsername() + " " + item.getMobile());
        // Address parts are concatenated with no separator, in the order province, city, district,
        // detail.
        holder.text(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getDetail());
        // The default tag shows only when is_default is the string "1"; any other value hides it.
        holder.visible(R.id.tv_default, item.getIs_default().equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        //添加骨架屏动画展示
        broccoli.addPlaceholders(holder.findView(R.id.tv_user_name));
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.adapter_add_address_item;
    }
}
