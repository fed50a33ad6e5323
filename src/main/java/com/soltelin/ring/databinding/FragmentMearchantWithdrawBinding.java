/*
 * Binds the fragment_mearchant_withdraw layout, whose root must be a LinearLayout, to its two
 * required views: a ShadowTextView and a MaterialEditText. inflate builds the tree unattached,
 * optionally adds it to parent and passes it to bind. bind checks btn_withdraw_commit and then
 * et_money, throwing a NullPointerException that names whichever is missing first.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentMearchantWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnWithdrawCommit;

  @NonNull
  public final MaterialEditText etMoney;

  private FragmentMearchantWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnWithdrawCommit, @NonNull MaterialEditText etMoney) {
    this.rootView = rootView;
    this.btnWithdrawCommit = btnWithdrawCommit;
    this.etMoney = etMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMearchantWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mearchant_withdraw, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantWithdrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both views are absent, only btn_withdraw_commit is reported, since the break happens
      // before et_money is looked up.
      id = R.id.btn_withdraw_commit;
      ShadowTextView btnWithdrawCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnWithdrawCommit == null) {
        break missingId;
      }

      id = R.id.et_money;
      MaterialEditText etMoney = (MaterialEditText) rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      // The root cast to LinearLayout is not checked beforehand; a different root class throws
      // ClassCastException here.
      return new FragmentMearchantWithdrawBinding((LinearLayout) rootView, btnWithdrawCommit,
          etMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
