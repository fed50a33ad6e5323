/*
 * Binds coupon entries into the home coupon list: the amount formatted through
 * PriceUtil.changTVsize, the coupon name, the minimum-spend line and the deadline line.
 */
package com.soltelin.ring.adapter;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CouponHomeListAdapter extends BaseRecyclerAdapter<CouponHomeListEntity> {

    @Override
    public void bindData(RecyclerViewHolder holder, int i, CouponHomeListEntity couponHomeListEntity) {
        // Null items are skipped, leaving the row's views as they were.
        if (couponHomeListEntity != null) {
            holder.text(R.id.tv_price, PriceUtil.changTVsize(couponHomeListEntity.getCoupon_money()))
                    .text(R.id.tv_title, couponHomeListEntity.getCoupon_name())
                    .text(R.id.tv_title2, "满" + couponHomeListEntity.getExceed_money() + "可用")
                    .text(R.id.tv_title3, "截止:" + couponHomeListEntity.getIndate());
        }
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.adapter_coupon_home_item;
    }

}
