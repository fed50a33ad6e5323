/*
 * Adapts a spinner's drop-down rows: getView inflates one text row per position, styles it from
 * the colour, size and background held in fields, and fills it with getItemText, which turns
 * getItem's result into a string. The style setters return the adapter so calls can be chained,
 * and they take effect only on rows inflated after they run, since styling happens only at
 * inflation. notifyItemSelected stores the selected index and getSelectedIndex reads it back;
 * nothing else here uses it.
 */
package com.soltelin.ring.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soltelin.ring.R;

/**
 * @description 下拉菜单适配器基类
 */
public class MaterialSpinnerBaseAdapter2<T> extends BaseAdapter {
    private final Context context;
    /**
     * Last index passed to notifyItemSelected; starts at 0.
     */
    private int selectedIndex;

    private int textColor;
    private float textSize;
    /**
     * Drawable resource id for the row background; 0 means no background is applied.
     */
    private int backgroundSelector;

    public MaterialSpinnerBaseAdapter2(Context context) {
        this.context = context;
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // A new row is inflated and styled once. A reused row skips all styling and only gets new
        // text, so it keeps the style it was created with.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ms_layout_list_item, parent, false);
            tv = convertView.findViewById(R.id.tv_tinted_spinner);
            tv.setTextColor(textColor);
            // The size is applied in raw pixels, not sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setPadding(20,20,20,20);
            if (backgroundSelector != 0)
                tv.setBackgroundResource(backgroundSelector);
            // getLayoutDirection exists only from API 17, hence the version check; on older
            // devices the text direction is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Configuration cfg = context.getResources().getConfiguration();
                if (cfg.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    tv.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
            convertView.setTag(new ViewHolder(tv));
        } else {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            tv = viewHolder.textView;
        }

        String textToDisplay = getItemText(position);

        tv.setText(textToDisplay);

        return convertView;
    }

    public String getItemText(int position) {
        return getItem(position).toString();
    }

    private static class ViewHolder {
        private TextView textView;

        private ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void notifyItemSelected(int index) {
        selectedIndex = index;
    }

    public MaterialSpinnerBaseAdapter2<T> setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public MaterialSpinnerBaseAdapter2<T> setTextSize(float size) {
        this.textSize = size;
        return this;
    }

    public MaterialSpinnerBaseAdapter2<T> setBackgroundSelector(int selector) {
        this.backgroundSelector = selector;
        return this;
    }
}
