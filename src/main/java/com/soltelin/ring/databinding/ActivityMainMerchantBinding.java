/*
 * Binds the activity_main_merchant layout: a FrameLayout root containing a JPTabBar and a
 * ViewPager. inflate creates the view tree and optionally attaches it to a parent, then delegates
 * to bind. bind resolves both children by id in order and returns a binding only when both exist.
 * Otherwise it throws and names the first missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.soltelin.ring.R;

public final class ActivityMainMerchantBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final JPTabBar tabbar;
    @NonNull
    public final ViewPager viewPager;

    private ActivityMainMerchantBinding(@NonNull FrameLayout rootView, @NonNull JPTabBar tabbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabbar = tabbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent shape the root's layout params without adding it. The
        // attach, if requested, is done once below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMerchantBinding bind(@NonNull View view) {
        // The id variable is overwritten before each findViewById. After a miss, it identifies the
        // child that was not found.
        int id = R.id.tabbar;
        JPTabBar tabbar = (JPTabBar) view.findViewById(id);
        if (tabbar != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) view.findViewById(id);
            if (viewPager != null) {
                // The root is cast to FrameLayout, so this layout must keep a FrameLayout at its
                // top, or the cast throws ClassCastException.
                return new ActivityMainMerchantBinding((FrameLayout) view, tabbar, viewPager);
            }
        }
        // getResourceName turns the failing int id into its resource name, so the exception text
        // is readable. If tabbar is missing, the message names tabbar, and view_pager is never
        // looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
