/*
 * Binds model entities into rows of adapter_classify_model_item, each showing the model's name and
 * image, with no selection styling.
 */
package com.soltelin.ring.adapter;

import androidx.annotation.NonNull;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.ClassifyModelListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class classifyModelListAdapter extends BaseRecyclerAdapter<ClassifyModelListEntity> {

        @Override
        public void bindData(@NonNull RecyclerViewHolder recyclerViewHolder, int i, ClassifyModelListEntity item) {

            // Null items are skipped, leaving a recycled row's previous name and image.
            if (item != null) {

                recyclerViewHolder.text(R.id.tv_model_title, item.getModel_name());
                recyclerViewHolder.image(R.id.iv_model, item.getModel_image());

            }
        }

        @Override
        public int getItemLayoutId(int i) {
            return R.layout.adapter_classify_model_item;
        }
    }
