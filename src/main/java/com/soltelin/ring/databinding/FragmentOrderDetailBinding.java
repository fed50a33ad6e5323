/*
 * Wraps the view tree inflated from R.layout.fragment_order_detail, whose root is a
 * SmartRefreshLayout, and holds typed references for twenty-nine ids, one of them an included
 * layout wrapped in its own AdapterPhoneItemBinding. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every id and only then calls the private constructor. Because each lookup must
 * succeed before the constructor runs, a returned binding never holds a null reference, and a
 * layout lacking any id throws instead of yielding a partial binding.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as SmartRefreshLayout because bind casts the layout
   * root to that class before storing it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XUIFrameLayout fmBaogao;

  @NonNull
  public final FrameLayout fmPlayVideo;

  /**
   * Holds a binding for the included layout rather than a View, so that layout's children are
   * reached through this object's own fields; it is built from the view found under
   * R.id.include_phone.
   */
  @NonNull
  public final AdapterPhoneItemBinding includePhone;

  @NonNull
  public final XUIFrameLayout layoutAddress;

  @NonNull
  public final XUILinearLayout layoutStation;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llWuliu;

  @NonNull
  public final LinearLayout llWuliu2;

  @NonNull
  public final LinearLayoutCompat llZitiPhone;

  @NonNull
  public final LinearLayoutCompat llZitiTime;

  @NonNull
  public final LinearLayoutCompat llZitiUser;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; whoever uses the binding
   * has to supply them before items can show.
   */
  @NonNull
  public final RecyclerView rvWuliu;

  @NonNull
  public final RecyclerView rvWuliu2;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvQualityRemark;

  @NonNull
  public final AppCompatTextView tvQualityStatus01;

  @NonNull
  public final AppCompatTextView tvQualityStatus02;

  @NonNull
  public final AppCompatTextView tvQualityStatus03;

  @NonNull
  public final AppCompatTextView tvQualityStatus04;

  @NonNull
  public final TextView tvQualityStatusTitle;

  @NonNull
  public final TextView tvQualityTitle;

  @NonNull
  public final TextView tvSendTypeTitle;

  @NonNull
  public final TextView tvStationDetail;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvZitiPhone;

  @NonNull
  public final TextView tvZitiTime;

  @NonNull
  public final TextView tvZitiUser;

  private FragmentOrderDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XUIFrameLayout fmBaogao, @NonNull FrameLayout fmPlayVideo,
      @NonNull AdapterPhoneItemBinding includePhone, @NonNull XUIFrameLayout layoutAddress,
      @NonNull XUILinearLayout layoutStation, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llWuliu, @NonNull LinearLayout llWuliu2,
      @NonNull LinearLayoutCompat llZitiPhone, @NonNull LinearLayoutCompat llZitiTime,
      @NonNull LinearLayoutCompat llZitiUser, @NonNull RecyclerView rvWuliu,
      @NonNull RecyclerView rvWuliu2, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvQualityRemark, @NonNull AppCompatTextView tvQualityStatus01,
      @NonNull AppCompatTextView tvQualityStatus02, @NonNull AppCompatTextView tvQualityStatus03,
      @NonNull AppCompatTextView tvQualityStatus04, @NonNull TextView tvQualityStatusTitle,
      @NonNull TextView tvQualityTitle, @NonNull TextView tvSendTypeTitle,
      @NonNull TextView tvStationDetail, @NonNull TextView tvStationName,
      @NonNull TextView tvZitiPhone, @NonNull TextView tvZitiTime, @NonNull TextView tvZitiUser) {
    // Plain assignments with no checks of their own; the constructor relies on bind having found
    // every reference first.
    this.rootView = rootView;
    this.fmBaogao = fmBaogao;
    this.fmPlayVideo = fmPlayVideo;
    this.includePhone = includePhone;
    this.layoutAddress = layoutAddress;
    this.layoutStation = layoutStation;
    this.llQuality = llQuality;
    this.llWuliu = llWuliu;
    this.llWuliu2 = llWuliu2;
    this.llZitiPhone = llZitiPhone;
    this.llZitiTime = llZitiTime;
    this.llZitiUser = llZitiUser;
    this.rvWuliu = rvWuliu;
    this.rvWuliu2 = rvWuliu2;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvQualityRemark = tvQualityRemark;
    this.tvQualityStatus01 = tvQualityStatus01;
    this.tvQualityStatus02 = tvQualityStatus02;
    this.tvQualityStatus03 = tvQualityStatus03;
    this.tvQualityStatus04 = tvQualityStatus04;
    this.tvQualityStatusTitle = tvQualityStatusTitle;
    this.tvQualityTitle = tvQualityTitle;
    this.tvSendTypeTitle = tvSendTypeTitle;
    this.tvStationDetail = tvStationDetail;
    this.tvStationName = tvStationName;
    this.tvZitiPhone = tvZitiPhone;
    this.tvZitiTime = tvZitiTime;
    this.tvZitiUser = tvZitiUser;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root's layout_ attributes in XML are not applied until it is added somewhere; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent is given only so the inflater can
    // build layout params for the root, and attaching is done by addView below, so the view
    // returned here is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views go through the same id checks as a
    // root passed in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even if several are absent. For example, if fm_baogao is found but fm_play_video is not, the
    // block is left at the second lookup with id equal to R.id.fm_play_video, and the message
    // names that entry.
    missingId: {
      id = R.id.fm_baogao;
      // findViewById searches rootView and its descendants, and the cast to the local's type
      // happens on assignment, so a view with this id but another class fails here with a
      // ClassCastException rather than with the missing-view error.
      XUIFrameLayout fmBaogao = rootView.findViewById(id);
      if (fmBaogao == null) {
        break missingId;
      }

      id = R.id.fm_play_video;
      FrameLayout fmPlayVideo = rootView.findViewById(id);
      if (fmPlayVideo == null) {
        break missingId;
      }

      id = R.id.include_phone;
      // Kept as a plain View because only its presence is checked at this point;
      // AdapterPhoneItemBinding.bind then turns it into the nested binding.
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // whatever that bind does for the included layout happens before the later ids are checked.
      AdapterPhoneItemBinding binding_includePhone = AdapterPhoneItemBinding.bind(includePhone);

      id = R.id.layout_address;
      XUIFrameLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_station;
      XUILinearLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_wuliu;
      LinearLayout llWuliu = rootView.findViewById(id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.ll_wuliu2;
      LinearLayout llWuliu2 = rootView.findViewById(id);
      if (llWuliu2 == null) {
        break missingId;
      }

      id = R.id.ll_ziti_phone;
      LinearLayoutCompat llZitiPhone = rootView.findViewById(id);
      if (llZitiPhone == null) {
        break missingId;
      }

      id = R.id.ll_ziti_time;
      LinearLayoutCompat llZitiTime = rootView.findViewById(id);
      if (llZitiTime == null) {
        break missingId;
      }

      id = R.id.ll_ziti_user;
      LinearLayoutCompat llZitiUser = rootView.findViewById(id);
      if (llZitiUser == null) {
        break missingId;
      }

      id = R.id.rv_wuliu;
      RecyclerView rvWuliu = rootView.findViewById(id);
      if (rvWuliu == null) {
        break missingId;
      }

      id = R.id.rv_wuliu2;
      RecyclerView rvWuliu2 = rootView.findViewById(id);
      if (rvWuliu2 == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_quality_remark;
      TextView tvQualityRemark = rootView.findViewById(id);
      if (tvQualityRemark == null) {
        break missingId;
      }

      // The four status views are looked up one by one as AppCompatTextView, so each of these ids
      // must sit on a view of that class or a subclass.
      id = R.id.tv_quality_status_01;
      AppCompatTextView tvQualityStatus01 = rootView.findViewById(id);
      if (tvQualityStatus01 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_02;
      AppCompatTextView tvQualityStatus02 = rootView.findViewById(id);
      if (tvQualityStatus02 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_03;
      AppCompatTextView tvQualityStatus03 = rootView.findViewById(id);
      if (tvQualityStatus03 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_04;
      AppCompatTextView tvQualityStatus04 = rootView.findViewById(id);
      if (tvQualityStatus04 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_title;
      TextView tvQualityStatusTitle = rootView.findViewById(id);
      if (tvQualityStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_quality_title;
      TextView tvQualityTitle = rootView.findViewById(id);
      if (tvQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_type_title;
      TextView tvSendTypeTitle = rootView.findViewById(id);
      if (tvSendTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_detail;
      TextView tvStationDetail = rootView.findViewById(id);
      if (tvStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_ziti_phone;
      TextView tvZitiPhone = rootView.findViewById(id);
      if (tvZitiPhone == null) {
        break missingId;
      }

      id = R.id.tv_ziti_time;
      TextView tvZitiTime = rootView.findViewById(id);
      if (tvZitiTime == null) {
        break missingId;
      }

      id = R.id.tv_ziti_user;
      TextView tvZitiUser = rootView.findViewById(id);
      if (tvZitiUser == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout root itself
      // to be a SmartRefreshLayout, and any other root type throws a ClassCastException here.
      return new FragmentOrderDetailBinding((SmartRefreshLayout) rootView, fmBaogao, fmPlayVideo,
          binding_includePhone, layoutAddress, layoutStation, llQuality, llWuliu, llWuliu2,
          llZitiPhone, llZitiTime, llZitiUser, rvWuliu, rvWuliu2, tvAddressDetail, tvAddressName,
          tvOrderPrice, tvQualityRemark, tvQualityStatus01, tvQualityStatus02, tvQualityStatus03,
          tvQualityStatus04, tvQualityStatusTitle, tvQualityTitle, tvSendTypeTitle, tvStationDetail,
          tvStationName, tvZitiPhone, tvZitiTime, tvZitiUser);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.soltelin.ring:id/fm_baogao", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws at bind time, a layout and binding that disagree fail right away instead
    // of later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
