/*
 * Binds brand entries into a selectable list, reading selection from each entity's classify_check
 * flag rather than the adapter position; whoever changes the flag must refresh the adapter for the
 * highlight to move.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.soltelin.ring.R;
import com.soltelin.ring.core.http.entity.ClassifyListEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class classifyListAdapter extends BaseRecyclerAdapter<ClassifyListEntity> {

    @Override
    public void bindData(@NonNull RecyclerViewHolder recyclerViewHolder, int i, ClassifyListEntity item) {

        if (item != null) {
            // Selected rows get text_05 text and a visible indicator, others text_99 and a hidden
            // one, set every time so recycled rows drop stale state.
            boolean select = item.isClassify_check();

            recyclerViewHolder.text(R.id.tv_classify_title, item.getBrand_name());
            recyclerViewHolder.textColorId(R.id.tv_classify_title, select ? R.color.text_05 : R.color.text_99);
            recyclerViewHolder.visible(R.id.view_classify_check, select ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_classify_item;
    }
}
