// Stand-in for XUI's BaseTagAdapter (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

/**
 * An adapter for tag layouts: a list adapter whose rows are tags.
 */
public abstract class BaseTagAdapter<T, H> extends BaseListAdapter<T, H> {

    public BaseTagAdapter(Context context) {
        super(context);
    }
}
