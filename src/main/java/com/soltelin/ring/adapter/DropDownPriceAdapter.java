/*
 * Fills a drop-down list of plain strings, marking the entry at the base adapter's mSelectPosition
 * as selected with a check icon at its end side.
 */
package com.soltelin.ring.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltelin.ring.R;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;
import com.xuexiang.xui.utils.ResUtils;

public class DropDownPriceAdapter extends BaseListAdapter<String, DropDownPriceAdapter.ViewHolder> {

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SUB_TITLE = "key_sub_title";


    public DropDownPriceAdapter(Context context) {
        super(context);
    }

    public DropDownPriceAdapter(Context context, String[] itemArray) {
        super(context, itemArray);
    }

    @Override
    protected ViewHolder newViewHolder(View convertView) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        return viewHolder;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        holder.mTvTitle.setText(item);
        // With mSelectPosition at -1 neither branch runs, so selected state and drawables are set
        // only once some position is chosen.
        if (mSelectPosition != -1) {
            // Only the selected row gets the check drawable at the end; every other row has all
            // compound drawables cleared.
            if (mSelectPosition == position) {
                holder.mTvTitle.setSelected(true);
                holder.mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResUtils.getVectorDrawable(holder.mTvTitle.getContext(), R.drawable.ic_location_check), null);
            } else {
                holder.mTvTitle.setSelected(false);
                holder.mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_drop_down_list_item;
    }

    /**
     * Holds the one title view looked up per row view in newViewHolder.
     */
    public static class ViewHolder {
        public TextView mTvTitle;
    }
}
