/*
 * Binds the adapter_quality_list_item layout, whose root is an XUILinearLayout, to final fields
 * for three ShadowTextView buttons, a RadiusImageView, a LinearLayout and seven TextViews. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the twelve children
 * by ID and only then builds the binding through the private constructor. If any ID is absent,
 * bind throws a NullPointerException naming the first missing one and returns nothing.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterQualityListItemBinding implements ViewBinding {
  /**
   * Kept private and typed as XUILinearLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ShadowTextView btnQualityFahuo;

  @NonNull
  public final ShadowTextView btnQualityRecord;

  @NonNull
  public final ShadowTextView btnQualityTuikuan;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  /**
   * Resolved by R.id.ll_quality_item_top in bind, unlike rootView, which is the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout llQualityItemTop;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTitle;

  private AdapterQualityListItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull ShadowTextView btnQualityFahuo, @NonNull ShadowTextView btnQualityRecord,
      @NonNull ShadowTextView btnQualityTuikuan, @NonNull RadiusImageView ivPhoneImg,
      @NonNull LinearLayout llQualityItemTop, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderTime, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvStatusName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQualityFahuo = btnQualityFahuo;
    this.btnQualityRecord = btnQualityRecord;
    this.btnQualityTuikuan = btnQualityTuikuan;
    this.ivPhoneImg = ivPhoneImg;
    this.llQualityItemTop = llQualityItemTop;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvStatusName = tvStatusName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQualityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached and lacks
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQualityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below. Passing false keeps inflate returning the item
    // root, while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.adapter_quality_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQualityListItemBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so after a break it names the failed lookup, e.g. R.id.tv_spec if
    // the first nine views were found but tv_spec was not.
    int id;
    missingId: {
      id = R.id.btn_quality_fahuo;
      // Each lookup assigns to a typed local, so a view of another class under the ID throws
      // ClassCastException instead of reaching the missing-ID path.
      ShadowTextView btnQualityFahuo = rootView.findViewById(id);
      if (btnQualityFahuo == null) {
        break missingId;
      }

      id = R.id.btn_quality_record;
      ShadowTextView btnQualityRecord = rootView.findViewById(id);
      if (btnQualityRecord == null) {
        break missingId;
      }

      id = R.id.btn_quality_tuikuan;
      ShadowTextView btnQualityTuikuan = rootView.findViewById(id);
      if (btnQualityTuikuan == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.ll_quality_item_top;
      LinearLayout llQualityItemTop = rootView.findViewById(id);
      if (llQualityItemTop == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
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

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root cast here throws ClassCastException
      // if the tree's root is not an XUILinearLayout.
      return new AdapterQualityListItemBinding((XUILinearLayout) rootView, btnQualityFahuo,
          btnQualityRecord, btnQualityTuikuan, ivPhoneImg, llQualityItemTop, tvMerchantName,
          tvOrderCode, tvOrderTime, tvPrice, tvSpec, tvStatusName, tvTitle);
    }
    // getResourceName yields the package-qualified name, such as one ending in
    // id/btn_quality_record, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
