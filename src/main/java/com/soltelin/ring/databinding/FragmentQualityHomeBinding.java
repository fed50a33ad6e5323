/*
 * Binds R.layout.fragment_quality_home to its ViewPager, its TabSegment, a search XUILinearLayout
 * and four text views under a root LinearLayout. inflate builds the tree and passes its root to
 * bind, which resolves the seven views in a fixed order. It throws a NullPointerException naming
 * the first view that is missing; otherwise the private constructor stores them in final fields.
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

/**
 * Every instance comes from bind, since the constructor is private.
 */
public final class FragmentQualityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final TextView tvActionAddress;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionPhone;

  /**
   * This field is typed AppCompatTextView, unlike the plain TextView fields, because bind assigns
   * its lookup result to that type. A view of another class at that ID fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMearchantTitle;

  private FragmentQualityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull XUILinearLayout layoutHomeSearch,
      @NonNull TabSegment tabSegment, @NonNull TextView tvActionAddress,
      @NonNull TextView tvActionName, @NonNull TextView tvActionPhone,
      @NonNull AppCompatTextView tvMearchantTitle) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.layoutHomeSearch = layoutHomeSearch;
    this.tabSegment = tabSegment;
    this.tvActionAddress = tvActionAddress;
    this.tvActionName = tvActionName;
    this.tvActionPhone = tvActionPhone;
    this.tvMearchantTitle = tvMearchantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind. A true attachToParent then adds it by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quality_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order. If, say, tabSegment and tv_action_phone are both missing, the
    // break at tabSegment leaves its ID in id and the later lookups never run.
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

      id = R.id.tv_action_address;
      TextView tvActionAddress = rootView.findViewById(id);
      if (tvActionAddress == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_phone;
      TextView tvActionPhone = rootView.findViewById(id);
      if (tvActionPhone == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_title;
      AppCompatTextView tvMearchantTitle = rootView.findViewById(id);
      if (tvMearchantTitle == null) {
        break missingId;
      }

      return new FragmentQualityHomeBinding((LinearLayout) rootView, contentViewPager,
          layoutHomeSearch, tabSegment, tvActionAddress, tvActionName, tvActionPhone,
          tvMearchantTitle);
    }
    // getResourceName gives the package:type/entry name, so the message ends in the missing view's
    // entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
