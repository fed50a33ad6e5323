/*
 * Gives typed access to the fragment_search layout: a LinearLayout root with seven required
 * children, including a MaterialEditText, a TagFlowLayout, an XUILinearLayout, a StatefulLayout,
 * two ImageViews and a TextView. Both inflate overloads read the layout and delegate to bind,
 * which looks up each child by id in a fixed order. bind returns a fully populated binding or
 * throws with the resource name of the first child it could not find. All fields are final and set
 * once, by the private constructor that only bind calls.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final MaterialEditText etSearch;

  @NonNull
  public final TagFlowLayout flowlayoutSearchHistory;

  @NonNull
  public final ImageView ivAllDel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * Private, so a binding is created only by bind after all seven views were found.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull MaterialEditText etSearch, @NonNull TagFlowLayout flowlayoutSearchHistory,
      @NonNull ImageView ivAllDel, @NonNull ImageView ivBack,
      @NonNull XUILinearLayout layoutHomeSearch, @NonNull StatefulLayout stateLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flowlayoutSearchHistory = flowlayoutSearchHistory;
    this.ivAllDel = ivAllDel;
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params; attachToRoot is false so the
    // result is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    // Lookups run from btn_search to state_layout, and the first null ends the block. For example,
    // if iv_all_del and iv_back are both absent, only iv_all_del is reported.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      MaterialEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout_search_history;
      TagFlowLayout flowlayoutSearchHistory = rootView.findViewById(id);
      if (flowlayoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_all_del;
      ImageView ivAllDel = rootView.findViewById(id);
      if (ivAllDel == null) {
        break missingId;
      }

      // iv_back is looked up under rootView only, so a view with that id elsewhere in the window
      // does not satisfy this check.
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

      id = R.id.state_layout;
      StatefulLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, etSearch,
          flowlayoutSearchHistory, ivAllDel, ivBack, layoutHomeSearch, stateLayout);
    }
    // Maps the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
