// Stand-in for XUI's DropDownMenu (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs above a content view. Clicking a tab opens its popup view over the content (under a
 * dimmed mask); clicking it again, or the mask, closes it.
 */
public class DropDownMenu extends LinearLayout {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF299EE3;

    private final LinearLayout mTabLayout;
    private final FrameLayout mContainer;
    private final View mMask;
    private final FrameLayout mPopupContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private int mCurrentTab = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        mTabLayout.setBackgroundColor(Color.WHITE);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mMask = new View(context);
        mMask.setBackgroundColor(0x88888888);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        mPopupContainer = new FrameLayout(context);
        mPopupContainer.setVisibility(GONE);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the tabs, their popup views (one per tab, same order) and the content view.
     */
    public void setDropDownMenu(String[] tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.length != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts and popupViews must have the same size");
        }
        mTabLayout.removeAllViews();
        mTabs.clear();
        for (int i = 0; i < tabTexts.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setText(tabTexts[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
        }

        mContainer.removeAllViews();
        mPopupContainer.removeAllViews();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        mContainer.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainer.addView(mMask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainer.addView(mPopupContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (View popup : popupViews) {
            if (popup.getParent() instanceof ViewGroup) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            mPopupContainer.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mCurrentTab = -1;
        mMask.setVisibility(GONE);
        mPopupContainer.setVisibility(GONE);
    }

    private void switchMenu(int index) {
        if (mCurrentTab == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == index;
            mTabs.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            mPopupContainer.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
        }
        mCurrentTab = index;
        // In this stub the mask and popup appear and disappear at once, here and in closeMenu,
        // unlike XUI's DropDownMenu, which animates them in and out.
        mMask.setVisibility(VISIBLE);
        mPopupContainer.setVisibility(VISIBLE);
    }

    /**
     * Closes the open popup, if any.
     */
    public void closeMenu() {
        if (mCurrentTab < 0) {
            return;
        }
        mTabs.get(mCurrentTab).setTextColor(COLOR_NORMAL);
        mPopupContainer.getChildAt(mCurrentTab).setVisibility(GONE);
        mCurrentTab = -1;
        mMask.setVisibility(GONE);
        mPopupContainer.setVisibility(GONE);
    }
}
