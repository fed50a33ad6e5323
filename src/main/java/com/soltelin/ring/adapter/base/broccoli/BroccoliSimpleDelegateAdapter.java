/*
 * Gives a vlayout section the same skeleton behaviour as the list adapter. bindData stays final
 * and, depending on whether data has arrived, hands the row either to onBindBroccoli for
 * placeholders or to onBindData for the real item. The items shown as skeletons are whatever
 * collection the constructor received.
 */
package com.soltelin.ring.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.soltelin.ring.adapter.base.delegate.SimpleDelegateAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * vlayout section that shows skeleton placeholders for its first items until real data arrives through refresh or
 * loadMore; only real items reach onBindData.
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    /**
     * Turns true on the first refresh or loadMore and stays true, so the section never returns to
     * placeholders.
     */
    private boolean mHasLoad = false;

    private final Map<View, Broccoli> mBroccoliMap = new HashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, Collection<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    protected final void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        // Keyed by itemView because a view holder and its view are reused across positions; the
        // map grows with each row view created.
        Broccoli broccoli = mBroccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mBroccoliMap.put(holder.itemView, broccoli);
        }
        if (mHasLoad) {
            // A recycled view may have shown placeholders, so they are removed before the item is
            // bound.
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    @Override
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        mHasLoad = true;
        return super.refresh(collection);
    }

    @Override
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        mHasLoad = true;
        return super.loadMore(collection);
    }

    /**
     * 绑定真实数据
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T model, int position);

    /**
     * 绑定占位控件
     */
    protected abstract void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli);
}
