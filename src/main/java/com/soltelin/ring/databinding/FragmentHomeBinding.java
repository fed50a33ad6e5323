/*
 * Gives typed access to the views of the fragment_home layout. Instances come only from the static
 * factories: both inflate overloads inflate the layout and then call bind, which finds seven
 * required views inside the root and hands them, with the root, to the private constructor. All
 * fields are final and set once there, so a binding stays tied to the view tree it was created
 * from.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of any other class ends in a ClassCastException instead of a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnChooseCity;

  @NonNull
  public final ImageView ivClickMessage;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final XUILinearLayout layoutHomeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnChooseCity, @NonNull ImageView ivClickMessage,
      @NonNull ImageView ivHomeLogo, @NonNull XUILinearLayout layoutHomeSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopLayout) {
    this.rootView = rootView;
    this.btnChooseCity = btnChooseCity;
    this.ivClickMessage = ivClickMessage;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutHomeSearch = layoutHomeSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTopLayout = rlTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view instead of the parent, which
    // is the view bind expects; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for: if
    // btn_choose_city and iv_click_message are found but iv_home_logo is not, id equals
    // R.id.iv_home_logo when the code below runs.
    missingId: {
      id = R.id.btn_choose_city;
      AppCompatTextView btnChooseCity = rootView.findViewById(id);
      if (btnChooseCity == null) {
        break missingId;
      }

      id = R.id.iv_click_message;
      ImageView ivClickMessage = rootView.findViewById(id);
      if (ivClickMessage == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = rootView.findViewById(id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.layout_home_search;
      XUILinearLayout layoutHomeSearch = rootView.findViewById(id);
      if (layoutHomeSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnChooseCity, ivClickMessage,
          ivHomeLogo, layoutHomeSearch, recyclerView, refreshLayout, rlTopLayout);
    }
    // getResourceName turns the int id into a package:id/name string, so in the example above the
    // message ends with :id/iv_home_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
