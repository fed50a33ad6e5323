// Stand-in for XUI's TabSegment (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs with an indicator under the selected one. A click selects a tab (or
 * reports a reselect / double tap); setupWithViewPager keeps the tabs and a ViewPager in step and
 * takes the tab texts from the pager's page titles.
 */
public class TabSegment extends HorizontalScrollView {
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF299EE3;
    private static final long DOUBLE_TAP_MS = 300;

    private final LinearLayout mTabLayout;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mSelectedIndex = -1;
    private long mLastClickTime;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    /**
     * Only page selection is followed, so the indicator jumps once a swipe settles, whereas XUI's
     * TabSegment also tracks the pager's scroll offset and slides the indicator during the swipe.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelected(position);
        }
    };
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            if (viewPager == mViewPager) {
                setPagerAdapter(newAdapter);
            }
        }
    };

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(COLOR_SELECTED);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(dp(8), dp(12), dp(8), dp(12));
        view.setText(tab.getText());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(index);
            }
        });
        mTabLayout.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (mSelectedIndex < 0) {
            mSelectedIndex = 0;
        }
        updateTabViews();
        return this;
    }

    private void reset() {
        mTabs.clear();
        mTabLayout.removeAllViews();
        mSelectedIndex = -1;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
            setPagerAdapter(viewPager.getAdapter());
        } else {
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mAdapterObserver);
        }
        mPagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CharSequence title = mPagerAdapter.getPageTitle(i);
            if (title == null) {
                title = i < mTabs.size() ? mTabs.get(i).getText() : "";
            }
            texts.add(title);
        }
        reset();
        for (CharSequence text : texts) {
            addTab(new Tab(text));
        }
        if (mViewPager != null && count > 0 && !mTabs.isEmpty()) {
            mSelectedIndex = -1;
            setSelected(Math.min(mViewPager.getCurrentItem(), mTabs.size() - 1));
        }
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        if (index == mSelectedIndex) {
            boolean doubleTap = now - mLastClickTime < DOUBLE_TAP_MS;
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                if (doubleTap) {
                    listener.onDoubleTap(index);
                } else {
                    listener.onTabReselected(index);
                }
            }
        } else {
            setSelected(index);
        }
        mLastClickTime = now;
    }

    private void setSelected(int index) {
        if (index < 0 || index >= mTabs.size() || index == mSelectedIndex) {
            return;
        }
        int old = mSelectedIndex;
        mSelectedIndex = index;
        updateTabViews();
        if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getCurrentItem() != index
                && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
    }

    private void updateTabViews() {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            View child = mTabLayout.getChildAt(i);
            child.setSelected(i == mSelectedIndex);
            ((TextView) child).setTextColor(i == mSelectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedIndex >= 0 && mSelectedIndex < mTabLayout.getChildCount()) {
            View tab = mTabLayout.getChildAt(mSelectedIndex);
            int bottom = getHeight();
            canvas.drawRect(tab.getLeft(), bottom - dp(2), tab.getRight(), bottom, mIndicatorPaint);
        }
    }

    /**
     * One tab: its text.
     */
    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }
    }

    /**
     * Selection events of the tabs.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
