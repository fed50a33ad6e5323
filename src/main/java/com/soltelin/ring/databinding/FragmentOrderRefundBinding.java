/*
 * Gives typed access to the views of R.layout.fragment_order_refund, whose root is a
 * SmartRefreshLayout, through sixteen child references covering text inputs, a scan image, a video
 * view, buttons and labels. Both inflate overloads funnel into bind, which checks all sixteen ids
 * in a fixed order and builds the binding only when every one is present; otherwise it throws with
 * the name of the first id it could not find. The class only collects references and sets no
 * listeners, text or state on the views.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentOrderRefundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to SmartRefreshLayout, so this layout's top
   * element must be of that class.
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
  public final LinearLayout layoutVideoNo;

  @NonNull
  public final XUILinearLayout llShouhou;

  @NonNull
  public final XUILinearLayout llWuliu;

  @NonNull
  public final RoundButton textUploadVideo;

  @NonNull
  public final TextView tvAtationTitle;

  @NonNull
  public final TextView tvClickCause;

  @NonNull
  public final TextView tvClickWay;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationUser;

  @NonNull
  public final AppCompatTextView tvWuliu;

  /**
   * A plain VideoView reference; this binding sets no video source and starts no playback, so both
   * are left to the caller.
   */
  @NonNull
  public final VideoView videoYes;

  /**
   * Private; bind is its only caller and passes each reference only after its null check, so none
   * of the fields can be null.
   */
  private FragmentOrderRefundBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShadowTextView btnCommit, @NonNull MultiLineEditText etDesc,
      @NonNull MaterialEditText etLogisticsCode, @NonNull ImageView ivScan,
      @NonNull XUILinearLayout layoutFactSheet, @NonNull LinearLayout layoutVideoNo,
      @NonNull XUILinearLayout llShouhou, @NonNull XUILinearLayout llWuliu,
      @NonNull RoundButton textUploadVideo, @NonNull TextView tvAtationTitle,
      @NonNull TextView tvClickCause, @NonNull TextView tvClickWay,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationUser,
      @NonNull AppCompatTextView tvWuliu, @NonNull VideoView videoYes) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDesc = etDesc;
    this.etLogisticsCode = etLogisticsCode;
    this.ivScan = ivScan;
    this.layoutFactSheet = layoutFactSheet;
    this.layoutVideoNo = layoutVideoNo;
    this.llShouhou = llShouhou;
    this.llWuliu = llWuliu;
    this.textUploadVideo = textUploadVideo;
    this.tvAtationTitle = tvAtationTitle;
    this.tvClickCause = tvClickCause;
    this.tvClickWay = tvClickWay;
    this.tvStationAddress = tvStationAddress;
    this.tvStationUser = tvStationUser;
    this.tvWuliu = tvWuliu;
    this.videoYes = videoYes;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so the returned view is the layout
    // root; attaching, when requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups stop at the first id that is not found: if btn_commit and et_desc exist but
    // et_logistics_code does not, id is left as R.id.et_logistics_code and only that one is
    // reported.
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      MultiLineEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_logistics_code;
      MaterialEditText etLogisticsCode = rootView.findViewById(id);
      if (etLogisticsCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_fact_sheet;
      XUILinearLayout layoutFactSheet = rootView.findViewById(id);
      if (layoutFactSheet == null) {
        break missingId;
      }

      id = R.id.layout_video_no;
      LinearLayout layoutVideoNo = rootView.findViewById(id);
      if (layoutVideoNo == null) {
        break missingId;
      }

      id = R.id.ll_shouhou;
      XUILinearLayout llShouhou = rootView.findViewById(id);
      if (llShouhou == null) {
        break missingId;
      }

      // Here the ll_wuliu view is typed as XUILinearLayout, while FragmentOrderDetailBinding types
      // its ll_wuliu as LinearLayout; each binding searches only its own root, so the two lookups
      // do not clash.
      id = R.id.ll_wuliu;
      XUILinearLayout llWuliu = rootView.findViewById(id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.text_upload_video;
      RoundButton textUploadVideo = rootView.findViewById(id);
      if (textUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_atation_title;
      TextView tvAtationTitle = rootView.findViewById(id);
      if (tvAtationTitle == null) {
        break missingId;
      }

      id = R.id.tv_click_cause;
      TextView tvClickCause = rootView.findViewById(id);
      if (tvClickCause == null) {
        break missingId;
      }

      id = R.id.tv_click_way;
      TextView tvClickWay = rootView.findViewById(id);
      if (tvClickWay == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_user;
      TextView tvStationUser = rootView.findViewById(id);
      if (tvStationUser == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      AppCompatTextView tvWuliu = rootView.findViewById(id);
      if (tvWuliu == null) {
        break missingId;
      }

      id = R.id.video_yes;
      VideoView videoYes = rootView.findViewById(id);
      if (videoYes == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeed; the cast requires the root view to be a
      // SmartRefreshLayout and throws a ClassCastException otherwise.
      return new FragmentOrderRefundBinding((SmartRefreshLayout) rootView, btnCommit, etDesc,
          etLogisticsCode, ivScan, layoutFactSheet, layoutVideoNo, llShouhou, llWuliu,
          textUploadVideo, tvAtationTitle, tvClickCause, tvClickWay, tvStationAddress, tvStationUser,
          tvWuliu, videoYes);
    }
    // Turns the numeric id into its resource name, e.g. "com.soltelin.ring:id/btn_commit", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding therefore fails as soon as bind runs, not
    // when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
