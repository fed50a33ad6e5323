/*
 * Binds the fragment_wishing_well layout, whose root is a NestedScrollView, and keeps four
 * descendant views in final fields. The inflate overloads create the view tree and pass its root
 * to bind. bind checks the four IDs in order and constructs the binding only when none is missing.
 * The first absent ID becomes a NullPointerException whose message holds its resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentWishingWellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivTop2;

  /**
   * Typed as plain View, so any view class under this ID binds and callers get only View methods.
   */
  @NonNull
  public final View viewLine;

  private FragmentWishingWellBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowTextView btnCommit, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatImageView ivTop2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishingWellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated scroll view and not the parent. A
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_wishing_well, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishingWellBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so a break leaves the failing ID in id for the message below.
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // ivTop and ivTop2 share a type, so only their IDs tell them apart; a swap in the layout
      // would still bind.
      id = R.id.iv_top2;
      AppCompatImageView ivTop2 = rootView.findViewById(id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new FragmentWishingWellBinding((NestedScrollView) rootView, btnCommit, ivTop, ivTop2,
          viewLine);
    }
    // Converts the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
