/*
 * Binds the adapter_camera_img_item layout: a LinearLayout containing a RadiusImageView and a
 * TextView. Both inflate overloads inflate the layout and delegate to bind. bind resolves the
 * image first and then the title, and returns a binding only when both exist. If either is
 * missing, it throws a NullPointerException carrying that view's resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterCameraImgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadiusImageView ivCameraImg;
    @NonNull
    public final TextView tvCameraTitle;

    private AdapterCameraImgItemBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivCameraImg, @NonNull TextView tvCameraTitle) {
        this.rootView = rootView;
        this.ivCameraImg = ivCameraImg;
        this.tvCameraTitle = tvCameraTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterCameraImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterCameraImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params. The
        // caller's attachToParent flag then decides whether it is added.
        View root = inflater.inflate(R.layout.adapter_camera_img_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCameraImgItemBinding bind(@NonNull View view) {
        // id starts at the image's id and moves to the title's only after the image is found. The
        // failure path therefore always names the first view that is missing.
        int id = R.id.iv_camera_img;
        RadiusImageView ivCameraImg = (RadiusImageView) view.findViewById(id);
        if (ivCameraImg != null) {
            id = R.id.tv_camera_title;
            TextView tvCameraTitle = (TextView) view.findViewById(id);
            if (tvCameraTitle != null) {
                // The root must be a LinearLayout. The child casts likewise require the views
                // under these ids to be a RadiusImageView and a TextView.
                return new AdapterCameraImgItemBinding((LinearLayout) view, ivCameraImg, tvCameraTitle);
            }
        }
        // This line is reached only when a lookup came back null. If iv_camera_img is absent, the
        // message names it, and tv_camera_title is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
