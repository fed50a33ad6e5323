/*
 * Binds the fragment_store layout by finding eight descendant views under its FrameLayout root and
 * storing them, with the root, in final fields. inflate produces the view hierarchy and passes its
 * root to bind. bind looks views up in a fixed order and constructs the binding only if none is
 * null. A missing view yields a NullPointerException naming its resource ID, so a layout that
 * lacks any of these views cannot produce a binding at all.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.R;
import com.soltelin.ring.widget.StickyNavigationLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; it is the view to hand back from a fragment's
   * onCreateView or to add to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivUserHead;

  @NonNull
  public final StickyNavigationLayout stickyNavigationLayout;

  @NonNull
  public final TabSegment tabLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayoutCompat topView;

  @NonNull
  public final TextView tvMerPhone;

  @NonNull
  public final TextView tvMerTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStoreBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivUserHead,
      @NonNull StickyNavigationLayout stickyNavigationLayout, @NonNull TabSegment tabLayout,
      @NonNull TitleBar titlebar, @NonNull LinearLayoutCompat topView,
      @NonNull TextView tvMerPhone, @NonNull TextView tvMerTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.stickyNavigationLayout = stickyNavigationLayout;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.topView = topView;
    this.tvMerPhone = tvMerPhone;
    this.tvMerTitle = tvMerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is always the layout's own root view. The parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below, with id left
    // at the failing view's ID.
    missingId: {
      id = R.id.iv_user_head;
      // Each typed findViewById casts its result. A view under this ID of an unrelated class
      // throws ClassCastException, not the missing-view error.
      RadiusImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.sticky_navigation_layout;
      // StickyNavigationLayout is an app widget, so a layout using a different class under this ID
      // fails at this cast.
      StickyNavigationLayout stickyNavigationLayout = rootView.findViewById(id);
      if (stickyNavigationLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabSegment tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayoutCompat topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_mer_phone;
      TextView tvMerPhone = rootView.findViewById(id);
      if (tvMerPhone == null) {
        break missingId;
      }

      id = R.id.tv_mer_title;
      TextView tvMerTitle = rootView.findViewById(id);
      if (tvMerTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of fragment_store to be a FrameLayout; otherwise
      // ClassCastException.
      return new FragmentStoreBinding((FrameLayout) rootView, ivUserHead, stickyNavigationLayout,
          tabLayout, titlebar, topView, tvMerPhone, tvMerTitle, viewPager);
    }
    // getResourceName turns the int into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
