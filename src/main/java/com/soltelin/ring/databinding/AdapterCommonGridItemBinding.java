/*
 * Binds the adapter_common_grid_item layout, an XUIAlphaLinearLayout root that is also exposed as
 * llContainer, with an ImageView, a subtitle and a title inside. The inflate overloads produce the
 * tree and call bind. bind takes llContainer from the root and then resolves three children by id
 * in nested order. It returns a binding only when all three are found. Otherwise it throws with
 * the first missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterCommonGridItemBinding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;
    @NonNull
    public final XUIAlphaLinearLayout llContainer;
    @NonNull
    public final ImageView rivItem;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private AdapterCommonGridItemBinding(@NonNull XUIAlphaLinearLayout rootView, @NonNull XUIAlphaLinearLayout llContainer, @NonNull ImageView rivItem, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rivItem = rivItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides the root's layout params. Because attach is false here, the optional
        // addView below is the only attach.
        View root = inflater.inflate(R.layout.adapter_common_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonGridItemBinding bind(@NonNull View view) {
        // llContainer is the root itself, cast directly. This cast runs before any lookup, so a
        // root of another type throws ClassCastException even when every child exists.
        XUIAlphaLinearLayout llContainer = (XUIAlphaLinearLayout) view;
        // id is advanced before each lookup and left unchanged on a miss. This lets one shared
        // error path name the failing view.
        int id = R.id.riv_item;
        // The view under riv_item only has to be an ImageView, since the field is typed that way.
        ImageView rivItem = (ImageView) view.findViewById(id);
        if (rivItem != null) {
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) view.findViewById(id);
            if (tvSubTitle != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(id);
                if (tvTitle != null) {
                    // rootView and llContainer are the same object, so getRoot() and llContainer
                    // are interchangeable.
                    return new AdapterCommonGridItemBinding((XUIAlphaLinearLayout) view, llContainer, rivItem, tvSubTitle, tvTitle);
                }
            }
        }
        // For example, if riv_item and tv_sub_title resolve but tv_title does not, id is
        // R.id.tv_title here, and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
