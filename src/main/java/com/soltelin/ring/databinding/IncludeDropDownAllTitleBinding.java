/*
 * Binds the include_drop_down_all_title layout, a FrameLayout root holding one TextView, to typed
 * fields. Both inflate overloads lead into bind. bind looks the TextView up by id and either
 * builds the binding or throws an error that names the missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class IncludeDropDownAllTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDropDownAllTitle;

  private IncludeDropDownAllTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDropDownAllTitle) {
    this.rootView = rootView;
    this.tvDropDownAllTitle = tvDropDownAllTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDropDownAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDropDownAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while the
    // inflated root stays the returned view. Attaching is done by hand next, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_drop_down_all_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDropDownAllTitleBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.tv_drop_down_all_title;
      TextView tvDropDownAllTitle = (TextView) rootView.findViewById(id);
      if (tvDropDownAllTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new IncludeDropDownAllTitleBinding((FrameLayout) rootView, tvDropDownAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
