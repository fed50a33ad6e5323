/*
 * Binds phone list entries to rows: title and fineness by type, merchant name, an optional time,
 * one price and the image. SettingUtils.getUserIdent() decides whether the badge and time are
 * hidden and which price is shown.
 */
package com.soltelin.ring.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class PhoneListAdapter extends BaseRecyclerAdapter<PhoneListEntity.DataEntity> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_phone_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, PhoneListEntity.DataEntity item) {
        // A null item leaves the recycled row's views unchanged.
        if (item != null) {
            String type = item.getType();
            // Type "1" shows goods_new_bac in iv_guanfang with the bare name. Other types show
            // goods_old_bac, mobile_fineness and a space-prefixed name.
            if (type.equals("1")) {
                holder.visible(R.id.tv_phone_xin, View.GONE);
                holder.text(R.id.tv_phone_title, "");
                holder.text(R.id.tv_phone_title, item.getFull_name());
                holder.image(R.id.iv_guanfang,R.mipmap.goods_new_bac);
            } else {
                holder.visible(R.id.tv_phone_xin, View.VISIBLE);
                holder.text(R.id.tv_phone_xin, item.getMobile_fineness());
                holder.text(R.id.tv_phone_title, "　　  " + item.getFull_name());
                holder.image(R.id.iv_guanfang,R.mipmap.goods_old_bac);
            }

            // Ident 2 hides the badge with INVISIBLE, which keeps its space. It also blanks the
            // item's own timelong, so the next step hides tv_phone_time and the item stays blank
            // afterwards.
            if (SettingUtils.getUserIdent() == 2){
                holder.visible(R.id.iv_guanfang,View.INVISIBLE);
                item.setTimelong("");
            } else {
                holder.visible(R.id.iv_guanfang,View.VISIBLE);
            }

            holder.visible(R.id.tv_phone_time, !TextUtils.isEmpty(item.getTimelong())?View.VISIBLE:View.GONE);
            holder.text(R.id.tv_phone_time, item.getTimelong());
            holder.text(R.id.tv_store_name, item.getMerchant_name());
            // Ident 1 sees user_price; every other ident sees mer_price.
            holder.text(R.id.tv_phone_price, PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1? item.getUser_price() : item.getMer_price()));
            holder.image(R.id.iv_phone_img, item.getBack_image());
            holder.getImageView(R.id.iv_phone_img).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
