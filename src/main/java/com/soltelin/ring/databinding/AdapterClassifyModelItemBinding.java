/*
 * Binds the adapter_classify_model_item layout: a LinearLayoutCompat root, also exposed as
 * layoutModel, containing an ImageView and a title TextView. inflate creates the tree and
 * delegates to bind. bind first resolves the image, then takes the root as layoutModel, then
 * resolves the title. It returns a binding only after both lookups succeed, and otherwise throws
 * with the missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterClassifyModelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final ImageView ivModel;
    @NonNull
    public final LinearLayoutCompat layoutModel;
    @NonNull
    public final TextView tvModelTitle;

    private AdapterClassifyModelItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivModel, @NonNull LinearLayoutCompat layoutModel, @NonNull TextView tvModelTitle) {
        this.rootView = rootView;
        this.ivModel = ivModel;
        this.layoutModel = layoutModel;
        this.tvModelTitle = tvModelTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterClassifyModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterClassifyModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching. The root's layout params still come
        // from the parent when one is given.
        View root = inflater.inflate(R.layout.adapter_classify_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterClassifyModelItemBinding bind(@NonNull View view) {
        // The image is checked before anything else. If it is missing, the error names iv_model,
        // and the title is never looked up.
        int id = R.id.iv_model;
        ImageView ivModel = (ImageView) view.findViewById(id);
        if (ivModel != null) {
            // The root doubles as layoutModel, so no lookup is needed for it, and it cannot be the
            // failing id.
            LinearLayoutCompat layoutModel = (LinearLayoutCompat) view;
            id = R.id.tv_model_title;
            TextView tvModelTitle = (TextView) view.findViewById(id);
            if (tvModelTitle != null) {
                // rootView and layoutModel receive the same view, so changing one is visible
                // through the other.
                return new AdapterClassifyModelItemBinding((LinearLayoutCompat) view, ivModel, layoutModel, tvModelTitle);
            }
        }
        // For example, with iv_model present but tv_model_title absent, id is R.id.tv_model_title
        // when this line runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
