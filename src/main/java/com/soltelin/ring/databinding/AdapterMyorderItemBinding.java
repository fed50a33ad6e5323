/*
 * Gives typed, final references to the root LinearLayout and 21 child views of the
 * adapter_myorder_item layout: nine ShadowTextView buttons, one RadiusImageView and eleven
 * TextViews. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds each child by its R.id value and hands the root and children to the private
 * constructor. bind may also wrap a view inflated elsewhere, as long as the tree carries every
 * required ID.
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
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterMyorderItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, typed as LinearLayout because bind casts it; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button fields run from here through btnOrderRefund, each the ShadowTextView under its matching
   * ID, e.g. btnOrderAftersale from R.id.btn_order_aftersale. None can be null, because bind
   * throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ShadowTextView btnOrderAftersale;

  @NonNull
  public final ShadowTextView btnOrderCancel;

  @NonNull
  public final ShadowTextView btnOrderFahuo;

  @NonNull
  public final ShadowTextView btnOrderGet;

  @NonNull
  public final ShadowTextView btnOrderLogistics;

  @NonNull
  public final ShadowTextView btnOrderLookWuliu;

  @NonNull
  public final ShadowTextView btnOrderMaintain;

  @NonNull
  public final ShadowTextView btnOrderPay;

  @NonNull
  public final ShadowTextView btnOrderRefund;

  @NonNull
  public final RadiusImageView ivOrderImg;

  /**
   * Text fields from here to tvStoreName follow the same rule, camel case of the snake case ID,
   * e.g. tvOrderFinalPrice from R.id.tv_order_final_price.
   */
  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderFinalPrice;

  @NonNull
  public final TextView tvOrderPayFlag;

  @NonNull
  public final TextView tvOrderPickup;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSpec;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvPhoneXin;

  @NonNull
  public final TextView tvStoreName;

  private AdapterMyorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnOrderAftersale, @NonNull ShadowTextView btnOrderCancel,
      @NonNull ShadowTextView btnOrderFahuo, @NonNull ShadowTextView btnOrderGet,
      @NonNull ShadowTextView btnOrderLogistics, @NonNull ShadowTextView btnOrderLookWuliu,
      @NonNull ShadowTextView btnOrderMaintain, @NonNull ShadowTextView btnOrderPay,
      @NonNull ShadowTextView btnOrderRefund, @NonNull RadiusImageView ivOrderImg,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderFinalPrice,
      @NonNull TextView tvOrderPayFlag, @NonNull TextView tvOrderPickup,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSpec, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrdertime, @NonNull TextView tvPhoneXin,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnOrderAftersale = btnOrderAftersale;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderFahuo = btnOrderFahuo;
    this.btnOrderGet = btnOrderGet;
    this.btnOrderLogistics = btnOrderLogistics;
    this.btnOrderLookWuliu = btnOrderLookWuliu;
    this.btnOrderMaintain = btnOrderMaintain;
    this.btnOrderPay = btnOrderPay;
    this.btnOrderRefund = btnOrderRefund;
    this.ivOrderImg = ivOrderImg;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderFinalPrice = tvOrderFinalPrice;
    this.tvOrderPayFlag = tvOrderPayFlag;
    this.tvOrderPickup = tvOrderPickup;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSpec = tvOrderSpec;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrdertime = tvOrdertime;
    this.tvPhoneXin = tvPhoneXin;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build LayoutParams for
   * the root's XML layout attributes, and the view is returned detached.
   */
  @NonNull
  public static AdapterMyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies the root's
    // LayoutParams, and inflate returns the item root itself rather than the parent; attaching,
    // when requested, is done below.
    View root = inflater.inflate(R.layout.adapter_myorder_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 21 children in the order written and builds a binding only when each lookup
   * succeeds; a root that is not a LinearLayout fails with ClassCastException at construction,
   * after the lookups.
   */
  @NonNull
  public static AdapterMyorderItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break and holds the ID that failed. If
    // tv_order_pay_flag and tv_store_name were both absent, the error would name
    // tv_order_pay_flag, the first failure in lookup order.
    int id;
    missingId: {
      id = R.id.btn_order_aftersale;
      // Assigning to a typed local casts the found view, so a view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      ShadowTextView btnOrderAftersale = rootView.findViewById(id);
      if (btnOrderAftersale == null) {
        break missingId;
      }

      id = R.id.btn_order_cancel;
      ShadowTextView btnOrderCancel = rootView.findViewById(id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_fahuo;
      ShadowTextView btnOrderFahuo = rootView.findViewById(id);
      if (btnOrderFahuo == null) {
        break missingId;
      }

      id = R.id.btn_order_get;
      ShadowTextView btnOrderGet = rootView.findViewById(id);
      if (btnOrderGet == null) {
        break missingId;
      }

      id = R.id.btn_order_logistics;
      ShadowTextView btnOrderLogistics = rootView.findViewById(id);
      if (btnOrderLogistics == null) {
        break missingId;
      }

      id = R.id.btn_order_look_wuliu;
      ShadowTextView btnOrderLookWuliu = rootView.findViewById(id);
      if (btnOrderLookWuliu == null) {
        break missingId;
      }

      id = R.id.btn_order_maintain;
      ShadowTextView btnOrderMaintain = rootView.findViewById(id);
      if (btnOrderMaintain == null) {
        break missingId;
      }

      id = R.id.btn_order_pay;
      ShadowTextView btnOrderPay = rootView.findViewById(id);
      if (btnOrderPay == null) {
        break missingId;
      }

      id = R.id.btn_order_refund;
      ShadowTextView btnOrderRefund = rootView.findViewById(id);
      if (btnOrderRefund == null) {
        break missingId;
      }

      id = R.id.iv_order_img;
      RadiusImageView ivOrderImg = rootView.findViewById(id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_final_price;
      TextView tvOrderFinalPrice = rootView.findViewById(id);
      if (tvOrderFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_flag;
      TextView tvOrderPayFlag = rootView.findViewById(id);
      if (tvOrderPayFlag == null) {
        break missingId;
      }

      id = R.id.tv_order_pickup;
      TextView tvOrderPickup = rootView.findViewById(id);
      if (tvOrderPickup == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_spec;
      TextView tvOrderSpec = rootView.findViewById(id);
      if (tvOrderSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = rootView.findViewById(id);
      if (tvOrdertime == null) {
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

      return new AdapterMyorderItemBinding((LinearLayout) rootView, btnOrderAftersale, btnOrderCancel,
          btnOrderFahuo, btnOrderGet, btnOrderLogistics, btnOrderLookWuliu, btnOrderMaintain,
          btnOrderPay, btnOrderRefund, ivOrderImg, tvOrderCode, tvOrderFinalPrice, tvOrderPayFlag,
          tvOrderPickup, tvOrderPrice, tvOrderSpec, tvOrderStatus, tvOrderTitle, tvOrdertime,
          tvPhoneXin, tvStoreName);
    }
    // getResourceName gives the package-qualified name, so the message ends in something like
    // id/btn_order_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
