/*
 * Inflates or binds the fragment_settings layout, whose root is a SmartRefreshLayout, and exposes
 * eight SuperTextView children as final fields. Inflation goes through inflate, and all lookups
 * happen in bind, which returns an instance only after every child is found. The first child
 * missing in lookup order aborts binding with a NullPointerException whose message holds that
 * child's resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout, not a plain layout, so getRoot callers get the refresh container
   * directly without a cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SuperTextView btnSetting01;

  @NonNull
  public final SuperTextView btnSetting02;

  @NonNull
  public final SuperTextView btnSetting03;

  @NonNull
  public final SuperTextView btnSetting04;

  @NonNull
  public final SuperTextView btnSetting05;

  @NonNull
  public final SuperTextView btnSetting06;

  @NonNull
  public final SuperTextView btnSetting07;

  @NonNull
  public final SuperTextView btnSettingLogout;

  private FragmentSettingsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SuperTextView btnSetting01, @NonNull SuperTextView btnSetting02,
      @NonNull SuperTextView btnSetting03, @NonNull SuperTextView btnSetting04,
      @NonNull SuperTextView btnSetting05, @NonNull SuperTextView btnSetting06,
      @NonNull SuperTextView btnSetting07, @NonNull SuperTextView btnSettingLogout) {
    this.rootView = rootView;
    this.btnSetting01 = btnSetting01;
    this.btnSetting02 = btnSetting02;
    this.btnSetting03 = btnSetting03;
    this.btnSetting04 = btnSetting04;
    this.btnSetting05 = btnSetting05;
    this.btnSetting06 = btnSetting06;
    this.btnSetting07 = btnSetting07;
    this.btnSettingLogout = btnSettingLogout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root carries only the layout params declared in
    // its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here even when attachToParent is true, so the value returned is always
    // this inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The break target: every null lookup jumps to the code after this block with id holding the
    // ID being searched.
    missingId: {
      // All eight fields share one type, so the only check per step is presence. A SuperTextView
      // bound under a different one of these IDs would still bind.
      id = R.id.btn_setting_01;
      SuperTextView btnSetting01 = rootView.findViewById(id);
      if (btnSetting01 == null) {
        break missingId;
      }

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

      id = R.id.btn_setting_05;
      SuperTextView btnSetting05 = rootView.findViewById(id);
      if (btnSetting05 == null) {
        break missingId;
      }

      id = R.id.btn_setting_06;
      SuperTextView btnSetting06 = rootView.findViewById(id);
      if (btnSetting06 == null) {
        break missingId;
      }

      id = R.id.btn_setting_07;
      SuperTextView btnSetting07 = rootView.findViewById(id);
      if (btnSetting07 == null) {
        break missingId;
      }

      // Checked last, so if this and an earlier button are both missing, the earlier one is the
      // one reported.
      id = R.id.btn_setting_logout;
      SuperTextView btnSettingLogout = rootView.findViewById(id);
      if (btnSettingLogout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SmartRefreshLayout, or it throws
      // ClassCastException.
      return new FragmentSettingsBinding((SmartRefreshLayout) rootView, btnSetting01, btnSetting02,
          btnSetting03, btnSetting04, btnSetting05, btnSetting06, btnSetting07, btnSettingLogout);
    }
    // Resolves the int ID to its package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
