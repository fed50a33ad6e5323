/*
 * Binds the add-phone detail item layout: a rounded image, a flag icon and a title text under a
 * LinearLayoutCompat root. inflate builds the views and optionally attaches them, and bind then
 * resolves image, iv_flag and title in that order. The first missing id aborts with its name;
 * otherwise the root and the three children go into final fields through the private constructor.
 * getRoot then returns the LinearLayoutCompat, so callers can add it to a container.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterMerchantAddPhoneDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView title;

  private AdapterMerchantAddPhoneDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView image, @NonNull ImageView ivFlag, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivFlag = ivFlag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchantAddPhoneDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantAddPhoneDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the item root; the caller's flag decides
    // attachment below.
    View root = inflater.inflate(R.layout.adapter_merchant_add_phone_detail_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantAddPhoneDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookups use the ids image and title, so the search stops at the first of image, iv_flag
    // or title that is absent, and the message names it.
    missingId: {
      id = R.id.image;
      RadiusImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all three
      // children were found.
      return new AdapterMerchantAddPhoneDetailItemBinding((LinearLayoutCompat) rootView, image,
          ivFlag, title);
    }
    // Converts the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
