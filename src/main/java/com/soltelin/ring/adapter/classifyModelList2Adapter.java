/*
 * Binds model names into rounded buttons styled from the adapter's selected position in XUI's
 * BaseRecyclerAdapter, not from a flag on the entity. The selected row gets larger text and an
 * accent outline, and all other rows share a flat f5 fill. The adapter must be refreshed after the
 * selected position changes for rows to restyle.
 */
package com.soltelin.ring.adapter;

import android.content.res.ColorStateList;

import androidx.annotation.NonNull;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.ClassifyModelListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;

public class classifyModelList2Adapter  extends BaseRecyclerAdapter<ClassifyModelListEntity> {

    @Override
    public void bindData(@NonNull RecyclerViewHolder recyclerViewHolder, int i, ClassifyModelListEntity item) {

        if (item != null) {
            RoundButton textView = recyclerViewHolder.findViewById(R.id.tv_model_title);
            textView.setFocusable(false);
            textView.setText(item.getModel_name());
            // The cast requires the tv_model_title background to be a RoundDrawable; adjusting the
            // radius to the bounds keeps the ends rounded at any height.
            RoundDrawable bg = (RoundDrawable) textView.getBackground();
            bg.setIsRadiusAdjustBounds(true);

            if (i == getSelectPosition()) {
                //选中状态
                textView.setTextSize(13);
                bg.setBgData(ColorStateList.valueOf(textView.getContext().getResources().getColor(R.color.FFE9E9)));
                bg.setStroke(2, textView.getContext().getResources().getColor(R.color.colorAccent));
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorAccent));
            } else {
                //未选中状态
                textView.setTextSize(11);
                bg.setBgData(ColorStateList.valueOf(textView.getContext().getResources().getColor(R.color.f5)));
                bg.setStroke(2, textView.getContext().getResources().getColor(R.color.f5));
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.text_05));
            }
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_classify_model_item2;
    }
}
