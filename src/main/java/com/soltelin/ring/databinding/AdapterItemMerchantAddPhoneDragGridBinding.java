/*
 * Gives typed access to one cell of the drag-grid layout: a picture view, a delete icon and the
 * LinearLayout around it, under a RelativeLayout root. inflate produces the cell and optionally
 * attaches it, then calls bind. bind looks up iv_delete, iv_select_pic and ll_delete in that order
 * and throws on the first missing one. On success the private constructor stores the root and the
 * three views in final fields, and getRoot returns the same RelativeLayout each time.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterItemMerchantAddPhoneDragGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  @NonNull
  public final LinearLayout llDelete;

  private AdapterItemMerchantAddPhoneDragGridBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelectPic,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMerchantAddPhoneDragGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the cell root is detached and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMerchantAddPhoneDragGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the result; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.adapter_item_merchant_add_phone_drag_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMerchantAddPhoneDragGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first absent view stops the search, so with both iv_delete and ll_delete missing the
    // message names iv_delete.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      AppCompatImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // Casting after all lookups means a non-RelativeLayout root gives ClassCastException, not
      // the missing-view error.
      return new AdapterItemMerchantAddPhoneDragGridBinding((RelativeLayout) rootView, ivDelete,
          ivSelectPic, llDelete);
    }
    // Builds the message from the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
