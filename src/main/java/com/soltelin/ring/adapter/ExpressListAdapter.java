/*
 * Lists parcel tracking events with their time and text, and derives a short status label from
 * keywords found in the event text.
 */
package com.soltelin.ring.adapter;

import android.text.TextUtils;
import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ExpressListAdapter extends BaseRecyclerAdapter<OrderDetailEntity.ExpressEntity> {
    @Override
    public void bindData(RecyclerViewHolder holder, int i, OrderDetailEntity.ExpressEntity item) {
        if (item != null) {
            String context = item.getContext();
            // Checks run in order and the first match wins: text with 签收 or 本人 counts as signed
            // for even if it also mentions 派送; 分配 with 快递员 means in transit, 交给 with 派送 means out
            // for delivery, and 已收取 means picked up.
            String title = "";
            if (context.contains("签收") || context.contains("本人")) {
                title = "已签收";
            } else if (context.contains("分配") && context.contains("快递员")) {
                title = "运送中";
            } else if (context.contains("交给") && context.contains("派送")) {
                title = "派送中";
            }else if (context.contains("已收取")) {
                title = "已揽收";
            }else {
                title ="";
            }
            // An empty label hides the title view, so events matching no keyword show only time
            // and text.
            holder.text(R.id.tv_title,title).visible(R.id.tv_title, TextUtils.isEmpty(title)?View.GONE:View.VISIBLE)
                    .text(R.id.tv_time,item.getTime()).text(R.id.tv_content,item.getContext());
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_express_item;
    }
}
