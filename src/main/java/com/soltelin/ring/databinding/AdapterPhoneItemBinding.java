/*
 * Holds typed references to the adapter_phone_item layout: the LinearLayoutCompat root, two image
 * views and five TextViews. inflate creates the tree and calls bind, which finds the children by
 * ID in a fixed order and passes them to the private constructor. A missing ID ends in a
 * NullPointerException naming it. The root is exposed twice, through getRoot and the layoutPhone
 * field.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  /**
   * Refers to the same object as rootView, not a separate child found by ID, so changes through
   * either field affect the whole item.
   */
  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPhoneTime;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneXin;

  @NonNull
  public final TextView tvStoreName;

  private AdapterPhoneItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivGuanfang, @NonNull RadiusImageView ivPhoneImg,
      @NonNull LinearLayoutCompat layoutPhone, @NonNull TextView tvPhonePrice,
      @NonNull TextView tvPhoneTime, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneXin,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivGuanfang = ivGuanfang;
    this.ivPhoneImg = ivPhoneImg;
    this.layoutPhone = layoutPhone;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPhoneTime = tvPhoneTime;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneXin = tvPhoneXin;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive LayoutParams from it while still
    // returning the item root, not the parent.
    View root = inflater.inflate(R.layout.adapter_phone_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id set to the ID just tried, and the code
    // after the block reports that ID.
    missingId: {
      id = R.id.iv_guanfang;
      ImageView ivGuanfang = rootView.findViewById(id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      // The root view itself is the phone layout.
      LinearLayoutCompat layoutPhone = (LinearLayoutCompat) rootView;

      // The root cast above runs before these lookups, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException before any later missing ID could be reported.
      id = R.id.tv_phone_price;
      TextView tvPhonePrice = rootView.findViewById(id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      id = R.id.tv_phone_time;
      TextView tvPhoneTime = rootView.findViewById(id);
      if (tvPhoneTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_xin;
      TextView tvPhoneXin = rootView.findViewById(id);
      if (tvPhoneXin == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new AdapterPhoneItemBinding((LinearLayoutCompat) rootView, ivGuanfang, ivPhoneImg,
          layoutPhone, tvPhonePrice, tvPhoneTime, tvPhoneTitle, tvPhoneXin, tvStoreName);
    }
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/tv_phone_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
