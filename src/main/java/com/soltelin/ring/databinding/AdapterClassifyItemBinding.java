/*
 * Binds the adapter_classify_item layout: a FrameLayout holding a title TextView and a plain View
 * under view_classify_check. inflate produces the tree and passes it to bind. bind looks up the
 * two children in order and builds the binding only when both are present. Otherwise it throws
 * with the missing id's resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterClassifyItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvClassifyTitle;
    @NonNull
    public final View viewClassifyCheck;

    private AdapterClassifyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClassifyTitle, @NonNull View viewClassifyCheck) {
        this.rootView = rootView;
        this.tvClassifyTitle = tvClassifyTitle;
        this.viewClassifyCheck = viewClassifyCheck;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false attach flag defers attaching to the explicit addView below. The parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.adapter_classify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterClassifyItemBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the error path below reports the view being resolved
        // when findViewById returned null.
        int id = R.id.tv_classify_title;
        TextView tvClassifyTitle = (TextView) view.findViewById(id);
        if (tvClassifyTitle != null) {
            id = R.id.view_classify_check;
            // No cast is needed here, because the field is typed as View. Any view type under this
            // id satisfies bind.
            View viewClassifyCheck = view.findViewById(id);
            if (viewClassifyCheck != null) {
                return new AdapterClassifyItemBinding((FrameLayout) view, tvClassifyTitle, viewClassifyCheck);
            }
        }
        // For example, if tv_classify_title is found but view_classify_check is not, id equals
        // R.id.view_classify_check when this runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
