/*
 * Binds the include_head_view_banner layout, an XUILinearLayout root containing a BGABanner with
 * id banner_home. Both inflate overloads end in bind. bind finds the banner under the root and
 * returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final BGABanner bannerHome;

  private IncludeHeadViewBannerBinding(@NonNull XUILinearLayout rootView,
      @NonNull BGABanner bannerHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the inflated
    // root is returned either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.banner_home;
      BGABanner bannerHome = (BGABanner) rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      return new IncludeHeadViewBannerBinding((XUILinearLayout) rootView, bannerHome);
    }
    // Reached only through the break above, so id still holds R.id.banner_home. getResourceName
    // turns it into a full name of the form package:id/banner_home for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
