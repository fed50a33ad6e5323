/*
 * Binds the fragment_order layout: a LinearLayout root holding a ViewPager, a back ImageView, a
 * search container, a TabSegment and a MaterialEditText search field. inflate builds the tree and
 * calls bind. bind resolves the five ids in order and constructs the binding only if all are
 * present, otherwise it throws for the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the contentViewPager and tabSegment ids with FragmentOrderCommitBinding, but the two
   * types are bound from separate trees.
   */
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final MaterialEditText tvSearch;

  private FragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull ImageView ivBack,
      @NonNull XUILinearLayout layoutHomeSearch, @NonNull TabSegment tabSegment,
      @NonNull MaterialEditText tvSearch) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.tabSegment = tabSegment;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call; the throw below then reads the id of
    // the failed lookup.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_home_search;
      // Typed as the library's XUILinearLayout. A view of another class under this id throws
      // ClassCastException at this assignment, not the missing-view error.
      XUILinearLayout layoutHomeSearch = rootView.findViewById(id);
      if (layoutHomeSearch == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MaterialEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws ClassCastException.
      return new FragmentOrderBinding((LinearLayout) rootView, contentViewPager, ivBack,
          layoutHomeSearch, tabSegment, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
