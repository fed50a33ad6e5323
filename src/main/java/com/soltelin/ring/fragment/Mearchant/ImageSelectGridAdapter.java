/*
 * Shows picked image paths as a grid of tiles, followed by one add tile while fewer paths than the
 * cap are held. getItemCount and getItemViewType both compare the list size with the cap, so the
 * add tile can only sit at the index equal to the list size. A tap on the add tile goes to the
 * listener given at construction, and a tap on a picture goes to the optional item listener. A
 * picture's delete area removes its path from the held list in place and notifies the grid.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soltelin.ring.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * After setSelectList or update this is the caller's own list object, so deletes made here
     * also change that list.
     */
    private List<String> mList = new ArrayList<>();
    private int mSelectMax = 9;

    protected ImageSelectGridAdapter.OnItemClickListener mItemClickListener;
    private ImageSelectGridAdapter.OnAddPicClickListener mOnAddPicClickListener;

    /**
     * 点击添加图片的接口
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public ImageSelectGridAdapter(Context context, ImageSelectGridAdapter.OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * Swaps the list without notifying, so it fits setup before binding; update does the same and
     * then redraws every tile.
     */
    public void setSelectList(List<String> list) {
        mList = list;
    }

    public void update(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the cap of 9, three paths give four items, the last being the add tile, while nine
        // paths give nine items and no add tile.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);
        ImageSelectGridAdapter.ViewHolder viewHolder = new ImageSelectGridAdapter.ViewHolder(view);
        return viewHolder;
    }

    private boolean isShowAddItem(int position) {
        return position == mList.size();
    }

    @Override
    public void onBindViewHolder(ImageSelectGridAdapter.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.ivSelectPic.setImageResource(R.drawable.ic_add_image);
            holder.ivSelectPic.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(v -> {
                // Reads the holder's position at tap time, because earlier removals shift items;
                // NO_POSITION means the holder is no longer laid out.
                int position1 = holder.getAdapterPosition();
                if (position1 != RecyclerView.NO_POSITION) {
                    mList.remove(position1);
                    notifyItemRemoved(position1);
                    // A full grid had no add tile; it comes back at the end.
                    if (mList.size() == mSelectMax - 1) {
                        notifyItemInserted(mList.size());
                    }
                    // Rebinds the tiles from the removed slot onward so they show their shifted
                    // paths.
                    notifyItemRangeChanged(position1, mList.size());
                }
            });
            // Loads the path center-cropped over a solid-colour placeholder and caches both source
            // and resized images on disk.
            String path = mList.get(position);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.f5)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.ivSelectPic);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The null check runs at bind time, so a listener set later only reaches tiles
                // bound after that.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 对外公布的点击事件的设置方法
     */
    public void setOnItemClickListener(ImageSelectGridAdapter.OnItemClickListener itemlickListener) {
        mItemClickListener = itemlickListener;
    }

    /**
     * Caches each tile's picture view and delete area; on the add tile the delete area is made
     * invisible but keeps its space.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSelectPic;
        LinearLayout llDelete;

        public ViewHolder(View view) {
            super(view);
            ivSelectPic = view.findViewById(R.id.iv_select_pic);
            llDelete = view.findViewById(R.id.ll_delete);
        }
    }
}
