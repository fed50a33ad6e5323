/*
 * Binds the location item layout, exposing a check icon and a title text view under a LinearLayout
 * root. inflate creates the views, adds them to the parent only when asked, and hands the root to
 * bind. bind checks iv_location_check, then tv_location_title, and throws naming the first id it
 * cannot find. With both present it returns a binding whose final fields hold the root and the two
 * children.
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
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class AdapterLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationCheck;

  @NonNull
  public final TextView tvLocationTitle;

  private AdapterLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationCheck, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivLocationCheck = ivLocationCheck;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result, letting bind search inside it.
    View root = inflater.inflate(R.layout.adapter_location_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If iv_location_check is absent, tv_location_title is never searched and the message names
    // the icon.
    missingId: {
      id = R.id.iv_location_check;
      ImageView ivLocationCheck = rootView.findViewById(id);
      if (ivLocationCheck == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after both children were found.
      return new AdapterLocationItemBinding((LinearLayout) rootView, ivLocationCheck,
          tvLocationTitle);
    }
    // getResourceName gives the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
