/*
 * Binds the coupon order item layout to a check box, a container and four text views, with an
 * XUIFrameLayout as root. inflate builds the tree without attaching it, adds it to the parent only
 * on request, and always ends in bind. bind resolves the children in the order they are declared
 * and stops at the first null, reporting that id. It constructs the binding only when all six
 * children resolve. Each field is final and non-null once built, so holders can keep one instance
 * per item view and reuse it.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterCouponOrderItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final CheckBox checkCoupon;

  @NonNull
  public final LinearLayout llCouponBac;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterCouponOrderItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull CheckBox checkCoupon, @NonNull LinearLayout llCouponBac, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkCoupon = checkCoupon;
    this.llCouponBac = llCouponBac;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself; passing true would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.adapter_coupon_order_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run from check_coupon to tv_title, so when several views are absent the message
    // names the first in that order.
    missingId: {
      id = R.id.check_coupon;
      CheckBox checkCoupon = rootView.findViewById(id);
      if (checkCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_bac;
      LinearLayout llCouponBac = rootView.findViewById(id);
      if (llCouponBac == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an XUIFrameLayout; any other type throws ClassCastException here, after
      // every child was found.
      return new AdapterCouponOrderItemBinding((XUIFrameLayout) rootView, checkCoupon, llCouponBac,
          tvPrice, tvPrice2, tvTime, tvTitle);
    }
    // Converts the failed id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
