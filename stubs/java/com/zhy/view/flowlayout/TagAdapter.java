// Stand-in for FlowLayout's TagAdapter (com.zhy, not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout}. It keeps the list it was given, so after the
 * caller changes that list {@link #notifyDataChanged()} rebuilds the tags from it.
 */
public abstract class TagAdapter<T> {

    private final List<T> mData;
    private Runnable mOnChanged;

    public TagAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mOnChanged != null) {
            mOnChanged.run();
        }
    }

    void setOnDataChanged(Runnable onChanged) {
        mOnChanged = onChanged;
    }
}
