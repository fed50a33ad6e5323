/*
 * Gives typed access to the seven required child views of the fragment_register layout: a
 * ShadowTextView, four MaterialEditText fields, an AppCompatImageView and a TextView, under a
 * FrameLayout root. inflate reads the layout and passes the root to bind. bind checks each child
 * by id in a fixed order and either returns a binding with every field set or throws naming the
 * first missing id. The private constructor is reached only from bind, so no instance has a null
 * field.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowTextView btnRegister;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPassword2;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowTextView btnRegister, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPassword2, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, so callers get the root's concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attachToRoot is false so the
    // returned view is the layout root itself, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    // The order of lookups decides which id is reported when several are absent: btn_register
    // first, tv_get_verify_code last.
    missingId: {
      id = R.id.btn_register;
      ShadowTextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // et_password and et_password2 are separate ids and both are required; the layout must
      // declare each one for bind to succeed.
      id = R.id.et_password2;
      MaterialEditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a FrameLayout.
      return new FragmentRegisterBinding((FrameLayout) rootView, btnRegister, etPassword,
          etPassword2, etPhoneNumber, etVerifyCode, ivBack, tvGetVerifyCode);
    }
    // getResourceName gives the package:type/entry name of the id that failed, such as
    // com.soltelin.ring:id/et_verify_code, so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
