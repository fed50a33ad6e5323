/*
 * Binds store entities into rows of the adapter_store_item layout, showing each merchant's name
 * and image.
 */
package com.soltelin.ring.adapter;

import androidx.annotation.NonNull;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.StoreListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class StoreListAdapter extends BaseRecyclerAdapter<StoreListEntity> {
    @Override
    public void bindData(@NonNull RecyclerViewHolder recyclerViewHolder, int i, StoreListEntity item) {

        // A null item skips binding, so a recycled row keeps whatever name and image it last
        // showed.
        if (item != null) {
            recyclerViewHolder.text(R.id.tv_store_name, item.getMerchant_name());
            recyclerViewHolder.image(R.id.iv_store_img, item.getMerchant_image());
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_store_item;
    }
}
