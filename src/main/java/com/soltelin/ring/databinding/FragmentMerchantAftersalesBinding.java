/*
 * Holds typed references to the three child views of the fragment_merchant_aftersales layout,
 * found by bind after either inflate overload builds the tree. bind creates an instance only if
 * every lookup succeeds and otherwise throws, naming the missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentMerchantAftersalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnSaveadd;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasoninfo;

  private FragmentMerchantAftersalesBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnSaveadd, @NonNull TextView tvReason,
      @NonNull TextView tvReasoninfo) {
    this.rootView = rootView;
    this.btnSaveadd = btnSaveadd;
    this.tvReason = tvReason;
    this.tvReasoninfo = tvReasoninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantAftersalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs; parent
    // only supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_merchant_aftersales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantAftersalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order btn_saveadd, tv_reason, tv_reasoninfo, and the first null ends the
    // block; a view found with the wrong class throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.btn_saveadd;
      ShadowTextView btnSaveadd = (ShadowTextView) rootView.findViewById(id);
      if (btnSaveadd == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reasoninfo;
      TextView tvReasoninfo = (TextView) rootView.findViewById(id);
      if (tvReasoninfo == null) {
        break missingId;
      }

      return new FragmentMerchantAftersalesBinding((LinearLayout) rootView, btnSaveadd, tvReason,
          tvReasoninfo);
    }
    // For example, if only tv_reasoninfo is missing, id is R.id.tv_reasoninfo and the message
    // names it in the form package:id/tv_reasoninfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
