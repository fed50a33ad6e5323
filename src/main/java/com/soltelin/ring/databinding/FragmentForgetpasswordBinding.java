/*
 * Binds the fragment_forgetpassword layout, whose root is a SmartRefreshLayout rather than a plain
 * layout. The root holds three MaterialEditText inputs, a ShadowTextView button and a TextView.
 * inflate creates the tree and passes it to bind. bind resolves the five children by ID in a fixed
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first ID that was not found.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentForgetpasswordBinding implements ViewBinding {
  /**
   * getRoot returns this typed as SmartRefreshLayout, so callers can use refresh-layout methods on
   * it without casting.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShadowTextView btnSave;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * The three MaterialEditText parameters sit next to each other, so swapping two of them still
   * compiles but binds the wrong field; keep the order matched to the call in bind.
   */
  private FragmentForgetpasswordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShadowTextView btnSave, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must add it to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching; addView below does the attach when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetpasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the ID of the lookup in progress. For example, if btn_save and et_password are
      // found but et_phone_number is not, the break leaves id at et_phone_number, and that name is
      // reported.
      id = R.id.btn_save;
      ShadowTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a SmartRefreshLayout or a subclass; any
      // other root type throws ClassCastException.
      return new FragmentForgetpasswordBinding((SmartRefreshLayout) rootView, btnSave, etPassword,
          etPhoneNumber, etVerifyCode, tvGetVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers need no try block, and
    // a layout missing a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
