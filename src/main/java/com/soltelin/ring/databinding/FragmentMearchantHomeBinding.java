/*
 * Gives typed access to the five views of the fragment_mearchant_home layout, among them a
 * ViewPager and a TabSegment. Both inflate overloads end in bind, which finds each view by id
 * under the root, throws on the first one missing, and otherwise stores them in final fields
 * through the private constructor.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentMearchantHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * The same id name, layout_home_search, is bound in FragmentHomeBinding; R.id values are shared
   * across the app, but each bind call searches only the root it is given.
   */
  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final AppCompatTextView tvMearchantTitle;

  @NonNull
  public final TextView tvSearch;

  private FragmentMearchantHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull XUILinearLayout layoutHomeSearch,
      @NonNull TabSegment tabSegment, @NonNull AppCompatTextView tvMearchantTitle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.layoutHomeSearch = layoutHomeSearch;
    this.tabSegment = tabSegment;
    this.tvMearchantTitle = tvMearchantTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMearchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own top view, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mearchant_home, parent, false);
    if (attachToParent) {
      // Reached only for a true attachToParent, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each null result breaks here with id left at that lookup's id, for example R.id.tabSegment
    // when contentViewPager and layoutHomeSearch were both found.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_home_search;
      XUILinearLayout layoutHomeSearch = rootView.findViewById(id);
      if (layoutHomeSearch == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_title;
      AppCompatTextView tvMearchantTitle = rootView.findViewById(id);
      if (tvMearchantTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Built only after all five lookups succeed.
      return new FragmentMearchantHomeBinding((LinearLayout) rootView, contentViewPager,
          layoutHomeSearch, tabSegment, tvMearchantTitle, tvSearch);
    }
    // A failure becomes a NullPointerException whose message includes the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
