/*
 * Inflates or binds the fragment_supply_classify layout and exposes a SmartRefreshLayout and two
 * RecyclerViews found under its LinearLayout root. Both inflate overloads route to bind. bind does
 * three ordered lookups and builds the binding only when all three succeed; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentSupplyClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvModel;

  private FragmentSupplyClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvModel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then has only XML-declared layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the inflated view itself. Attaching happens afterwards
    // only when requested, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_supply_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id naming
    // that view.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The two RecyclerViews share a type, so only the IDs tell them apart, and swapping the IDs
      // in the layout would still bind.
      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_model;
      RecyclerView rvModel = rootView.findViewById(id);
      if (rvModel == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSupplyClassifyBinding((LinearLayout) rootView, refreshLayout, rvClassify,
          rvModel);
    }
    // Resolves the numeric ID to a package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
