/*
 * Wraps the xui list adapter with a one-way switch. Before any refresh or loadMore, every bound
 * row gets skeleton placeholders laid over its views. After that, each row first clears its
 * placeholders and then binds the real item. Each row view keeps its own Broccoli in a map, so a
 * row that once showed placeholders can have them removed when it is bound again.
 */
package com.soltelin.ring.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * List adapter that shows skeleton placeholders for its first items until real data arrives through refresh or
 * loadMore; only real items reach onBindData.
 */
public abstract class BroccoliRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Set by refresh and loadMore and never reset, so after the first data call no row shows
     * placeholders again, even if that call brought an empty collection.
     */
    private boolean mHasLoad = false;

    private final Map<View, Broccoli> mBroccoliMap = new HashMap<>();

    public BroccoliRecyclerAdapter(Collection<T> collection) {
        super(collection);
    }

    @Override
    protected final void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        // Holders are recycled, so the Broccoli is looked up by the row view rather than by
        // position. Entries are added once per new row view and never removed here.
        Broccoli broccoli = mBroccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mBroccoliMap.put(holder.itemView, broccoli);
        }
        if (mHasLoad) {
            // Clears placeholders this same view may still carry from the skeleton state before
            // real content is bound into it.
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    @Override
    public XRecyclerAdapter<T, RecyclerViewHolder> refresh(Collection<T> collection) {
        mHasLoad = true;
        return super.refresh(collection);
    }

    @Override
    public XRecyclerAdapter<T, RecyclerViewHolder> loadMore(Collection<T> collection) {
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
