/*
 * Implements a vlayout DelegateAdapter section whose layout helper and item layout are fixed at
 * construction. Its items live in one internal list, and each bind passes the item at that
 * position to the subclass's bindData. refresh replaces the items and clears the selection, and
 * loadMore appends. setSelectPosition stores a position that getSelectItem turns back into an
 * item.
 */
package com.soltelin.ring.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A vlayout section over a list of items, all shown with one layout, with one selected position (-1 for none).
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int mLayoutId;

    private final LayoutHelper mLayoutHelper;

    /**
     * An own list: the constructor copies the elements of the given collection, so later adds or
     * removes on that collection don't change the section.
     */
    private final List<T> mData = new ArrayList<>();

    /**
     * -1 means nothing selected. setSelectPosition does not check the value, so getSelectItem does
     * the bounds test; for example, 5 with 3 items yields null.
     */
    private int mSelectPosition = -1;

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, Collection<T> list) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        if (list != null) {
            mData.addAll(list);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    /**
     * 绑定数据
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, not a copy; edits made through it reach the screen only after a
     * notify call.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * 刷新数据：替换全部条目，清除选中
     */
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        // Positions refer to the old items, so a kept selection could point at a different item
        // after the replace.
        mSelectPosition = -1;
        notifyDataSetChanged();
        return this;
    }

    /**
     * 加载更多：追加条目
     */
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        // A null collection changes nothing and causes no redraw. The selection is kept, since
        // appending does not move existing positions.
        if (collection != null) {
            mData.addAll(collection);
            notifyDataSetChanged();
        }
        return this;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public SimpleDelegateAdapter<T> setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
        return this;
    }

    public T getSelectItem() {
        return mSelectPosition >= 0 && mSelectPosition < mData.size() ? mData.get(mSelectPosition) : null;
    }
}
