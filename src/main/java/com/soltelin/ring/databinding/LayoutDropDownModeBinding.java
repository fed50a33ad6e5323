/*
 * Wraps the layout_drop_down_mode layout, whose FrameLayout root contains two buttons, a
 * LinearLayoutCompat and two RecyclerViews, in an object with one final field per view. The two
 * inflate overloads funnel into bind, which resolves all five children by ID before building the
 * instance, so every public field is non-null once construction succeeds. A layout lacking any of
 * the IDs fails at bind time with a NullPointerException naming that ID. This keeps the failure
 * out of later UI code.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class LayoutDropDownModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowTextView btnDropModeCommit;

  @NonNull
  public final RoundButton btnDropModeReset;

  @NonNull
  public final LinearLayoutCompat layoutDownMode;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvModel;

  private LayoutDropDownModeBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowTextView btnDropModeCommit, @NonNull RoundButton btnDropModeReset,
      @NonNull LinearLayoutCompat layoutDownMode, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvModel) {
    this.rootView = rootView;
    this.btnDropModeCommit = btnDropModeCommit;
    this.btnDropModeReset = btnDropModeReset;
    this.layoutDownMode = layoutDownMode;
    this.rvClassify = rvClassify;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to inflate. Passing true would make inflate return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_drop_down_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in order, commit, reset, the LinearLayoutCompat, the classify list, the
    // model list. id is overwritten before each one, so on a break it names the first absent view.
    // For example, if only rv_model is missing, the first four succeed and the message names
    // rv_model.
    missingId: {
      id = R.id.btn_drop_mode_commit;
      ShadowTextView btnDropModeCommit = rootView.findViewById(id);
      if (btnDropModeCommit == null) {
        break missingId;
      }

      id = R.id.btn_drop_mode_reset;
      RoundButton btnDropModeReset = rootView.findViewById(id);
      if (btnDropModeReset == null) {
        break missingId;
      }

      id = R.id.layout_down_mode;
      LinearLayoutCompat layoutDownMode = rootView.findViewById(id);
      if (layoutDownMode == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_model;
      RecyclerView rvModel = rootView.findViewById(id);
      if (rvModel == null) {
        break missingId;
      }

      // Casting to FrameLayout means rootView must be the layout's root, not one of its children
      // or a wrapping container.
      return new LayoutDropDownModeBinding((FrameLayout) rootView, btnDropModeCommit,
          btnDropModeReset, layoutDownMode, rvClassify, rvModel);
    }
    // getResourceName gives the package:type/name form of the ID, which is more readable in the
    // exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
