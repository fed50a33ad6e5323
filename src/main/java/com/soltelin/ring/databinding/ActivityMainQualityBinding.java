/*
 * Binds the activity_main_quality layout: a FrameLayout root with a JPTabBar and a ViewPager
 * inside. The inflate overloads produce the view tree and pass it to bind. bind finds the tab bar
 * first and the pager second, and returns a binding only when both lookups succeed. A missing
 * child ends in a NullPointerException that names its resource id.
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

public final class ActivityMainQualityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final JPTabBar tabbar;
    @NonNull
    public final ViewPager viewPager;

    private ActivityMainQualityBinding(@NonNull FrameLayout rootView, @NonNull JPTabBar tabbar, @NonNull ViewPager viewPager) {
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
    public static ActivityMainQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. The parent is used only for layout params, and any
        // attach happens in the next step.
        View root = inflater.inflate(R.layout.activity_main_quality, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call has nothing to add to, so
            // callers pair true with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainQualityBinding bind(@NonNull View view) {
        // The lookups chain through id so that the failure path can report whichever id was being
        // resolved when findViewById returned null.
        int id = R.id.tabbar;
        JPTabBar tabbar = (JPTabBar) view.findViewById(id);
        if (tabbar != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) view.findViewById(id);
            if (viewPager != null) {
                return new ActivityMainQualityBinding((FrameLayout) view, tabbar, viewPager);
            }
        }
        // For example, when tabbar resolves but view_pager does not, id equals R.id.view_pager at
        // this point, and that name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
