/*
 * Binds the four views of the adapter_merchant_money_detail_list_item layout to final fields. The
 * inflate overloads inflate that layout and delegate to bind, which finds each child by id. The
 * private constructor only stores what bind found. If a child is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a binding.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterMerchantMoneyDetailListItemBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to LinearLayout, so the layout root must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecordImg;

    @NonNull
    public final TextView tvRecordMoney;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordTitle;

    private AdapterMerchantMoneyDetailListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRecordImg, @NonNull TextView tvRecordMoney,
            @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTitle) {
        this.rootView = rootView;
        this.ivRecordImg = ivRecordImg;
        this.tvRecordMoney = tvRecordMoney;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTitle = tvRecordTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMerchantMoneyDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMerchantMoneyDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the item root that bind
        // expects; attaching, when asked, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_merchant_money_detail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMerchantMoneyDetailListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported: with the image present and
            // tv_record_money absent, the break leaves id at R.id.tv_record_money and the error
            // names it.
            id = R.id.iv_record_img;
            ImageView ivRecordImg = rootView.findViewById(id);
            if (ivRecordImg == null) {
                break missingId;
            }

            id = R.id.tv_record_money;
            TextView tvRecordMoney = rootView.findViewById(id);
            if (tvRecordMoney == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_record_title;
            TextView tvRecordTitle = rootView.findViewById(id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            // Only reached when all four lookups returned views, so every field of the new binding
            // is non-null.
            return new AdapterMerchantMoneyDetailListItemBinding((LinearLayout) rootView, ivRecordImg,
                    tvRecordMoney, tvRecordTime, tvRecordTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
