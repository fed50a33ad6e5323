/*
 * Maps the fragment_merchant_apply2 layout onto typed view fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each required child by id and
 * throws at the first one that is absent. The constructor is private and is called only from bind,
 * so an instance exists only when all eighteen child views were found and the root is a
 * SmartRefreshLayout. Callers then reach the child views through the public final fields and the
 * whole tree through getRoot.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentMerchantApply2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShadowTextView btnBack;

  @NonNull
  public final ImageView ivMearchantBack;

  @NonNull
  public final ImageView ivMearchantFront;

  @NonNull
  public final ImageView ivMearchantHead;

  @NonNull
  public final ImageView ivMearchantYingye;

  @NonNull
  public final LinearLayout llStatus03;

  @NonNull
  public final LinearLayout llStatusNo;

  @NonNull
  public final LinearLayout llStatusOk;

  @NonNull
  public final TextView tvApplyAddress;

  @NonNull
  public final TextView tvApplyCardNo;

  @NonNull
  public final TextView tvApplyIdcard;

  @NonNull
  public final TextView tvApplyIdcardTime;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyPhone;

  @NonNull
  public final TextView tvApplyProv;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvStatus01;

  @NonNull
  public final TextView tvStatus02;

  /**
   * Private, so bind, which has already checked every view, is the only way to build an instance;
   * the arguments are stored without further checks.
   */
  private FragmentMerchantApply2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShadowTextView btnBack, @NonNull ImageView ivMearchantBack,
      @NonNull ImageView ivMearchantFront, @NonNull ImageView ivMearchantHead,
      @NonNull ImageView ivMearchantYingye, @NonNull LinearLayout llStatus03,
      @NonNull LinearLayout llStatusNo, @NonNull LinearLayout llStatusOk,
      @NonNull TextView tvApplyAddress, @NonNull TextView tvApplyCardNo,
      @NonNull TextView tvApplyIdcard, @NonNull TextView tvApplyIdcardTime,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyPhone,
      @NonNull TextView tvApplyProv, @NonNull TextView tvMerchantName,
      @NonNull TextView tvStatus01, @NonNull TextView tvStatus02) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivMearchantBack = ivMearchantBack;
    this.ivMearchantFront = ivMearchantFront;
    this.ivMearchantHead = ivMearchantHead;
    this.ivMearchantYingye = ivMearchantYingye;
    this.llStatus03 = llStatus03;
    this.llStatusNo = llStatusNo;
    this.llStatusOk = llStatusOk;
    this.tvApplyAddress = tvApplyAddress;
    this.tvApplyCardNo = tvApplyCardNo;
    this.tvApplyIdcard = tvApplyIdcard;
    this.tvApplyIdcardTime = tvApplyIdcardTime;
    this.tvApplyName = tvApplyName;
    this.tvApplyPhone = tvApplyPhone;
    this.tvApplyProv = tvApplyProv;
    this.tvMerchantName = tvMerchantName;
    this.tvStatus01 = tvStatus01;
    this.tvStatus02 = tvStatus02;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's root class so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved, but attaching is always
    // left false here. LayoutInflater would otherwise return the parent instead of the layout's
    // own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_merchant_apply2, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so when a required id is missing the root is already in parent at the
    // moment bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantApply2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return, and control reaches
    // the code after the block with id still holding the failed lookup's id. For example, if
    // tv_apply_name is absent, the checks from btn_back to tv_apply_idcard_time pass, id becomes
    // R.id.tv_apply_name, and that name is reported. The lookup order decides which id is named
    // when several are missing.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different class.
      ShadowTextView btnBack = (ShadowTextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_mearchant_back;
      ImageView ivMearchantBack = (ImageView) rootView.findViewById(id);
      if (ivMearchantBack == null) {
        break missingId;
      }

      id = R.id.iv_mearchant_front;
      ImageView ivMearchantFront = (ImageView) rootView.findViewById(id);
      if (ivMearchantFront == null) {
        break missingId;
      }

      id = R.id.iv_mearchant_head;
      ImageView ivMearchantHead = (ImageView) rootView.findViewById(id);
      if (ivMearchantHead == null) {
        break missingId;
      }

      id = R.id.iv_mearchant_yingye;
      ImageView ivMearchantYingye = (ImageView) rootView.findViewById(id);
      if (ivMearchantYingye == null) {
        break missingId;
      }

      id = R.id.ll_status_03;
      LinearLayout llStatus03 = (LinearLayout) rootView.findViewById(id);
      if (llStatus03 == null) {
        break missingId;
      }

      id = R.id.ll_status_no;
      LinearLayout llStatusNo = (LinearLayout) rootView.findViewById(id);
      if (llStatusNo == null) {
        break missingId;
      }

      id = R.id.ll_status_ok;
      LinearLayout llStatusOk = (LinearLayout) rootView.findViewById(id);
      if (llStatusOk == null) {
        break missingId;
      }

      id = R.id.tv_apply_address;
      TextView tvApplyAddress = (TextView) rootView.findViewById(id);
      if (tvApplyAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_no;
      TextView tvApplyCardNo = (TextView) rootView.findViewById(id);
      if (tvApplyCardNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_idcard;
      TextView tvApplyIdcard = (TextView) rootView.findViewById(id);
      if (tvApplyIdcard == null) {
        break missingId;
      }

      id = R.id.tv_apply_idcard_time;
      TextView tvApplyIdcardTime = (TextView) rootView.findViewById(id);
      if (tvApplyIdcardTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = (TextView) rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_phone;
      TextView tvApplyPhone = (TextView) rootView.findViewById(id);
      if (tvApplyPhone == null) {
        break missingId;
      }

      id = R.id.tv_apply_prov;
      TextView tvApplyProv = (TextView) rootView.findViewById(id);
      if (tvApplyProv == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = (TextView) rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_status_01;
      TextView tvStatus01 = (TextView) rootView.findViewById(id);
      if (tvStatus01 == null) {
        break missingId;
      }

      id = R.id.tv_status_02;
      TextView tvStatus02 = (TextView) rootView.findViewById(id);
      if (tvStatus02 == null) {
        break missingId;
      }

      // The root itself must be a SmartRefreshLayout, because this cast throws ClassCastException
      // for any other root class even when every child was found.
      return new FragmentMerchantApply2Binding((SmartRefreshLayout) rootView, btnBack,
          ivMearchantBack, ivMearchantFront, ivMearchantHead, ivMearchantYingye, llStatus03,
          llStatusNo, llStatusOk, tvApplyAddress, tvApplyCardNo, tvApplyIdcard, tvApplyIdcardTime,
          tvApplyName, tvApplyPhone, tvApplyProv, tvMerchantName, tvStatus01, tvStatus02);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
