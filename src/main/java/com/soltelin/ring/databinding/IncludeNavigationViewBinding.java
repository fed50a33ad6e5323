/*
 * Binds the include_navigation_view layout, whose LinearLayout root is exposed both through
 * getRoot and as navHeader, so bind does no id lookups.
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

public final class IncludeNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout navHeader;

  private IncludeNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navHeader) {
    this.rootView = rootView;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs the attaching, so the inflated root is returned. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout, so the second cast below
    // always succeeds.
    LinearLayout navHeader = (LinearLayout) rootView;

    return new IncludeNavigationViewBinding((LinearLayout) rootView, navHeader);
  }
}
