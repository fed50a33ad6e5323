/*
 * Binds a search-result list item rooted in an XUILinearLayout with six children: a shadowed
 * record button, a rounded phone image and four text views for merchant, price, spec and title.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds each child by ID
 * in a fixed order and builds the holder. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterQualitySearchListItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ShadowTextView btnQualityRecord;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  private AdapterQualitySearchListItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull ShadowTextView btnQualityRecord, @NonNull RadiusImageView ivPhoneImg,
      @NonNull TextView tvMerchantName, @NonNull TextView tvPrice, @NonNull TextView tvSpec,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQualityRecord = btnQualityRecord;
    this.ivPhoneImg = ivPhoneImg;
    this.tvMerchantName = tvMerchantName;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQualitySearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQualitySearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent, when given, only shapes layout
    // parameters. The optional addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_quality_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQualitySearchListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    // Lookups run in a fixed order: button, image, merchant, price, spec, title. If both the price
    // and the title views were missing, only tv_price would be named, because the first failure
    // breaks out.
    missingId: {
      id = R.id.btn_quality_record;
      ShadowTextView btnQualityRecord = rootView.findViewById(id);
      if (btnQualityRecord == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, and the root cast requires the layout root
      // to be an XUILinearLayout.
      return new AdapterQualitySearchListItemBinding((XUILinearLayout) rootView, btnQualityRecord,
          ivPhoneImg, tvMerchantName, tvPrice, tvSpec, tvTitle);
    }
    // getResourceName turns the failed ID into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
