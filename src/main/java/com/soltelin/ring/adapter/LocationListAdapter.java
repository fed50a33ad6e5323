/*
 * Lists region addresses and highlights the one whose item_check flag is set.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.RegionEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class LocationListAdapter extends BaseRecyclerAdapter<RegionEntity> {

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RegionEntity item) {
        if (item != null) {
            // item_check drives both the title colour, accent versus text_99, and the check icon,
            // which is removed from the layout when unchecked.
            boolean isCheck = item.isItem_check();
            holder.text(R.id.tv_location_title, item.getAddress());
            holder.textColorId(R.id.tv_location_title, isCheck ? R.color.colorAccent : R.color.text_99);
            holder.visible(R.id.iv_location_check, isCheck ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_location_item;
    }
}
