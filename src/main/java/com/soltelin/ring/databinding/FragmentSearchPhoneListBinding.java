/*
 * Inflates or wraps the fragment_search_phone_list layout and exposes its LinearLayout root and
 * seven descendant views as final typed fields. The no-parent inflate overload delegates to the
 * three-argument one, which inflates, optionally attaches, and then hands the root to bind. bind
 * looks each view up by ID and builds the instance only when every lookup succeeded. A failed
 * lookup ends in a NullPointerException carrying the resource name of the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class FragmentSearchPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final MaterialEditText tvSearch;

  private FragmentSearchPhoneListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull XUILinearLayout layoutHomeSearch,
      @NonNull LinearLayoutCompat layoutSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout stateLayout,
      @NonNull MaterialEditText tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.layoutSearch = layoutSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root's layout params then come
    // only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params. Attaching is done by hand below,
    // so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_search_phone_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPhoneListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then looks up the view; a null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type. A view of another class under this ID throws ClassCastException rather than
      // breaking out.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This ID is spelled refreshLayout in camelCase, unlike the snake_case IDs around it, so the
      // layout must use that exact spelling.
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

      id = R.id.tv_search;
      MaterialEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentSearchPhoneListBinding((LinearLayout) rootView, ivBack, layoutHomeSearch,
          layoutSearch, recycler, refreshLayout, stateLayout, tvSearch);
    }
    // getResourceName gives the full package:type/entry name, which is clearer in the message than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
