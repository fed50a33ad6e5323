/*
 * Binds R.layout.fragment_merchant_update_phone, whose root is a LinearLayout, to five typed
 * fields: a ShadowTextView, two MaterialEditText inputs and two XUILinearLayout containers. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind checks each id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

/**
 * The private constructor is the only writer of the fields, and bind is its only caller, so
 * instances never change after creation.
 */
public final class FragmentMerchantUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final MaterialEditText etMerPrice;

  @NonNull
  public final MaterialEditText etUserPrice;

  @NonNull
  public final XUILinearLayout layoutMerPrice;

  @NonNull
  public final XUILinearLayout layoutUserPrice;

  private FragmentMerchantUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnCommit, @NonNull MaterialEditText etMerPrice,
      @NonNull MaterialEditText etUserPrice, @NonNull XUILinearLayout layoutMerPrice,
      @NonNull XUILinearLayout layoutUserPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMerPrice = etMerPrice;
    this.etUserPrice = etUserPrice;
    this.layoutMerPrice = layoutMerPrice;
    this.layoutUserPrice = layoutUserPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_* attributes take the parent's
    // LayoutParams type, while the method still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_merchant_update_phone, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantUpdatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btn_commit is checked first, so it is the id named whenever it is absent, whatever else is
      // missing.
      id = R.id.btn_commit;
      ShadowTextView btnCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_mer_price;
      MaterialEditText etMerPrice = (MaterialEditText) rootView.findViewById(id);
      if (etMerPrice == null) {
        break missingId;
      }

      id = R.id.et_user_price;
      MaterialEditText etUserPrice = (MaterialEditText) rootView.findViewById(id);
      if (etUserPrice == null) {
        break missingId;
      }

      id = R.id.layout_mer_price;
      XUILinearLayout layoutMerPrice = (XUILinearLayout) rootView.findViewById(id);
      if (layoutMerPrice == null) {
        break missingId;
      }

      id = R.id.layout_user_price;
      XUILinearLayout layoutUserPrice = (XUILinearLayout) rootView.findViewById(id);
      if (layoutUserPrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass, so a root of another class
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentMerchantUpdatePhoneBinding((LinearLayout) rootView, btnCommit, etMerPrice,
          etUserPrice, layoutMerPrice, layoutUserPrice);
    }
    // Reached only via break. The message names the id as "com.soltelin.ring:id/btn_commit" when
    // btn_commit is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
