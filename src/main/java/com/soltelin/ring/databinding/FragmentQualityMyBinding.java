/*
 * Binds R.layout.fragment_quality_my, whose root is a LinearLayoutCompat, to four SuperTextView
 * rows, a RoundButton, a RadiusImageView and four text views. inflate builds the tree and passes
 * the root to bind. bind looks up the ten views in a fixed order and throws a NullPointerException
 * naming the first one that is absent; otherwise it hands them all to the private constructor.
 * getRoot returns the root as a LinearLayoutCompat, so callers get that type without a cast.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the tree it was
 * built from.
 */
public final class FragmentQualityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SuperTextView btnSetting02;

  @NonNull
  public final SuperTextView btnSetting03;

  @NonNull
  public final SuperTextView btnSetting04;

  @NonNull
  public final SuperTextView btnSettingLogout;

  @NonNull
  public final RoundButton btnUpdateInfo;

  @NonNull
  public final RadiusImageView ivUserHead;

  @NonNull
  public final TextView tvNum01;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvNum03;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters arrive in the same order as the lookups in bind. All are non-null because bind
   * throws an exception before reaching the constructor otherwise.
   */
  private FragmentQualityMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuperTextView btnSetting02, @NonNull SuperTextView btnSetting03,
      @NonNull SuperTextView btnSetting04, @NonNull SuperTextView btnSettingLogout,
      @NonNull RoundButton btnUpdateInfo, @NonNull RadiusImageView ivUserHead,
      @NonNull TextView tvNum01, @NonNull TextView tvNum02, @NonNull TextView tvNum03,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSetting02 = btnSetting02;
    this.btnSetting03 = btnSetting03;
    this.btnSetting04 = btnSetting04;
    this.btnSettingLogout = btnSettingLogout;
    this.btnUpdateInfo = btnUpdateInfo;
    this.ivUserHead = ivUserHead;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvNum03 = tvNum03;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root, which bind
    // needs. The addView call below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quality_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityMyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the ten lookups, so a break leaves the ID of the first
    // missing view. If btn_setting_02 is absent, none of the other nine views are searched.
    missingId: {
      id = R.id.btn_setting_02;
      SuperTextView btnSetting02 = rootView.findViewById(id);
      if (btnSetting02 == null) {
        break missingId;
      }

      id = R.id.btn_setting_03;
      SuperTextView btnSetting03 = rootView.findViewById(id);
      if (btnSetting03 == null) {
        break missingId;
      }

      id = R.id.btn_setting_04;
      SuperTextView btnSetting04 = rootView.findViewById(id);
      if (btnSetting04 == null) {
        break missingId;
      }

      id = R.id.btn_setting_logout;
      SuperTextView btnSettingLogout = rootView.findViewById(id);
      if (btnSettingLogout == null) {
        break missingId;
      }

      id = R.id.btn_update_info;
      RoundButton btnUpdateInfo = rootView.findViewById(id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RadiusImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_num_01;
      TextView tvNum01 = rootView.findViewById(id);
      if (tvNum01 == null) {
        break missingId;
      }

      id = R.id.tv_num_02;
      TextView tvNum02 = rootView.findViewById(id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_num_03;
      TextView tvNum03 = rootView.findViewById(id);
      if (tvNum03 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless rootView is a LinearLayoutCompat, which
      // ties bind to this layout's root.
      return new FragmentQualityMyBinding((LinearLayoutCompat) rootView, btnSetting02, btnSetting03,
          btnSetting04, btnSettingLogout, btnUpdateInfo, ivUserHead, tvNum01, tvNum02, tvNum03,
          tvUserName);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
