/*
 * Binds the fragment_about layout, whose root is a SmartRefreshLayout, to five TextView fields.
 * inflate builds the view tree and hands it to bind, and bind can also be called on an already
 * inflated tree. Lookups run in field order and stop at the first missing id, whose resource name
 * becomes the message of a NullPointerException.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * getRoot returns it typed as SmartRefreshLayout, so callers can use that class's methods on the
   * root without a cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView tvAboutBeian;

  @NonNull
  public final TextView tvAboutDetail;

  @NonNull
  public final TextView tvAboutEmail;

  @NonNull
  public final TextView tvAboutGuanwang;

  @NonNull
  public final TextView tvAboutPhone;

  private FragmentAboutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView tvAboutBeian, @NonNull TextView tvAboutDetail,
      @NonNull TextView tvAboutEmail, @NonNull TextView tvAboutGuanwang,
      @NonNull TextView tvAboutPhone) {
    this.rootView = rootView;
    this.tvAboutBeian = tvAboutBeian;
    this.tvAboutDetail = tvAboutDetail;
    this.tvAboutEmail = tvAboutEmail;
    this.tvAboutGuanwang = tvAboutGuanwang;
    this.tvAboutPhone = tvAboutPhone;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root's layout_ attributes are not applied until the view is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it is done separately so the returned root is
    // always the inflated SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on a break it identifies the first of the five TextViews not
    // found, e.g. tv_about_email when beian and detail exist but email does not.
    int id;
    missingId: {
      id = R.id.tv_about_beian;
      TextView tvAboutBeian = rootView.findViewById(id);
      if (tvAboutBeian == null) {
        break missingId;
      }

      id = R.id.tv_about_detail;
      TextView tvAboutDetail = rootView.findViewById(id);
      if (tvAboutDetail == null) {
        break missingId;
      }

      id = R.id.tv_about_email;
      TextView tvAboutEmail = rootView.findViewById(id);
      if (tvAboutEmail == null) {
        break missingId;
      }

      id = R.id.tv_about_guanwang;
      TextView tvAboutGuanwang = rootView.findViewById(id);
      if (tvAboutGuanwang == null) {
        break missingId;
      }

      id = R.id.tv_about_phone;
      TextView tvAboutPhone = rootView.findViewById(id);
      if (tvAboutPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SmartRefreshLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentAboutBinding((SmartRefreshLayout) rootView, tvAboutBeian, tvAboutDetail,
          tvAboutEmail, tvAboutGuanwang, tvAboutPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
