/*
 * Binds a home coupon dialog rooted in a LinearLayout with a confirm button, a close icon and a
 * RecyclerView for the coupon list. inflate inflates the layout and bind finds btn_sure, iv_close
 * and rv_coupon in that order. It returns a holder of all of them, or throws a
 * NullPointerException with the first missing resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class DialogHomeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnSure;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final RecyclerView rvCoupon;

  private DialogHomeCouponBinding(@NonNull LinearLayout rootView, @NonNull ShadowTextView btnSure,
      @NonNull XUIAlphaImageView ivClose, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, so the parent only shapes layout
    // parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    // Lookups run btn_sure, iv_close, rv_coupon. A layout lacking both the close icon and the list
    // reports only iv_close, the first null met.
    missingId: {
      id = R.id.btn_sure;
      ShadowTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root.
      return new DialogHomeCouponBinding((LinearLayout) rootView, btnSure, ivClose, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
