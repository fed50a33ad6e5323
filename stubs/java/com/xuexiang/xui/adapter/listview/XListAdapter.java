// Stand-in for XUI's XListAdapter (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.adapter.listview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ListView adapter over a list of items with one selected position (-1 for none).
 */
public abstract class XListAdapter<T> extends BaseAdapter {

    protected final List<T> mData = new ArrayList<>();
    protected int mSelectPosition = -1;

    public XListAdapter(Context context) {
    }

    public XListAdapter(Context context, T[] data) {
        if (data != null) {
            mData.addAll(Arrays.asList(data));
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
