/*
 * Binds R.layout.fragment_order_search, whose root is a LinearLayout, and exposes seven child
 * views, among them a SmartRefreshLayout, a StatefulLayout and a RecyclerView. The inflate
 * overloads call bind, which finds each id in order, throws naming the first one it cannot find,
 * and otherwise builds the binding through the private constructor. Unlike the detail and refund
 * bindings, the refresh layout here is a child field rather than the root, so getRoot returns the
 * LinearLayout and refresh behaviour is reached through refreshLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class FragmentOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final TextView tvClickSearch;

  @NonNull
  public final MaterialEditText tvSearch;

  private FragmentOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull XUILinearLayout layoutHomeSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout stateLayout,
      @NonNull TextView tvClickSearch, @NonNull MaterialEditText tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvClickSearch = tvClickSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate methods: parent only supplies layout params to the
    // inflater, and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Seven lookups run in fixed order from iv_back to tv_search; a miss at, say, state_layout
    // stops there, so tv_click_search and tv_search are never checked and only state_layout is
    // reported.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, and the field
      // carries the same name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StatefulLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_click_search;
      TextView tvClickSearch = rootView.findViewById(id);
      if (tvClickSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MaterialEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Cast to LinearLayout, so this layout's root must be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentOrderSearchBinding((LinearLayout) rootView, ivBack, layoutHomeSearch,
          recycler, refreshLayout, stateLayout, tvClickSearch, tvSearch);
    }
    // Resolves the numeric id left in id to its full resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
