/*
 * Binds the fragment_mearchant_order_refund layout, a SmartRefreshLayout root, to twelve typed
 * final fields: two edit fields, a button, an image, three XUILinearLayout sections and five
 * labels. inflate creates the tree with attachToRoot false, optionally adds it to a parent, then
 * calls bind. bind checks each id in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it did not find. Nothing is reassigned after
 * construction.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentMearchantOrderRefundBinding implements ViewBinding {
  /**
   * The root is returned by getRoot with its SmartRefreshLayout type; bind casts the given view to
   * that class without a prior check.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final MultiLineEditText etDesc;

  @NonNull
  public final MaterialEditText etLogisticsCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final XUILinearLayout layoutFactSheet;

  @NonNull
  public final XUILinearLayout llShouhou;

  /**
   * An XUILinearLayout here, unlike the plain LinearLayout of the same name in the order-detail
   * binding; each binding's field types follow its own layout, and the two fields are unrelated.
   */
  @NonNull
  public final XUILinearLayout llWuliu;

  @NonNull
  public final TextView tvAtationTitle;

  @NonNull
  public final TextView tvClickCause;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationUser;

  @NonNull
  public final AppCompatTextView tvWuliu;

  private FragmentMearchantOrderRefundBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShadowTextView btnCommit, @NonNull MultiLineEditText etDesc,
      @NonNull MaterialEditText etLogisticsCode, @NonNull ImageView ivScan,
      @NonNull XUILinearLayout layoutFactSheet, @NonNull XUILinearLayout llShouhou,
      @NonNull XUILinearLayout llWuliu, @NonNull TextView tvAtationTitle,
      @NonNull TextView tvClickCause, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationUser, @NonNull AppCompatTextView tvWuliu) {
    // Plain reference copies; non-null is guaranteed by bind, the only caller.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDesc = etDesc;
    this.etLogisticsCode = etLogisticsCode;
    this.ivScan = ivScan;
    this.layoutFactSheet = layoutFactSheet;
    this.llShouhou = llShouhou;
    this.llWuliu = llWuliu;
    this.tvAtationTitle = tvAtationTitle;
    this.tvClickCause = tvClickCause;
    this.tvStationAddress = tvStationAddress;
    this.tvStationUser = tvStationUser;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Narrowed return type lets callers use SmartRefreshLayout methods directly.
    return rootView;
  }

  @NonNull
  public static FragmentMearchantOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while keeping
    // the returned view the root itself, which is what bind casts to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_mearchant_order_refund, parent, false);
    // A true flag with a null parent fails here with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantOrderRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order matches constructor order; when several views are absent, only the first in
      // this sequence (btn_commit before et_desc, and so on) appears in the message.
      id = R.id.btn_commit;
      ShadowTextView btnCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // The cast follows the layout's declared widget class; a view with this id but another class
      // raises ClassCastException rather than the missing-view message.
      MultiLineEditText etDesc = (MultiLineEditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_logistics_code;
      MaterialEditText etLogisticsCode = (MaterialEditText) rootView.findViewById(id);
      if (etLogisticsCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_fact_sheet;
      XUILinearLayout layoutFactSheet = (XUILinearLayout) rootView.findViewById(id);
      if (layoutFactSheet == null) {
        break missingId;
      }

      id = R.id.ll_shouhou;
      XUILinearLayout llShouhou = (XUILinearLayout) rootView.findViewById(id);
      if (llShouhou == null) {
        break missingId;
      }

      id = R.id.ll_wuliu;
      XUILinearLayout llWuliu = (XUILinearLayout) rootView.findViewById(id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.tv_atation_title;
      TextView tvAtationTitle = (TextView) rootView.findViewById(id);
      if (tvAtationTitle == null) {
        break missingId;
      }

      id = R.id.tv_click_cause;
      TextView tvClickCause = (TextView) rootView.findViewById(id);
      if (tvClickCause == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = (TextView) rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_user;
      TextView tvStationUser = (TextView) rootView.findViewById(id);
      if (tvStationUser == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      AppCompatTextView tvWuliu = (AppCompatTextView) rootView.findViewById(id);
      if (tvWuliu == null) {
        break missingId;
      }

      // Every local here is known non-null; the root cast is the one unchecked step and fails with
      // ClassCastException for a root that is not a SmartRefreshLayout.
      return new FragmentMearchantOrderRefundBinding((SmartRefreshLayout) rootView, btnCommit,
          etDesc, etLogisticsCode, ivScan, layoutFactSheet, llShouhou, llWuliu, tvAtationTitle,
          tvClickCause, tvStationAddress, tvStationUser, tvWuliu);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name in the
    // message is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
