// Stand-in for JPTabBar (not served by any registry): only the members this app calls.
package com.jpeng.jptabbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of equal tabs, each an icon over a title. A click selects the tab and, once
 * {@link #setContainer(ViewPager)} was called, turns the pager to the same index; paging the pager
 * selects the tab. XML attributes (declared in the stand-in's res): {@code TabMiddleView} (a layout
 * put in the middle of the tabs, see {@link #getMiddleView()}), {@code TabNormalColor} and
 * {@code TabSelectColor} (title colours).
 */
public class JPTabBar extends LinearLayout implements ViewPager.OnPageChangeListener {

    private int[] mTitleRes = new int[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private final List<View> mTabs = new ArrayList<>();
    private View mMiddleView;
    private int mMiddleLayout;
    private int mNormalColor = 0xFF999999;
    private int mSelectColor = 0xFF1E88E5;
    private Typeface mTypeface;
    private boolean mGradientEnable;
    private boolean mPageAnimate;
    private ViewPager mPager;
    private int mSelected = -1;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            // Read by name: the attributes live in the app's R, which this code cannot name.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("TabMiddleView".equals(name)) {
                    mMiddleLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("TabNormalColor".equals(name)) {
                    mNormalColor = readColor(attrs, i, mNormalColor);
                } else if ("TabSelectColor".equals(name)) {
                    mSelectColor = readColor(attrs, i, mSelectColor);
                }
            }
        }
    }

    private int readColor(AttributeSet attrs, int index, int def) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getContext().getColor(res) : attrs.getAttributeIntValue(index, def);
    }

    public JPTabBar setTitles(int... titles) {
        mTitleRes = titles != null ? titles : new int[0];
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        mNormalIcons = icons != null ? icons : new int[0];
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        mSelectedIcons = icons != null ? icons : new int[0];
        return this;
    }

    /**
     * Builds the tabs from the titles and icons set so far (and the middle view, if the layout
     * names one), then selects the first tab.
     */
    public void generate() {
        removeAllViews();
        mTabs.clear();
        int count = Math.max(mTitleRes.length, mNormalIcons.length);
        int middleAt = mMiddleLayout != 0 ? (count + 1) / 2 : -1;
        for (int i = 0; i < count; i++) {
            if (i == middleAt) {
                addMiddleView();
            }
            View tab = createTab(i);
            mTabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (middleAt == count) {
            addMiddleView();
        }
        mSelected = -1;
        if (count > 0) {
            select(0, false);
        }
    }

    private void addMiddleView() {
        FrameLayout slot = new FrameLayout(getContext());
        mMiddleView = LayoutInflater.from(getContext()).inflate(mMiddleLayout, slot, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        slot.addView(mMiddleView, lp);
        addView(slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private View createTab(final int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = dp(4);
        tab.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        int size = dp(24);
        tab.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        if (index < mTitleRes.length) {
            title.setText(mTitleRes[index]);
        }
        if (mTypeface != null) {
            title.setTypeface(mTypeface);
        }
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setClickable(true);
        tab.setOnClickListener(v -> select(index, mPageAnimate));
        return tab;
    }

    private void select(int index, boolean animate) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelected = index;
        for (int i = 0; i < mTabs.size(); i++) {
            paintTab(i, i == index ? 1f : 0f);
        }
        if (mPager != null && mPager.getCurrentItem() != index) {
            mPager.setCurrentItem(index, animate);
        }
    }

    /** fraction 1 is the selected look, 0 the normal one. */
    private void paintTab(int i, float fraction) {
        LinearLayout tab = (LinearLayout) mTabs.get(i);
        ImageView icon = (ImageView) tab.getChildAt(0);
        TextView title = (TextView) tab.getChildAt(1);
        int[] icons = fraction >= 0.5f ? mSelectedIcons : mNormalIcons;
        if (i < icons.length) {
            icon.setImageResource(icons[i]);
        }
        title.setTextColor((int) new ArgbEvaluator().evaluate(fraction, mNormalColor, mSelectColor));
        tab.setSelected(fraction >= 0.5f);
    }

    /** With gradient on, the colours of the two tabs around a page swipe blend with the offset. */
    public void setGradientEnable(boolean enable) {
        mGradientEnable = enable;
    }

    /** With page animation on, a tab click scrolls the pager smoothly instead of jumping. */
    public void setPageAnimateEnable(boolean enable) {
        mPageAnimate = enable;
    }

    public void setTabTypeFace(Typeface typeface) {
        mTypeface = typeface;
        if (typeface == null) {
            return;
        }
        for (View tab : mTabs) {
            ((TextView) ((LinearLayout) tab).getChildAt(1)).setTypeface(typeface);
        }
    }

    public void setContainer(ViewPager pager) {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(this);
        }
        mPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            if (mSelected >= 0 && pager.getCurrentItem() != mSelected) {
                select(pager.getCurrentItem(), false);
            }
        }
    }

    /** The view inflated from the {@code TabMiddleView} layout, or null when the layout names none. */
    public View getMiddleView() {
        return mMiddleView;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (!mGradientEnable || offset <= 0f || position + 1 >= mTabs.size()) {
            return;
        }
        paintTab(position, 1f - offset);
        paintTab(position + 1, offset);
    }

    @Override
    public void onPageSelected(int position) {
        select(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && mSelected >= 0) {
            select(mSelected, false);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
