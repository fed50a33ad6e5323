/*
 * Binds the layout_jptabbar_middle_view layout, a single AppCompatTextView root with no children,
 * to a wrapper that just returns that root. inflate builds the view and then calls bind. bind
 * rejects null and casts, so the only failures are a null or wrongly typed root.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

import java.util.Objects;

public final class LayoutJptabbarMiddleViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutJptabbarMiddleViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJptabbarMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJptabbarMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the text view rather than the parent. Attaching
    // manually on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jptabbar_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJptabbarMiddleViewBinding bind(@NonNull View rootView) {
    // A null check stands in for the per-ID lookups of layouts with children, since the root is
    // the only view to bind.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new LayoutJptabbarMiddleViewBinding((AppCompatTextView) rootView);
  }
}
