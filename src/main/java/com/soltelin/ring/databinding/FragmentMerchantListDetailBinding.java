/*
 * Binds the view tree of R.layout.fragment_merchant_list_detail to typed final fields, so callers
 * reach each child without their own findViewById calls. Both inflate overloads end in bind. bind
 * looks up every required id under the given root in a fixed order, casts each match to its
 * field's class and passes the results to the private constructor. The view found under
 * include_phone is wrapped in an AdapterPhoneItemBinding rather than kept as a raw view. A missing
 * id stops binding with a NullPointerException naming that id, so a caller gets either a fully
 * populated binding or none.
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

/**
 * Instances cannot change: the private constructor assigns every reference once, so a binding
 * stays tied to the one view tree it was built from, and inflating again yields a new instance
 * with new views.
 */
public final class FragmentMerchantListDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is SmartRefreshLayout because bind casts the root to
   * that class, so the layout's top element must be one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XUIFrameLayout fmBaogao;

  @NonNull
  public final FrameLayout fmPlayVideo;

  /**
   * Holds a nested binding, not a view: bind builds it from the view found under include_phone,
   * and that layout's views are reached through this object.
   */
  @NonNull
  public final AdapterPhoneItemBinding includePhone;

  @NonNull
  public final XUIFrameLayout layoutAddress;

  @NonNull
  public final XUILinearLayout layoutRefund;

  @NonNull
  public final XUILinearLayout layoutStation;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llRefundWuliu;

  @NonNull
  public final LinearLayout llWuliu;

  @NonNull
  public final LinearLayoutCompat llZitiOrderCode;

  @NonNull
  public final LinearLayoutCompat llZitiOrderTime;

  @NonNull
  public final LinearLayoutCompat llZitiPhone;

  @NonNull
  public final LinearLayoutCompat llZitiTime;

  @NonNull
  public final LinearLayoutCompat llZitiUser;

  @NonNull
  public final RecyclerView rvRefundWuliu;

  @NonNull
  public final RecyclerView rvWuliu;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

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
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvSendTypeTitle;

  @NonNull
  public final TextView tvStationDetail;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvZitiOrderCode;

  @NonNull
  public final TextView tvZitiOrderTime;

  @NonNull
  public final TextView tvZitiPhone;

  @NonNull
  public final TextView tvZitiTime;

  @NonNull
  public final TextView tvZitiUser;

  /**
   * Private, so bind is the only way to get an instance. It only stores views that bind has
   * already found and cast. Keep the parameter order in step with the argument list in bind: most
   * parameters share a type, so a swap would compile and silently bind the wrong view to a field.
   */
  private FragmentMerchantListDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XUIFrameLayout fmBaogao, @NonNull FrameLayout fmPlayVideo,
      @NonNull AdapterPhoneItemBinding includePhone, @NonNull XUIFrameLayout layoutAddress,
      @NonNull XUILinearLayout layoutRefund, @NonNull XUILinearLayout layoutStation,
      @NonNull LinearLayout llQuality, @NonNull LinearLayout llRefundWuliu,
      @NonNull LinearLayout llWuliu, @NonNull LinearLayoutCompat llZitiOrderCode,
      @NonNull LinearLayoutCompat llZitiOrderTime, @NonNull LinearLayoutCompat llZitiPhone,
      @NonNull LinearLayoutCompat llZitiTime, @NonNull LinearLayoutCompat llZitiUser,
      @NonNull RecyclerView rvRefundWuliu, @NonNull RecyclerView rvWuliu,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvOrderPrice, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull TextView tvQualityRemark, @NonNull AppCompatTextView tvQualityStatus01,
      @NonNull AppCompatTextView tvQualityStatus02, @NonNull AppCompatTextView tvQualityStatus03,
      @NonNull AppCompatTextView tvQualityStatus04, @NonNull TextView tvQualityStatusTitle,
      @NonNull TextView tvQualityTitle, @NonNull TextView tvRefundDetail,
      @NonNull TextView tvSendTypeTitle, @NonNull TextView tvStationDetail,
      @NonNull TextView tvStationName, @NonNull TextView tvZitiOrderCode,
      @NonNull TextView tvZitiOrderTime, @NonNull TextView tvZitiPhone,
      @NonNull TextView tvZitiTime, @NonNull TextView tvZitiUser) {
    this.rootView = rootView;
    this.fmBaogao = fmBaogao;
    this.fmPlayVideo = fmPlayVideo;
    this.includePhone = includePhone;
    this.layoutAddress = layoutAddress;
    this.layoutRefund = layoutRefund;
    this.layoutStation = layoutStation;
    this.llQuality = llQuality;
    this.llRefundWuliu = llRefundWuliu;
    this.llWuliu = llWuliu;
    this.llZitiOrderCode = llZitiOrderCode;
    this.llZitiOrderTime = llZitiOrderTime;
    this.llZitiPhone = llZitiPhone;
    this.llZitiTime = llZitiTime;
    this.llZitiUser = llZitiUser;
    this.rvRefundWuliu = rvRefundWuliu;
    this.rvWuliu = rvWuliu;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvQualityRemark = tvQualityRemark;
    this.tvQualityStatus01 = tvQualityStatus01;
    this.tvQualityStatus02 = tvQualityStatus02;
    this.tvQualityStatus03 = tvQualityStatus03;
    this.tvQualityStatus04 = tvQualityStatus04;
    this.tvQualityStatusTitle = tvQualityStatusTitle;
    this.tvQualityTitle = tvQualityTitle;
    this.tvRefundDetail = tvRefundDetail;
    this.tvSendTypeTitle = tvSendTypeTitle;
    this.tvStationDetail = tvStationDetail;
    this.tvStationName = tvStationName;
    this.tvZitiOrderCode = tvZitiOrderCode;
    this.tvZitiOrderTime = tvZitiOrderTime;
    this.tvZitiPhone = tvZitiPhone;
    this.tvZitiTime = tvZitiTime;
    this.tvZitiUser = tvZitiUser;
  }

  /**
   * Returns the same root object that bind received, not a copy or a new lookup, so changes to the
   * returned view affect the tree whose children these fields reference.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere, and the layout_* attributes on the root
   * element are not turned into LayoutParams because there is no parent to resolve them against.
   */
  @NonNull
  public static FragmentMerchantListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMerchantListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build LayoutParams of the parent's
    // type from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_merchant_list_detail, parent, false);
    // Attaching is done by hand after inflation, so the root becomes the last child of parent and
    // keeps the LayoutParams built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a failed lookup throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants and returns the first match, so an
   * id that appears twice binds to whichever view is found first. Each result is cast to its
   * field's class, so a view of another class under a matching id throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static FragmentMerchantListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block keeps the lookups as straight-line code with the success return inside it;
    // the statements after the block therefore run only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If fm_baogao and
      // tv_ziti_user are both absent, the exception names only fm_baogao, and no later id is
      // looked up.
      id = R.id.fm_baogao;
      XUIFrameLayout fmBaogao = (XUIFrameLayout) rootView.findViewById(id);
      if (fmBaogao == null) {
        break missingId;
      }

      id = R.id.fm_play_video;
      FrameLayout fmPlayVideo = (FrameLayout) rootView.findViewById(id);
      if (fmPlayVideo == null) {
        break missingId;
      }

      id = R.id.include_phone;
      // Fetched as a plain View with no cast, since it is only passed on to
      // AdapterPhoneItemBinding.bind, which takes a View.
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // any later id in this method is checked.
      AdapterPhoneItemBinding binding_includePhone = AdapterPhoneItemBinding.bind(includePhone);

      id = R.id.layout_address;
      XUIFrameLayout layoutAddress = (XUIFrameLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      XUILinearLayout layoutRefund = (XUILinearLayout) rootView.findViewById(id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_station;
      XUILinearLayout layoutStation = (XUILinearLayout) rootView.findViewById(id);
      if (layoutStation == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = (LinearLayout) rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_refund_wuliu;
      LinearLayout llRefundWuliu = (LinearLayout) rootView.findViewById(id);
      if (llRefundWuliu == null) {
        break missingId;
      }

      id = R.id.ll_wuliu;
      LinearLayout llWuliu = (LinearLayout) rootView.findViewById(id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.ll_ziti_order_code;
      LinearLayoutCompat llZitiOrderCode = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZitiOrderCode == null) {
        break missingId;
      }

      id = R.id.ll_ziti_order_time;
      LinearLayoutCompat llZitiOrderTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZitiOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_ziti_phone;
      LinearLayoutCompat llZitiPhone = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZitiPhone == null) {
        break missingId;
      }

      id = R.id.ll_ziti_time;
      LinearLayoutCompat llZitiTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZitiTime == null) {
        break missingId;
      }

      id = R.id.ll_ziti_user;
      LinearLayoutCompat llZitiUser = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZitiUser == null) {
        break missingId;
      }

      id = R.id.rv_refund_wuliu;
      RecyclerView rvRefundWuliu = (RecyclerView) rootView.findViewById(id);
      if (rvRefundWuliu == null) {
        break missingId;
      }

      id = R.id.rv_wuliu;
      RecyclerView rvWuliu = (RecyclerView) rootView.findViewById(id);
      if (rvWuliu == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = (TextView) rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = (TextView) rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_quality_remark;
      TextView tvQualityRemark = (TextView) rootView.findViewById(id);
      if (tvQualityRemark == null) {
        break missingId;
      }

      // Each of the four quality status views is a separate required id, so a layout that drops
      // any one of them fails here even if the others exist.
      id = R.id.tv_quality_status_01;
      AppCompatTextView tvQualityStatus01 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQualityStatus01 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_02;
      AppCompatTextView tvQualityStatus02 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQualityStatus02 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_03;
      AppCompatTextView tvQualityStatus03 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQualityStatus03 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_04;
      AppCompatTextView tvQualityStatus04 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQualityStatus04 == null) {
        break missingId;
      }

      id = R.id.tv_quality_status_title;
      TextView tvQualityStatusTitle = (TextView) rootView.findViewById(id);
      if (tvQualityStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_quality_title;
      TextView tvQualityTitle = (TextView) rootView.findViewById(id);
      if (tvQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_detail;
      TextView tvRefundDetail = (TextView) rootView.findViewById(id);
      if (tvRefundDetail == null) {
        break missingId;
      }

      id = R.id.tv_send_type_title;
      TextView tvSendTypeTitle = (TextView) rootView.findViewById(id);
      if (tvSendTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_detail;
      TextView tvStationDetail = (TextView) rootView.findViewById(id);
      if (tvStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_ziti_order_code;
      TextView tvZitiOrderCode = (TextView) rootView.findViewById(id);
      if (tvZitiOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_ziti_order_time;
      TextView tvZitiOrderTime = (TextView) rootView.findViewById(id);
      if (tvZitiOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_ziti_phone;
      TextView tvZitiPhone = (TextView) rootView.findViewById(id);
      if (tvZitiPhone == null) {
        break missingId;
      }

      id = R.id.tv_ziti_time;
      TextView tvZitiTime = (TextView) rootView.findViewById(id);
      if (tvZitiTime == null) {
        break missingId;
      }

      id = R.id.tv_ziti_user;
      TextView tvZitiUser = (TextView) rootView.findViewById(id);
      if (tvZitiUser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to SmartRefreshLayout last, so
      // a root of another class throws ClassCastException after all children were found, never the
      // missing-view exception.
      return new FragmentMerchantListDetailBinding((SmartRefreshLayout) rootView, fmBaogao,
          fmPlayVideo, binding_includePhone, layoutAddress, layoutRefund, layoutStation, llQuality,
          llRefundWuliu, llWuliu, llZitiOrderCode, llZitiOrderTime, llZitiPhone, llZitiTime,
          llZitiUser, rvRefundWuliu, rvWuliu, tvAddressDetail, tvAddressName, tvOrderPrice,
          tvOrderStatus, tvQualityRemark, tvQualityStatus01, tvQualityStatus02, tvQualityStatus03,
          tvQualityStatus04, tvQualityStatusTitle, tvQualityTitle, tvRefundDetail, tvSendTypeTitle,
          tvStationDetail, tvStationName, tvZitiOrderCode, tvZitiOrderTime, tvZitiPhone, tvZitiTime,
          tvZitiUser);
    }
    // id still holds the value of the failing lookup, because each assignment comes just before
    // its findViewById call. getResourceName throws Resources.NotFoundException for an id the
    // resources do not know, and that exception would then replace the intended one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.soltelin.ring:id/fm_baogao".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
