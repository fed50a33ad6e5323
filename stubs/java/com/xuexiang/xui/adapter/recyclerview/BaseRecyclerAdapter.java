// Stand-in for XUI's BaseRecyclerAdapter (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * A list adapter whose rows are inflated from {@link #getItemLayoutId(int)} and held by a
 * {@link RecyclerViewHolder}.
 */
public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Collection<T> list) {
        super(list);
    }

    @Override
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }

    protected abstract int getItemLayoutId(int viewType);
}
