/*
 * Binds a store list item rooted in a LinearLayoutCompat with a rounded store image and a
 * store-name text view. bind looks up the image and the name by ID. The layoutPhone field is not
 * looked up: it is the root view itself, so rootView and layoutPhone refer to the same object.
 * Both inflate overloads end in bind, which throws naming the first missing ID.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivStoreImg;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final TextView tvStoreName;

  private AdapterStoreItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivStoreImg, @NonNull LinearLayoutCompat layoutPhone,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreImg = ivStoreImg;
    this.layoutPhone = layoutPhone;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, since attaching is done after inflation.
    // Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_store_img;
      RadiusImageView ivStoreImg = rootView.findViewById(id);
      if (ivStoreImg == null) {
        break missingId;
      }

      // There is no ID lookup here: the root is cast and reused, so any change made through
      // layoutPhone applies to the whole item root.
      LinearLayoutCompat layoutPhone = (LinearLayoutCompat) rootView;

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new AdapterStoreItemBinding((LinearLayoutCompat) rootView, ivStoreImg, layoutPhone,
          tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
