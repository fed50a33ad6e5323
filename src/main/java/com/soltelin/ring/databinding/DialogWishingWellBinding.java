/*
 * Wraps the dialog_wishing_well layout, a LinearLayout root holding a ShadowTextView and a
 * TextView, as two public final fields. Inflation always funnels into bind, which looks up
 * btn_commit then tv_title and fails with a NullPointerException naming the first one absent.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class DialogWishingWellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final TextView tvTitle;

  private DialogWishingWellBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishingWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below keeps root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_wishing_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishingWellBinding bind(@NonNull View rootView) {
    // Left at the last id tried, so after a break it names the missing view: a layout with
    // btn_commit but no tv_title reports tv_title.
    int id;
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new DialogWishingWellBinding((LinearLayout) rootView, btnCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
