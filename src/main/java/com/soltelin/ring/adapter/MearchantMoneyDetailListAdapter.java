/*
 * Binds merchant balance-detail entries to list rows, showing the memo, the creation time and the
 * signed amount.
 */
package com.soltelin.ring.adapter;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.MerchantMoneyDetailListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class MearchantMoneyDetailListAdapter extends BaseRecyclerAdapter<MerchantMoneyDetailListEntity.DataEntity> {

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MerchantMoneyDetailListEntity.DataEntity item) {
        if (item != null) {

            holder.text(R.id.tv_record_title, item.getMemo());
            holder.text(R.id.tv_record_time, item.getCreatetime());
            double amount = item.getMoney();
            // Positive amounts get an explicit plus sign: 12.5 shows as "+12.5", while -3.0 and
            // 0.0 show as "-3.0" and "0.0", since negatives already carry a minus.
            holder.text(R.id.tv_record_money,amount>0 ? "+" + amount : String.valueOf(amount));

        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_merchant_money_detail_list_item;
    }
}
