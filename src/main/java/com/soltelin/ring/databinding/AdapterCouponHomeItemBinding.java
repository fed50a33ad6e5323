/*
 * Binds the adapter_coupon_home_item layout: a FrameLayout root holding four TextViews for a price
 * and three titles. inflate builds the tree, optionally attaching it to a parent, and passes the
 * root to bind. bind resolves the four children in a fixed nested order. It builds the binding
 * only when every one is present, so callers can use all fields without null checks. The first
 * missing child produces a NullPointerException that names its resource.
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

public final class AdapterCouponHomeItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;

    private AdapterCouponHomeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterCouponHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterCouponHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the inflater attaching the root. The addView
        // below then runs only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_coupon_home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCouponHomeItemBinding bind(@NonNull View view) {
        // One id variable is shared by all four lookups, so after a failed lookup it still points
        // at the view that was not found.
        int id = R.id.tv_price;
        TextView tvPrice = (TextView) view.findViewById(id);
        if (tvPrice != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) view.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tv_title2;
                TextView tvTitle2 = (TextView) view.findViewById(id);
                if (tvTitle2 != null) {
                    id = R.id.tv_title3;
                    // tv_title3 is resolved only after tv_price, tv_title and tv_title2 all
                    // succeeded. A miss earlier in the chain means it is never searched for.
                    TextView tvTitle3 = (TextView) view.findViewById(id);
                    if (tvTitle3 != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException
                        // after all four lookups succeeded.
                        return new AdapterCouponHomeItemBinding((FrameLayout) view, tvPrice, tvTitle, tvTitle2, tvTitle3);
                    }
                }
            }
        }
        // Each null branch falls through to here. For example, if tv_price and tv_title resolve
        // but tv_title2 does not, id is R.id.tv_title2, and getResourceName puts its name into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
