/*
 * Lists coupons on an order screen and decides for each row whether it can be applied to the order
 * total given to the constructor. Binding writes that decision back into the item through
 * setClick, so the flag is only set for items that have been bound.
 */
package com.soltelin.ring.adapter;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class CouponOrderListAdapter extends BaseRecyclerAdapter<CouponHomeListEntity> {

    /**
     * Order total that each coupon's exceed_money threshold is compared against.
     */
    private double order_price;

    public CouponOrderListAdapter(double order_price) {
        this.order_price = order_price;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int i, CouponHomeListEntity item) {
        if (item != null) {
            Long aLong = Long.valueOf(DateUtils.string2Millis(item.getIndate(), new SimpleDateFormat("yyy-MM-dd HH:mm:ss")));
            // A coupon is greyed and marked unusable if its deadline has passed or its threshold
            // exceeds the order; for example order_price 80 with exceed_money 100 gives background
            // d8 and setClick(false), while exceed_money 50 with a future deadline gives white and
            // true.
            if (aLong < DateUtils.getNowMills() || item.getExceed_money() > order_price) {
                holder.backgroundResId(R.id.ll_coupon_bac, R.color.d8);
                item.setClick(false);
            } else {
                holder.backgroundResId(R.id.ll_coupon_bac, R.color.white);
                item.setClick(true);
            }
            holder.text(R.id.tv_title, item.getCoupon_name()).text(R.id.tv_time, "截止:" + item.getIndate())
                    .text(R.id.tv_price, PriceUtil.changTVsize(item.getCoupon_money()))
                    .text(R.id.tv_price2, "满" + item.getExceed_money() + "可用").
                    checked(R.id.check_coupon, item.isCheck());

        }
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.adapter_coupon_order_item;
    }
}
