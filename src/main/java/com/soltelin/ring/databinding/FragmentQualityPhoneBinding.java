/*
 * Gives typed access to the views of the fragment_quality_phone layout, whose root is a
 * NestedScrollView, through 23 required child view fields. Both inflate overloads read the layout
 * and pass its root to bind. bind looks up every child by id in a fixed order, then either builds
 * the binding or throws with the first id it could not find. The root and all view fields are
 * final and are set only by the private constructor, which bind alone calls, so a binding that
 * exists has every field non-null.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentQualityPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final ShadowTextView btnVideoUpload;

  @NonNull
  public final AppCompatCheckBox checkBoxNo;

  @NonNull
  public final AppCompatCheckBox checkBoxYes;

  @NonNull
  public final MultiLineEditText etQualityRemark;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final XUIFrameLayout layoutShowAdddress;

  @NonNull
  public final LinearLayout linearLayoutCause;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final XUILinearLayout llPick;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvImei;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPickDate;

  @NonNull
  public final TextView tvPickName;

  @NonNull
  public final TextView tvPickPhone;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final PlayerView videoplayer;

  /**
   * Private, so the only way to get an instance is bind, which passes a view for every parameter
   * only after each lookup has succeeded.
   */
  private FragmentQualityPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowTextView btnCommit, @NonNull ShadowTextView btnVideoUpload,
      @NonNull AppCompatCheckBox checkBoxNo, @NonNull AppCompatCheckBox checkBoxYes,
      @NonNull MultiLineEditText etQualityRemark, @NonNull RadiusImageView ivPhoneImg,
      @NonNull ImageView ivVideo, @NonNull LinearLayoutCompat layoutPhone,
      @NonNull XUIFrameLayout layoutShowAdddress, @NonNull LinearLayout linearLayoutCause,
      @NonNull LinearLayoutCompat llAddress, @NonNull XUILinearLayout llPick,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull AppCompatTextView tvImei, @NonNull TextView tvPhonePrice,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPickDate, @NonNull TextView tvPickName,
      @NonNull TextView tvPickPhone, @NonNull TextView tvPickTime, @NonNull TextView tvStoreName,
      @NonNull PlayerView videoplayer) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnVideoUpload = btnVideoUpload;
    this.checkBoxNo = checkBoxNo;
    this.checkBoxYes = checkBoxYes;
    this.etQualityRemark = etQualityRemark;
    this.ivPhoneImg = ivPhoneImg;
    this.ivVideo = ivVideo;
    this.layoutPhone = layoutPhone;
    this.layoutShowAdddress = layoutShowAdddress;
    this.linearLayoutCause = linearLayoutCause;
    this.llAddress = llAddress;
    this.llPick = llPick;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvImei = tvImei;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPickDate = tvPickDate;
    this.tvPickName = tvPickName;
    this.tvPickPhone = tvPickPhone;
    this.tvPickTime = tvPickTime;
    this.tvStoreName = tvStoreName;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return to NestedScrollView, so callers can use scroll-view
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentQualityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached anywhere nor given layout params
    // from a container; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from its layout_
    // attributes, but attachToRoot is false so this call returns the layout root itself; with true
    // it would return the parent instead. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_quality_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    // findViewById searches rootView and all its descendants, and the lookups run in this order.
    // If several ids are absent, only the earliest one is reported; for example, with both
    // checkBox_no and tv_imei missing, the error names checkBox_no.
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_video_upload;
      ShadowTextView btnVideoUpload = rootView.findViewById(id);
      if (btnVideoUpload == null) {
        break missingId;
      }

      id = R.id.checkBox_no;
      AppCompatCheckBox checkBoxNo = rootView.findViewById(id);
      if (checkBoxNo == null) {
        break missingId;
      }

      id = R.id.checkBox_yes;
      AppCompatCheckBox checkBoxYes = rootView.findViewById(id);
      if (checkBoxYes == null) {
        break missingId;
      }

      id = R.id.et_quality_remark;
      MultiLineEditText etQualityRemark = rootView.findViewById(id);
      if (etQualityRemark == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayoutCompat layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_show_adddress;
      XUIFrameLayout layoutShowAdddress = rootView.findViewById(id);
      if (layoutShowAdddress == null) {
        break missingId;
      }

      id = R.id.linear_layout_cause;
      LinearLayout linearLayoutCause = rootView.findViewById(id);
      if (linearLayoutCause == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      XUILinearLayout llPick = rootView.findViewById(id);
      if (llPick == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      AppCompatTextView tvImei = rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_phone_price;
      TextView tvPhonePrice = rootView.findViewById(id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_date;
      TextView tvPickDate = rootView.findViewById(id);
      if (tvPickDate == null) {
        break missingId;
      }

      id = R.id.tv_pick_name;
      TextView tvPickName = rootView.findViewById(id);
      if (tvPickName == null) {
        break missingId;
      }

      id = R.id.tv_pick_phone;
      TextView tvPickPhone = rootView.findViewById(id);
      if (tvPickPhone == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = rootView.findViewById(id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      PlayerView videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast still throws ClassCastException if
      // the view handed to bind is not a NestedScrollView, even though every child was found.
      return new FragmentQualityPhoneBinding((NestedScrollView) rootView, btnCommit,
          btnVideoUpload, checkBoxNo, checkBoxYes, etQualityRemark, ivPhoneImg, ivVideo,
          layoutPhone, layoutShowAdddress, linearLayoutCause, llAddress, llPick, tvAddressDetail,
          tvAddressName, tvImei, tvPhonePrice, tvPhoneTitle, tvPickDate, tvPickName, tvPickPhone,
          tvPickTime, tvStoreName, videoplayer);
    }
    // Turns the int id into its full resource name in package:type/entry form, such as
    // com.soltelin.ring:id/btn_commit, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with a null field, makes a layout that does not
    // match this class fail at bind time rather than later on some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
