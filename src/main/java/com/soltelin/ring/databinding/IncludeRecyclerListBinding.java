/*
 * Binds the include_recycler_list layout, a LinearLayoutCompat root holding a RecyclerView, a
 * SmartRefreshLayout and a StatefulLayout. Both inflate overloads pass the inflated root to bind.
 * bind resolves the three children in the order recycler, refreshLayout, state_layout and builds
 * the binding only when all are present; otherwise it throws naming the first missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class IncludeRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout stateLayout;

  private IncludeRecyclerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatefulLayout stateLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and addView below attaches, so root is
    // returned either way. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerListBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under the root, so these views may be nested inside
      // one another. A view with the id but another type throws ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StatefulLayout stateLayout = (StatefulLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new IncludeRecyclerListBinding((LinearLayoutCompat) rootView, recycler, refreshLayout,
          stateLayout);
    }
    // For example, with recycler found and refreshLayout absent, id is still R.id.refreshLayout
    // here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
