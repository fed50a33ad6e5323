// Stand-in for XUI's RecyclerViewHolder (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.utils.ViewUtils;

/**
 * A view holder that caches the row's child views by id and offers fluent setters for them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View findView(int viewId) {
        return findViewById(viewId);
    }

    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder textColorId(int viewId, int colorRes) {
        TextView view = findViewById(viewId);
        view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public RecyclerViewHolder image(int viewId, int imageRes) {
        ImageView view = findViewById(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    /**
     * Loads a URL or file path (with Glide) or an Integer drawable resource.
     */
    public RecyclerViewHolder image(int viewId, Object uri) {
        ViewUtils.setImageUri(getImageView(viewId), uri);
        return this;
    }

    public RecyclerViewHolder backgroundResId(int viewId, int backgroundRes) {
        findViewById(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerViewHolder visible(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder checked(int viewId, boolean checked) {
        Checkable view = findViewById(viewId);
        view.setChecked(checked);
        return this;
    }

    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Called when a row is clicked, with the row's view, its item and its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
