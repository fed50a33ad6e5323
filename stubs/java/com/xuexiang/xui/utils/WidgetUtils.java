// Stand-in for XUI's WidgetUtils (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView set-up: a layout manager and a colored divider.
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * A vertical list with a divider of the given height and color under each row.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new Divider(dividerHeight, dividerColor, false));
        }
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth) {
        initGridRecyclerView(recyclerView, spanCount, dividerWidth, Color.TRANSPARENT);
    }

    /**
     * A grid of spanCount columns with a divider of the given width and color right of and under
     * each cell.
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth, int dividerColor) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        if (dividerWidth > 0) {
            recyclerView.addItemDecoration(new Divider(dividerWidth, dividerColor, true));
        }
    }

    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int mSize;
        private final boolean mGrid;
        private final Paint mPaint = new Paint();

        Divider(int size, int color, boolean grid) {
            mSize = size;
            mGrid = grid;
            mPaint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, mGrid ? mSize : 0, mSize);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int right = child.getRight() + (mGrid ? mSize : 0);
                c.drawRect(child.getLeft(), child.getBottom(), right, child.getBottom() + mSize, mPaint);
                if (mGrid) {
                    c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
                }
            }
        }
    }
}
