/*
 * Binds the include_home_classify_image layout, a LinearLayout holding two ImageViews, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks both
 * images up in a fixed order and builds the binding only when both are present.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class IncludeHomeClassifyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCatgory01;

  @NonNull
  public final ImageView ivHomeCatgory02;

  private IncludeHomeClassifyImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCatgory01, @NonNull ImageView ivHomeCatgory02) {
    this.rootView = rootView;
    this.ivHomeCatgory01 = ivHomeCatgory01;
    this.ivHomeCatgory02 = ivHomeCatgory02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeClassifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeClassifyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so root rather than parent is what reaches bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_home_classify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeClassifyImageBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_home_catgory_01;
      ImageView ivHomeCatgory01 = (ImageView) rootView.findViewById(id);
      if (ivHomeCatgory01 == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it names the view that was
      // missing. For example, if iv_home_catgory_01 is found but iv_home_catgory_02 is not, the
      // error names iv_home_catgory_02.
      id = R.id.iv_home_catgory_02;
      ImageView ivHomeCatgory02 = (ImageView) rootView.findViewById(id);
      if (ivHomeCatgory02 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeHomeClassifyImageBinding((LinearLayout) rootView, ivHomeCatgory01,
          ivHomeCatgory02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
