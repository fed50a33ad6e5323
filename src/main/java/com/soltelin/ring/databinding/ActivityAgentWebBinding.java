/*
 * Wraps the activity_agent_web layout in a ViewBinding whose root is a FrameLayout. Both inflate
 * overloads end in bind, which does no child lookups: it null-checks the view, casts it, and
 * stores it as both the root and containerFrameLayout.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class ActivityAgentWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout containerFrameLayout;

    private ActivityAgentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrameLayout) {
        this.rootView = rootView;
        this.containerFrameLayout = containerFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. The attach
        // flag is forced to false so that the single attach happens below.
        View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgentWebBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The view must be a FrameLayout, or the cast throws ClassCastException. The same object
        // fills both fields, so getRoot() and containerFrameLayout always refer to one view.
        return new ActivityAgentWebBinding((FrameLayout) view, (FrameLayout) view);
    }
}
