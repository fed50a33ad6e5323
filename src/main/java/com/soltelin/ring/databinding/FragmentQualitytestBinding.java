/*
 * Binds the fragment_qualitytest layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate reads the layout and bind wraps that root.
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

public final class FragmentQualitytestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentQualitytestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualitytestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualitytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qualitytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualitytestBinding bind(@NonNull View rootView) {
    // There are no children to look up, so no findViewById call would fail on a null root. This
    // explicit check gives a null root the same NullPointerException outcome as the other
    // bindings. The cast below also requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentQualitytestBinding((LinearLayout) rootView);
  }
}
