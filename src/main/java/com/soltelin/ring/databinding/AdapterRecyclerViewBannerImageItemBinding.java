/*
 * Binds a banner image item whose root is a CardView wrapping a single image view. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks for iv_item and builds the
 * holder, or throws with that ID's resource name.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterRecyclerViewBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private AdapterRecyclerViewBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation only borrows the parent's layout
    // parameters. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recycler_view_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_item;
      AppCompatImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a CardView.
      return new AdapterRecyclerViewBannerImageItemBinding((CardView) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
