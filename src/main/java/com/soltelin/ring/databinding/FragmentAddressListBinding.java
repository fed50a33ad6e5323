/*
 * Binds fragment_address_list, a LinearLayout root, to a ShadowTextView, a RecyclerView, a
 * SmartRefreshLayout and a StatefulLayout. inflate creates the tree and passes it to bind, which
 * finds each view by id in order and throws a NullPointerException naming the first id not found.
 * The refresh layout here is a child view, not the root.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class FragmentAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnAddAddress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout stateLayout;

  private FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnAddAddress, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout stateLayout) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the inflated layout; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so a break reports exactly that view.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      ShadowTextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById searches the whole subtree depth first and returns the first match, so only
      // one view with the refreshLayout id is reachable through this field.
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

      // Cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new FragmentAddressListBinding((LinearLayout) rootView, btnAddAddress, recycler,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
