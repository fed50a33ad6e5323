/*
 * Binds fragment_classify, a LinearLayout root, to an XUILinearLayout, a SmartRefreshLayout, two
 * RecyclerViews and a TextView. inflate creates the tree and hands it to bind, which resolves each
 * id in order and stops at the first missing one with a NullPointerException naming it. The two
 * RecyclerViews are separate fields found by distinct ids.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentClassifyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUILinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView tvClassifyHead;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull XUILinearLayout layoutSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvModel,
      @NonNull TextView tvClassifyHead) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvModel = rvModel;
    this.tvClassifyHead = tvClassifyHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes are not applied until the view joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; any attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Left at the id that failed, so the message names it, e.g. rv_model when the first three
    // views exist.
    int id;
    missingId: {
      id = R.id.layout_search;
      XUILinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Resolves to the first view with this id in a depth-first search of the tree.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_classify_head;
      TextView tvClassifyHead = rootView.findViewById(id);
      if (tvClassifyHead == null) {
        break missingId;
      }

      // Root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new FragmentClassifyBinding((LinearLayout) rootView, layoutSearch, refreshLayout,
          rvClassify, rvModel, tvClassifyHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
