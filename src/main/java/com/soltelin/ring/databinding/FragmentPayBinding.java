/*
 * Holds typed references to the views of R.layout.fragment_pay, so callers do not repeat lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by ID and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes them all to the private constructor. The resulting object only hands back
 * what bind found, and getRoot returns the LinearLayout that bind was given.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding stays fixed to one view tree.
 */
public final class FragmentPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnPayCommit;

  @NonNull
  public final CheckBox checkPay01;

  @NonNull
  public final CheckBox checkPay02;

  @NonNull
  public final CheckBox checkPay03;

  @NonNull
  public final FrameLayout click01;

  @NonNull
  public final FrameLayout click02;

  @NonNull
  public final FrameLayout click03;

  @NonNull
  public final TextView textWxPay;

  @NonNull
  public final TextView textYuePrice;

  @NonNull
  public final TextView textZfbPay;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Takes views that bind has already checked, which is why every parameter can be marked
   * non-null.
   */
  private FragmentPayBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnPayCommit, @NonNull CheckBox checkPay01,
      @NonNull CheckBox checkPay02, @NonNull CheckBox checkPay03, @NonNull FrameLayout click01,
      @NonNull FrameLayout click02, @NonNull FrameLayout click03, @NonNull TextView textWxPay,
      @NonNull TextView textYuePrice, @NonNull TextView textZfbPay, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnPayCommit = btnPayCommit;
    this.checkPay01 = checkPay01;
    this.checkPay02 = checkPay02;
    this.checkPay03 = checkPay03;
    this.click01 = click01;
    this.click02 = click02;
    this.click03 = click03;
    this.textWxPay = textWxPay;
    this.textYuePrice = textYuePrice;
    this.textZfbPay = textZfbPay;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent. The return value is still the inflated root rather than the parent, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below. Lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.btn_pay_commit;
      ShadowTextView btnPayCommit = rootView.findViewById(id);
      if (btnPayCommit == null) {
        break missingId;
      }

      id = R.id.check_pay_01;
      CheckBox checkPay01 = rootView.findViewById(id);
      if (checkPay01 == null) {
        break missingId;
      }

      id = R.id.check_pay_02;
      CheckBox checkPay02 = rootView.findViewById(id);
      if (checkPay02 == null) {
        break missingId;
      }

      id = R.id.check_pay_03;
      CheckBox checkPay03 = rootView.findViewById(id);
      if (checkPay03 == null) {
        break missingId;
      }

      id = R.id.click_01;
      FrameLayout click01 = rootView.findViewById(id);
      if (click01 == null) {
        break missingId;
      }

      id = R.id.click_02;
      FrameLayout click02 = rootView.findViewById(id);
      if (click02 == null) {
        break missingId;
      }

      id = R.id.click_03;
      FrameLayout click03 = rootView.findViewById(id);
      if (click03 == null) {
        break missingId;
      }

      id = R.id.text_wx_pay;
      TextView textWxPay = rootView.findViewById(id);
      if (textWxPay == null) {
        break missingId;
      }

      id = R.id.text_yue_price;
      TextView textYuePrice = rootView.findViewById(id);
      if (textYuePrice == null) {
        break missingId;
      }

      id = R.id.text_zfb_pay;
      TextView textZfbPay = rootView.findViewById(id);
      if (textZfbPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout; a view of another type throws
      // ClassCastException here.
      return new FragmentPayBinding((LinearLayout) rootView, btnPayCommit, checkPay01, checkPay02,
          checkPay03, click01, click02, click03, textWxPay, textYuePrice, textZfbPay, tvOrderPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/btn_pay_commit, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
