/*
 * Gives typed access to the six text views of the coupon item layout, so callers use fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds each child by id in a fixed order and throws at the first one that is absent, naming
 * it. Otherwise it wraps the root and children in a new instance. The private constructor sets
 * every final field once, so an instance exists only when all six views were found.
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

public final class AdapterCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponrule;

  @NonNull
  public final TextView tvCoupontime;

  @NonNull
  public final TextView tvCoupontitle;

  @NonNull
  public final TextView tvGouse;

  @NonNull
  public final TextView tvMoney;

  private AdapterCouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponrule, @NonNull TextView tvCoupontime,
      @NonNull TextView tvCoupontitle, @NonNull TextView tvGouse, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvCouponrule = tvCouponrule;
    this.tvCoupontime = tvCoupontime;
    this.tvCoupontitle = tvCoupontitle;
    this.tvGouse = tvGouse;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated on its own, so its layout_ attributes have nothing to
    // resolve against; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater: the parent only supplies layout params, and
    // attaching is done by hand below so the value handed to bind is the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_coupon_item, parent, false);
    // True needs a non-null parent; with a null parent this path throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_couponrule;
      TextView tvCouponrule = rootView.findViewById(id);
      if (tvCouponrule == null) {
        break missingId;
      }

      id = R.id.tv_coupontime;
      TextView tvCoupontime = rootView.findViewById(id);
      if (tvCoupontime == null) {
        break missingId;
      }

      id = R.id.tv_coupontitle;
      TextView tvCoupontitle = rootView.findViewById(id);
      if (tvCoupontitle == null) {
        break missingId;
      }

      id = R.id.tv_gouse;
      TextView tvGouse = rootView.findViewById(id);
      if (tvGouse == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new AdapterCouponItemBinding((LinearLayout) rootView, tvCondition, tvCouponrule,
          tvCoupontime, tvCoupontitle, tvGouse, tvMoney);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_coupontime when the first two were
    // found, and getResourceName turns it into the readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
