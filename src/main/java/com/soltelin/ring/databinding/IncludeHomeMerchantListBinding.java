/*
 * Binds the include_home_merchant_list layout, a LinearLayout root with a LinearLayoutCompat child
 * whose id is layout_home_merchant. Inflation routes through bind, which finds that child beneath
 * the root. If the child is absent, bind fails with a NullPointerException naming the id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class IncludeHomeMerchantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutHomeMerchant;

  private IncludeHomeMerchantListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutHomeMerchant) {
    this.rootView = rootView;
    this.layoutHomeMerchant = layoutHomeMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params, and addView below does the attaching, so
    // the returned view is always the inflated root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_home_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMerchantListBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.layout_home_merchant;
      // findViewById searches the root and all its descendants, so the child may sit at any depth.
      // A view with that id but another type causes ClassCastException.
      LinearLayoutCompat layoutHomeMerchant = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutHomeMerchant == null) {
        break missingId;
      }

      return new IncludeHomeMerchantListBinding((LinearLayout) rootView, layoutHomeMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
