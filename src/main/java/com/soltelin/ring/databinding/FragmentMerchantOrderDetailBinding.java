/*
 * Binds R.layout.fragment_merchant_order_detail to typed fields: text inputs, buttons and image
 * views under a SmartRefreshLayout root. inflate inflates without attaching, optionally adds the
 * root to the parent by hand, then calls bind. bind looks up each id in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id not
 * found.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

/**
 * Fields are final and set only by the private constructor, so each instance refers to one view
 * tree for its whole life.
 */
public final class FragmentMerchantOrderDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddress;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final RoundButton btnIdcardBack;

  @NonNull
  public final RoundButton btnIdcardFront;

  @NonNull
  public final MaterialEditText etMerchantIdcard;

  @NonNull
  public final MaterialEditText etMerchantName;

  @NonNull
  public final MaterialEditText etMerchantPhone;

  @NonNull
  public final MaterialEditText etUserName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  private FragmentMerchantOrderDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView btnAddress, @NonNull ShadowTextView btnCommit,
      @NonNull RoundButton btnIdcardBack, @NonNull RoundButton btnIdcardFront,
      @NonNull MaterialEditText etMerchantIdcard, @NonNull MaterialEditText etMerchantName,
      @NonNull MaterialEditText etMerchantPhone, @NonNull MaterialEditText etUserName,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivIdcardBack,
      @NonNull ImageView ivIdcardFront) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnCommit = btnCommit;
    this.btnIdcardBack = btnIdcardBack;
    this.btnIdcardFront = btnIdcardFront;
    this.etMerchantIdcard = etMerchantIdcard;
    this.etMerchantName = etMerchantName;
    this.etMerchantPhone = etMerchantPhone;
    this.etUserName = etUserName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root given to bind unchanged, so it is the tree these fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_* attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is always the layout's own root; parent, when
    // given, only decides which LayoutParams type the root receives.
    View root = inflater.inflate(R.layout.fragment_merchant_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so btn_address is the id reported when several are absent. A
      // found view of the wrong class throws ClassCastException at its cast instead.
      id = R.id.btn_address;
      AppCompatTextView btnAddress = (AppCompatTextView) rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ShadowTextView btnCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_idcard_back;
      RoundButton btnIdcardBack = (RoundButton) rootView.findViewById(id);
      if (btnIdcardBack == null) {
        break missingId;
      }

      id = R.id.btn_idcard_front;
      RoundButton btnIdcardFront = (RoundButton) rootView.findViewById(id);
      if (btnIdcardFront == null) {
        break missingId;
      }

      id = R.id.et_merchant_idcard;
      MaterialEditText etMerchantIdcard = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantIdcard == null) {
        break missingId;
      }

      id = R.id.et_merchant_name;
      MaterialEditText etMerchantName = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantName == null) {
        break missingId;
      }

      id = R.id.et_merchant_phone;
      MaterialEditText etMerchantPhone = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MaterialEditText etUserName = (MaterialEditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // The image views are looked up last, so a layout missing only one of them passes every
      // earlier check before failing here.
      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = (ImageView) rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = (ImageView) rootView.findViewById(id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = (ImageView) rootView.findViewById(id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // SmartRefreshLayout throws ClassCastException rather than the missing-view exception.
      return new FragmentMerchantOrderDetailBinding((SmartRefreshLayout) rootView, btnAddress,
          btnCommit, btnIdcardBack, btnIdcardFront, etMerchantIdcard, etMerchantName,
          etMerchantPhone, etUserName, ivBusinessLicense, ivIdcardBack, ivIdcardFront);
    }
    // Reached only via break. getResourceName yields a name such as
    // "com.soltelin.ring:id/btn_address" and throws Resources.NotFoundException for an id unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
