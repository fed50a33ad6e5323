/*
 * Gives typed access to the fifteen views of the fragment_login layout, whose root is a
 * ScrollView, including three MaterialEditText fields, a CheckBox, two XUILinearLayout containers
 * and several XUIAlphaTextView views. Creation always runs through bind: both inflate overloads
 * inflate the layout and pass its top view there, and bind looks up every id, stopping at the
 * first one that is absent. The private constructor only stores references, so every field is
 * final and describes one view tree for the binding's lifetime.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that class; getRoot returns it without
   * a further cast, and a root of another class fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShadowTextView btnLogin;

  @NonNull
  public final SuperButton btnLoginQiehuan;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final XUILinearLayout layoutCode;

  @NonNull
  public final XUILinearLayout layoutPassword;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final XUIAlphaTextView tvOtherLogin;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserRegister;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ShadowTextView btnLogin,
      @NonNull SuperButton btnLoginQiehuan, @NonNull CheckBox cbProtocol,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull XUILinearLayout layoutCode, @NonNull XUILinearLayout layoutPassword,
      @NonNull XUIAlphaTextView tvForgetPassword, @NonNull TextView tvGetVerifyCode,
      @NonNull XUIAlphaTextView tvOtherLogin, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull XUIAlphaTextView tvUserRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginQiehuan = btnLoginQiehuan;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivLoginLogo = ivLoginLogo;
    this.layoutCode = layoutCode;
    this.layoutPassword = layoutPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserRegister = tvUserRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view rather than
    // parent, and that is the view bind receives.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Runs only after inflation has finished; with attachToParent true, parent must not be null
      // because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order matching the field list, so when several views are absent only
    // the first in that order is reported: if et_password and et_verify_code are both missing, the
    // break at et_password leaves id equal to R.id.et_password and et_verify_code is never
    // searched.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // under the ScrollView.
      ShadowTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_qiehuan;
      SuperButton btnLoginQiehuan = rootView.findViewById(id);
      if (btnLoginQiehuan == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.layout_code;
      XUILinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_password;
      XUILinearLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      // Typed as a plain TextView, unlike the XUIAlphaTextView views around it; findViewById's
      // result is cast on this assignment, so a view of an unrelated class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      XUIAlphaTextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_register;
      XUIAlphaTextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null.
      return new FragmentLoginBinding((ScrollView) rootView, btnLogin, btnLoginQiehuan, cbProtocol,
          etPassword, etPhoneNumber, etVerifyCode, ivLoginLogo, layoutCode, layoutPassword,
          tvForgetPassword, tvGetVerifyCode, tvOtherLogin, tvPrivacyProtocol, tvUserProtocol,
          tvUserRegister);
    }
    // The message names the view by its resource name, such as one ending in :id/et_password for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
