/*
 * Gives typed access to the views of the fragment_location layout: a FrameLayout, three
 * RecyclerViews and two TextViews. The inflate overloads inflate the layout and delegate to bind,
 * which checks the six ids in turn and builds the binding only when all are present; a missing one
 * aborts with an exception naming it.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmLacationHead;

  @NonNull
  public final RecyclerView rvLocatin01;

  @NonNull
  public final RecyclerView rvLocatin02;

  @NonNull
  public final RecyclerView rvLocatin03;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationDingwei;

  private FragmentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmLacationHead, @NonNull RecyclerView rvLocatin01,
      @NonNull RecyclerView rvLocatin02, @NonNull RecyclerView rvLocatin03,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationDingwei) {
    this.rootView = rootView;
    this.fmLacationHead = fmLacationHead;
    this.rvLocatin01 = rvLocatin01;
    this.rvLocatin02 = rvLocatin02;
    this.rvLocatin03 = rvLocatin03;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationDingwei = tvLocationDingwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's top view, the one bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      // Attaching happens only after a complete inflate, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The three RecyclerView lookups differ only in their 01, 02 and 03 id suffixes; each break
    // leaves id at the one just searched, for example R.id.rv_locatin_02 when fm_lacation_head and
    // rv_locatin_01 are found and the third lookup returns null.
    missingId: {
      id = R.id.fm_lacation_head;
      FrameLayout fmLacationHead = rootView.findViewById(id);
      if (fmLacationHead == null) {
        break missingId;
      }

      id = R.id.rv_locatin_01;
      RecyclerView rvLocatin01 = rootView.findViewById(id);
      if (rvLocatin01 == null) {
        break missingId;
      }

      id = R.id.rv_locatin_02;
      RecyclerView rvLocatin02 = rootView.findViewById(id);
      if (rvLocatin02 == null) {
        break missingId;
      }

      id = R.id.rv_locatin_03;
      RecyclerView rvLocatin03 = rootView.findViewById(id);
      if (rvLocatin03 == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_dingwei;
      TextView tvLocationDingwei = rootView.findViewById(id);
      if (tvLocationDingwei == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the arguments follow the constructor's
      // parameter order, and since three share the RecyclerView type a swap among them would still
      // compile.
      return new FragmentLocationBinding((LinearLayout) rootView, fmLacationHead, rvLocatin01,
          rvLocatin02, rvLocatin03, tvLocationAddress, tvLocationDingwei);
    }
    // The thrown NullPointerException carries the resource name of that first missing id, such as
    // one ending in :id/rv_locatin_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
