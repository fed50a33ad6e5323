/*
 * Wraps the adapter_phone_list_item layout, exposing its LinearLayoutCompat root plus ivGuanfang,
 * ivPhoneImg and five TextViews including tvPhoneName. Either inflate overload builds the tree
 * from that layout and delegates to bind. bind can also wrap a tree inflated elsewhere if it holds
 * every required ID. Lookups happen once and fields are final, so they do not follow views
 * replaced in the tree later.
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

public final class AdapterPhoneListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in layoutPhone.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPhoneTime;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneXin;

  private AdapterPhoneListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivGuanfang, @NonNull RadiusImageView ivPhoneImg,
      @NonNull LinearLayoutCompat layoutPhone, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhonePrice, @NonNull TextView tvPhoneTime, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPhoneXin) {
    this.rootView = rootView;
    this.ivGuanfang = ivGuanfang;
    this.ivPhoneImg = ivPhoneImg;
    this.layoutPhone = layoutPhone;
    this.tvPhoneName = tvPhoneName;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPhoneTime = tvPhoneTime;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneXin = tvPhoneXin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent from which to derive LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_phone_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven IDs in a fixed order; the first one not found decides the error message, and no
   * binding is created.
   */
  @NonNull
  public static AdapterPhoneListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guanfang;
      // The typed assignment casts the found view; if the view under this ID is not an ImageView,
      // a ClassCastException is thrown instead of the missing-ID error.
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

      // Reached only after the root cast above succeeds; a wrong root type fails there before
      // tv_phone_name is checked.
      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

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

      return new AdapterPhoneListItemBinding((LinearLayoutCompat) rootView, ivGuanfang, ivPhoneImg,
          layoutPhone, tvPhoneName, tvPhonePrice, tvPhoneTime, tvPhoneTitle, tvPhoneXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
