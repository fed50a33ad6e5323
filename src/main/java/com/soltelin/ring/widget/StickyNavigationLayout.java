package com.soltelin.ring.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout of three children: a header, a navigation bar and the content. Scrolling up
 * first moves the header out of sight, after which the navigation bar sticks at the top and the
 * content (sized to fill the rest of the layout) scrolls on its own. It follows both drags on
 * itself and nested scrolls of scrolling children inside the content. The listener is told the
 * header's progress: 0 while fully shown, 1 once scrolled away.
 */
public class StickyNavigationLayout extends LinearLayout {

    /** Told how far the header has scrolled away, from 0 (fully shown) to 1 (hidden). */
    public interface OnScrollChangeListener {
        void onScrollChange(float progress);
    }

    private OnScrollChangeListener mListener;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    public StickyNavigationLayout(Context context) {
        this(context, null);
    }

    public StickyNavigationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyNavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mListener = listener;
    }

    private int headerHeight() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() < 3 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            return;
        }
        // The content fills what is left below the navigation bar once the header has gone.
        View content = getChildAt(2);
        int contentHeight = Math.max(0, height - getChildAt(1).getMeasuredHeight());
        content.getLayoutParams().height = contentHeight;
        int total = headerHeight() + getChildAt(1).getMeasuredHeight() + contentHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(total, MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, headerHeight()));
        if (clamped != getScrollY()) {
            super.scrollTo(0, clamped);
            if (mListener != null) {
                int header = headerHeight();
                mListener.onScrollChange(header == 0 ? 0f : (float) clamped / header);
            }
        }
    }

    // Nested scrolling from a child of the content (a RecyclerView, say).

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        boolean hideHeader = dy > 0 && scrollY < headerHeight();
        boolean showHeader = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            scrollTo(0, scrollY + dy);
            consumed[1] = getScrollY() - scrollY;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    // Drags that start on the header or the navigation bar.

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                boolean inContent = getChildCount() > 2 && ev.getY() + getScrollY() >= getChildAt(2).getTop();
                if (!inContent && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollBy(0, (int) -dy);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
