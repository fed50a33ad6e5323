/*
 * Gives typed, non-null access to the views of the fragment_mearchant_order_detail layout, whose
 * root must be a SmartRefreshLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required descendant by id, casts it to its declared type and hands all of
 * them to the private constructor in one call. The included phone item is wrapped in its own
 * AdapterPhoneItemBinding rather than kept as a raw View. All references are final, so the bound
 * views never change for the object's lifetime, and if any id is absent bind throws before an
 * instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentMearchantOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View given to bind, cast there,
   * so a layout whose root is another class fails with ClassCastException rather than with the
   * missing-view NullPointerException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout fmPhone;

  @NonNull
  public final FrameLayout fmPlayVideo;

  /**
   * Holds a binding object, not a View; the included layout's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final AdapterPhoneItemBinding includePhone;

  @NonNull
  public final XUIFrameLayout layoutAddress;

  @NonNull
  public final XUILinearLayout layoutRefund;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llWuliu;

  @NonNull
  public final LinearLayout llWuliu2;

  @NonNull
  public final RecyclerView rvWuliu;

  @NonNull
  public final RecyclerView rvWuliu2;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Typed AppCompatTextView while the other labels are plain TextView; the cast in bind requires
   * the layout to produce that class, or a subclass, for tv_order_status.
   */
  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvQualityRemark;

  @NonNull
  public final TextView tvQualityTitle;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvSendTypeTitle;

  private FragmentMearchantOrderDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout fmPhone, @NonNull FrameLayout fmPlayVideo,
      @NonNull AdapterPhoneItemBinding includePhone, @NonNull XUIFrameLayout layoutAddress,
      @NonNull XUILinearLayout layoutRefund, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llWuliu, @NonNull LinearLayout llWuliu2, @NonNull RecyclerView rvWuliu,
      @NonNull RecyclerView rvWuliu2, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderPrice,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvQualityRemark, @NonNull TextView tvQualityTitle,
      @NonNull TextView tvRefundDetail, @NonNull TextView tvSendTypeTitle) {
    // Only copies references; because the constructor is private, every instance comes from bind,
    // which has already checked each argument for null.
    this.rootView = rootView;
    this.fmPhone = fmPhone;
    this.fmPlayVideo = fmPlayVideo;
    this.includePhone = includePhone;
    this.layoutAddress = layoutAddress;
    this.layoutRefund = layoutRefund;
    this.llQuality = llQuality;
    this.llWuliu = llWuliu;
    this.llWuliu2 = llWuliu2;
    this.rvWuliu = rvWuliu;
    this.rvWuliu2 = rvWuliu2;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvQualityRemark = tvQualityRemark;
    this.tvQualityTitle = tvQualityTitle;
    this.tvRefundDetail = tvRefundDetail;
    this.tvSendTypeTitle = tvSendTypeTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMearchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container; use the
    // three-argument form when the container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams, and inflate
    // then returns the layout's own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_mearchant_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if the layout lacked ll_wuliu2, id would hold R.id.ll_wuliu2 when that null check
      // breaks out, skipping the constructor call and reaching the throw with that id.
      id = R.id.fm_phone;
      // findViewById searches rootView and its descendants; the cast is checked at runtime, so a
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
      FrameLayout fmPhone = (FrameLayout) rootView.findViewById(id);
      if (fmPhone == null) {
        break missingId;
      }

      id = R.id.fm_play_video;
      FrameLayout fmPlayVideo = (FrameLayout) rootView.findViewById(id);
      if (fmPlayVideo == null) {
        break missingId;
      }

      id = R.id.include_phone;
      // Looked up as a plain View because only its presence is checked here; the View is then
      // passed to AdapterPhoneItemBinding.bind, and any exception from that call propagates out of
      // this method unchanged.
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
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

      id = R.id.ll_quality;
      LinearLayout llQuality = (LinearLayout) rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_wuliu;
      LinearLayout llWuliu = (LinearLayout) rootView.findViewById(id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.ll_wuliu2;
      LinearLayout llWuliu2 = (LinearLayout) rootView.findViewById(id);
      if (llWuliu2 == null) {
        break missingId;
      }

      id = R.id.rv_wuliu;
      RecyclerView rvWuliu = (RecyclerView) rootView.findViewById(id);
      if (rvWuliu == null) {
        break missingId;
      }

      id = R.id.rv_wuliu2;
      RecyclerView rvWuliu2 = (RecyclerView) rootView.findViewById(id);
      if (rvWuliu2 == null) {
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

      id = R.id.tv_order_code;
      TextView tvOrderCode = (TextView) rootView.findViewById(id);
      if (tvOrderCode == null) {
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_quality_remark;
      TextView tvQualityRemark = (TextView) rootView.findViewById(id);
      if (tvQualityRemark == null) {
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

      // Reached only when all twenty lookups succeeded; the root cast comes last, after every
      // child check.
      return new FragmentMearchantOrderDetailBinding((SmartRefreshLayout) rootView, fmPhone,
          fmPlayVideo, binding_includePhone, layoutAddress, layoutRefund, llQuality, llWuliu,
          llWuliu2, rvWuliu, rvWuliu2, tvAddressDetail, tvAddressName, tvOrderCode, tvOrderPrice,
          tvOrderStatus, tvOrderTime, tvQualityRemark, tvQualityTitle, tvRefundDetail,
          tvSendTypeTitle);
    }
    // The numeric id becomes its resource name so the message names the view, e.g.
    // com.soltelin.ring:id/tv_order_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers need no null check on the result, but a partial
    // layout can never be bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
