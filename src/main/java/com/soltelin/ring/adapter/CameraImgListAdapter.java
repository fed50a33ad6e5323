/*
 * Shows camera image items as square thumbnails with a title, drawing the checked item in the
 * accent colour. The square's side comes from setItemWidth, which the owner should call before
 * rows bind.
 */
package com.soltelin.ring.adapter;

import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.CameraImgListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CameraImgListAdapter extends BaseRecyclerAdapter<CameraImgListEntity> {


    /**
     * Side length in pixels used for both width and height; 0 until setItemWidth is called.
     */
    private int width;

    /**
     * Only stores the value; rows already bound keep their old size until they are bound again.
     */
    public void setItemWidth(int w) {
        this.width = w;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CameraImgListEntity item) {
        if (item != null) {
            boolean isCheck = item.isCheck();
            holder.text(R.id.tv_camera_title, item.getTitle());
            RadiusImageView v = holder.getView(R.id.iv_camera_img);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = width;
            v.setLayoutParams(params);
            // Checked items get an accent border and accent title text; unchecked items get white
            // for both.
            v.setBorderColor(v.getContext().getResources().getColor(isCheck ? R.color.colorAccent : R.color.white));
            holder.image(R.id.iv_camera_img, item.getImg_url());
            holder.textColorId(R.id.tv_camera_title, !isCheck ? R.color.white : R.color.colorAccent);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_camera_img_item;
    }
}
