/*
 * Gives typed access to the activity_main layout: a FrameLayout root holding a
 * BottomNavigationView and a ViewPager. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each child by id and throws as soon as one is absent, so a returned
 * binding always has every field set. The binding only holds references and keeps no other state.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltelin.ring.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ViewPager viewPager;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root. Attaching is left to the explicit
        // addView below, so the root is never added twice.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // id holds the lookup currently in progress. When a lookup fails, the error path below
        // reports exactly that view.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) view.findViewById(id);
        if (bottomNavigation != null) {
            // This is reached only after bottom_navigation was found. The lookups run in a fixed
            // order, and the first miss stops the chain.
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) view.findViewById(id);
            if (viewPager != null) {
                return new ActivityMainBinding((FrameLayout) view, bottomNavigation, viewPager);
            }
        }
        // This line runs only when a lookup returned null. For example, if bottom_navigation
        // exists but view_pager does not, id still holds R.id.view_pager, and the
        // NullPointerException message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
