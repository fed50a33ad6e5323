/*
 * Supplies tag views for a flow layout, each tag a TextView from adapter_item_search_tag_2 showing
 * its string as given.
 */
package com.soltelin.ring.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        // The found TextView itself serves as the view holder, so no separate holder class is
        // needed.
        return (TextView) convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView viewHolder, String item, int position) {
        viewHolder.setText(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_search_tag_2;
    }
}
