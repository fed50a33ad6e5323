/*
 * Binds the include_navigation_header layout, a LinearLayout root holding a RadiusImageView and
 * two TextViews. Inflation ends in bind, which checks three child ids in order and takes the root
 * itself as navHeader. It then builds the binding, or throws an error naming the first missing id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class IncludeNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * The same object as the root, assigned without an id lookup.
   */
  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSign;

  private IncludeNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout navHeader,
      @NonNull TextView tvAvatar, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.navHeader = navHeader;
    this.tvAvatar = tvAvatar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, so the returned view is the inflated root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // navHeader is taken from the root directly with no null check, so only the three
      // findViewById results can trigger the missing-view error.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the navHeader
      // cast above, before reaching this one.
      return new IncludeNavigationHeaderBinding((LinearLayout) rootView, ivAvatar, navHeader,
          tvAvatar, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
