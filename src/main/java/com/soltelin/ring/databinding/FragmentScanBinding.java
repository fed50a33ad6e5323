/*
 * Gives typed access to the fragment_scan layout: a LinearLayout root holding a FrameLayout, an
 * XUIFrameLayout and an AppCompatImageView. Either inflate overload reads the layout and calls
 * bind, which looks the three children up by id. bind builds the binding only if all three are
 * found and otherwise throws naming the first one missing. The fields are final and are set only
 * through the private constructor.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer2;

  @NonNull
  public final XUIFrameLayout fmFlashLight;

  @NonNull
  public final AppCompatImageView ivFlashLight;

  private FragmentScanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMyContainer2, @NonNull XUIFrameLayout fmFlashLight,
      @NonNull AppCompatImageView ivFlashLight) {
    this.rootView = rootView;
    this.flMyContainer2 = flMyContainer2;
    this.fmFlashLight = fmFlashLight;
    this.ivFlashLight = ivFlashLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attachToRoot is false so this returns the
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    // Checked in the order fl_my_container2, fm_flash_light, iv_flash_light; if the first two are
    // both missing, only fl_my_container2 is named.
    missingId: {
      id = R.id.fl_my_container2;
      FrameLayout flMyContainer2 = rootView.findViewById(id);
      if (flMyContainer2 == null) {
        break missingId;
      }

      id = R.id.fm_flash_light;
      XUIFrameLayout fmFlashLight = rootView.findViewById(id);
      if (fmFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      AppCompatImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentScanBinding((LinearLayout) rootView, flMyContainer2, fmFlashLight,
          ivFlashLight);
    }
    // Converts the int id that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
