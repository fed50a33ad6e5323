/*
 * Binds R.layout.fragment_profile, whose root is a SmartRefreshLayout rather than a LinearLayout,
 * to two SuperTextView menu entries and a RadiusImageView. inflate creates the tree and hands it
 * to bind. bind looks up each view by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuSettings;

  @NonNull
  public final RadiusImageView rivHeadPic;

  private FragmentProfileBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SuperTextView menuAbout, @NonNull SuperTextView menuSettings,
      @NonNull RadiusImageView rivHeadPic) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuSettings = menuSettings;
    this.rivHeadPic = rivHeadPic;
  }

  /**
   * The return type is narrowed to SmartRefreshLayout, so callers can use the root's refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the root to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as menu_about, then menu_settings, then riv_head_pic. A break keeps the ID of
    // the failing one in id, and the later lookups never run.
    missingId: {
      id = R.id.menu_about;
      SuperTextView menuAbout = rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      SuperTextView menuSettings = rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      // The cast ties bind to this layout's root type; a view of another class throws
      // ClassCastException.
      return new FragmentProfileBinding((SmartRefreshLayout) rootView, menuAbout, menuSettings,
          rivHeadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
