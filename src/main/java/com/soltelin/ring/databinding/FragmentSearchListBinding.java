/*
 * Wraps the fragment_search_list layout in an object holding typed references to its LinearLayout
 * root and five descendant views, so callers need no lookups of their own. Both inflate overloads
 * end in bind. bind does every lookup and is the only caller of the private constructor, so an
 * instance exists only once all five views have been found. If any view is absent, bind throws a
 * NullPointerException naming the missing ID instead of returning an object with a null field.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final DropDownMenu searchDropdownMenu;

  @NonNull
  public final MaterialEditText tvSearch;

  private FragmentSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull XUILinearLayout layoutHomeSearch, @NonNull LinearLayoutCompat layoutSearch,
      @NonNull DropDownMenu searchDropdownMenu, @NonNull MaterialEditText tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.layoutSearch = layoutSearch;
    this.searchDropdownMenu = searchDropdownMenu;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies layout params, and root stays the
    // inflated view instead of the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. Lookups
    // run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_home_search;
      XUILinearLayout layoutHomeSearch = rootView.findViewById(id);
      if (layoutHomeSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayoutCompat layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_dropdown_menu;
      DropDownMenu searchDropdownMenu = rootView.findViewById(id);
      if (searchDropdownMenu == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MaterialEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSearchListBinding((LinearLayout) rootView, ivBack, layoutHomeSearch,
          layoutSearch, searchDropdownMenu, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
