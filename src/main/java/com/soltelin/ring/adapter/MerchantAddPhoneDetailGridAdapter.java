/*
 * Fills grid cells with an image and a title for each CameraImgListEntity. Each image is sized to
 * one third of the screen width left after subtracting 90dp, and an entry whose url is empty shows
 * iv_flag in place of an image.
 */
package com.soltelin.ring.adapter;

import android.widget.ImageView;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.CameraImgListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.display.ViewUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description 商家发布售卖页网格视图适配器
 */
public class MerchantAddPhoneDetailGridAdapter extends BaseRecyclerAdapter<CameraImgListEntity> {
    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    private int hegiht = ScreenUtils.getScreenWidth();
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_merchant_add_phone_detail_item;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, CameraImgListEntity model) {
        ImageView iv_flag = holder.findViewById(R.id.iv_flag);
        RadiusImageView image = holder.findViewById(R.id.image);
        // Integer division splits the spare width into three: a 1080px screen at density 3 gives
        // (1080 - 270) / 3 = 270px.
        ViewUtils.setViewHeight(image,(hegiht-AutoSizeUtils.dp2px(image.getContext(),90))/3);

        String url =  model.getImg_url();

        // An empty url clears the image, so a recycled view drops its old image and
        // iv_flag is shown instead.
        if (!StringUtils.isEmpty(url)) {
            holder.image(R.id.image, url);
        } else {
            image.setImageDrawable(null);
        }
        ViewUtils.setVisibility(iv_flag, StringUtils.isEmpty(url));
        holder.text(R.id.title, model.getTitle());
    }
}
