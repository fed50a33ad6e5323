// Stand-in for XUI's BaseBanner (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner over a list of items: subclasses build one view per item; a click on a page
 * reaches the item click listener; startScroll turns the pages on a timer while attached.
 *
 * @param <E> item type
 * @param <T> the concrete banner type, returned by the chained setters
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    private static final long SCROLL_PERIOD_MS = 5000;

    private final ViewPager mViewPager;
    private final List<E> mData = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemClickListener<E> mOnItemClickListener;
    private boolean mAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoScroll && mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
                mHandler.postDelayed(this, SCROLL_PERIOD_MS);
            }
        }
    };

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the page view of the item at position.
     */
    protected abstract View onCreateItemView(int position);

    public E getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        mViewPager.setAdapter(new BannerAdapter());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setOnItemClickListener(OnItemClickListener<E> listener) {
        mOnItemClickListener = listener;
        return (T) this;
    }

    /**
     * Starts turning the pages every few seconds (only with more than one page).
     */
    public void startScroll() {
        mAutoScroll = true;
        mHandler.removeCallbacks(mScrollTask);
        if (mData.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mScrollTask, SCROLL_PERIOD_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = onCreateItemView(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getItem(position), position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Called when a page is clicked.
     */
    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }
}
