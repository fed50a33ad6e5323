/*
 * Lists quality record entries, one row per entry, with its memo as the title and its create_time
 * as the time; a null entry leaves the row's views as they were.
 */
package com.soltelin.ring.adapter;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.QualityPhoneRecordListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class QualityPhoneRecordListAdapter extends BaseRecyclerAdapter<QualityPhoneRecordListEntity> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_quality_phone_record_list_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QualityPhoneRecordListEntity item) {
        if (item != null) {
            holder.text(R.id.tv_record_title, item.getMemo());
            holder.text(R.id.tv_record_time, item.getCreate_time());
        }
    }
}
