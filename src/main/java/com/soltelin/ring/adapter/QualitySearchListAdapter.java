/*
 * Shows quality search results as rows with price, image, merchant, title and spec. It starts from
 * DemoDataProvider.getQualityEmptySearchInfo() and places a Broccoli placeholder only on tv_title.
 */
package com.soltelin.ring.adapter;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.core.http.entity.QualitySearchListEntity;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.samlss.broccoli.Broccoli;

public class QualitySearchListAdapter extends BroccoliRecyclerAdapter<QualitySearchListEntity.DataEntity> {

    public QualitySearchListAdapter() {
        super(DemoDataProvider.getQualityEmptySearchInfo());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_quality_search_list_item;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, final QualitySearchListEntity.DataEntity model, int position) {
        // buy_type 1 shows user_price; any other buy_type shows mer_price, so buy_type 2 shows
        // mer_price.
        holder.text(R.id.tv_price, PriceUtil.changTVsize(model.getBuy_type() == 1? model.getUser_price() : model.getMer_price()));
        RadiusImageView ivTitle = (RadiusImageView) holder.findViewById(R.id.iv_phone_img);
        ImageLoader.get().loadImage(ivTitle, model.getBack_image());
        holder.text(R.id.tv_merchant_name, model.getMerchant_name());
        holder.text(R.id.tv_title, model.getFull_name());
        // Same spec format as the order rows: the fixed label, color, then ram+storage with a
        // trailing space.
        holder.text(R.id.tv_spec, "规格："+  model.getMobile_color() + " " + model.getMobile_ram() + "+" + model.getMobile_storage() + " ");
    }

    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        broccoli.addPlaceholders(
                holder.findView(R.id.tv_title));
    }
}
