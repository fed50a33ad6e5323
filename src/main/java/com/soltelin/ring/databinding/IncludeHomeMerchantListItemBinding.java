/*
 * Binds one row from include_home_merchant_list_item: a LinearLayoutCompat root holding a
 * RadiusImageView, an XUILinearLayout and a TextView. Both inflate overloads pass the inflated
 * root to bind. bind looks the three views up in order and builds the binding only once all are
 * found; otherwise the first missing one is named in the thrown error.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class IncludeHomeMerchantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivMerHead;

  /**
   * Uses the same R.id.layout_home_merchant constant as IncludeHomeMerchantListBinding, but here
   * it is cast to XUILinearLayout. Each binding casts whatever view carries that id in its own
   * layout.
   */
  @NonNull
  public final XUILinearLayout layoutHomeMerchant;

  @NonNull
  public final TextView merTitle;

  private IncludeHomeMerchantListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivMerHead, @NonNull XUILinearLayout layoutHomeMerchant,
      @NonNull TextView merTitle) {
    this.rootView = rootView;
    this.ivMerHead = ivMerHead;
    this.layoutHomeMerchant = layoutHomeMerchant;
    this.merTitle = merTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so root is always the view returned. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_home_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMerchantListItemBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_mer_head;
      RadiusImageView ivMerHead = (RadiusImageView) rootView.findViewById(id);
      if (ivMerHead == null) {
        break missingId;
      }

      id = R.id.layout_home_merchant;
      XUILinearLayout layoutHomeMerchant = (XUILinearLayout) rootView.findViewById(id);
      if (layoutHomeMerchant == null) {
        break missingId;
      }

      // For example, if iv_mer_head and layout_home_merchant are found but mer_title is not, id
      // holds R.id.mer_title at the break and the message names it.
      id = R.id.mer_title;
      TextView merTitle = (TextView) rootView.findViewById(id);
      if (merTitle == null) {
        break missingId;
      }

      return new IncludeHomeMerchantListItemBinding((LinearLayoutCompat) rootView, ivMerHead,
          layoutHomeMerchant, merTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
