/*
 * Binds the fragment_order_commit_item_01 layout, a NestedScrollView root holding a commit button,
 * name and phone inputs, an included phone block, a store image, a coupon row and several text
 * views. inflate builds the tree and calls bind. bind finds each id in turn, and for include_phone
 * wraps the found view in its own AdapterPhoneItemBinding. The binding is built only when every
 * lookup succeeds; otherwise the first missing id is named in a NullPointerException.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentOrderCommitItem01Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final EditText evClickName;

  @NonNull
  public final EditText evClickPhone;

  /**
   * Holds a nested binding rather than a View; the included views are reached through it, and its
   * root is the view found under include_phone.
   */
  @NonNull
  public final AdapterPhoneItemBinding includePhone;

  @NonNull
  public final RadiusImageView ivStoreImg;

  @NonNull
  public final XUILinearLayout llCoupon;

  @NonNull
  public final TextView tvClickCoupon;

  @NonNull
  public final TextView tvClickDate;

  @NonNull
  public final TextView tvClickTime;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * The constructor is private, so bind is the only source of instances and of the nested
   * includePhone binding.
   */
  private FragmentOrderCommitItem01Binding(@NonNull NestedScrollView rootView,
      @NonNull ShadowTextView btnCommit, @NonNull EditText evClickName,
      @NonNull EditText evClickPhone, @NonNull AdapterPhoneItemBinding includePhone,
      @NonNull RadiusImageView ivStoreImg, @NonNull XUILinearLayout llCoupon,
      @NonNull TextView tvClickCoupon, @NonNull TextView tvClickDate, @NonNull TextView tvClickTime,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.evClickName = evClickName;
    this.evClickPhone = evClickPhone;
    this.includePhone = includePhone;
    this.ivStoreImg = ivStoreImg;
    this.llCoupon = llCoupon;
    this.tvClickCoupon = tvClickCoupon;
    this.tvClickDate = tvClickDate;
    this.tvClickTime = tvClickTime;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, the view a fragment would return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommitItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommitItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the parent's layout parameters for the root while leaving
    // attaching to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_commit_item_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommitItem01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, and id still names the lookup that returned
    // null.
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ev_click_name;
      EditText evClickName = rootView.findViewById(id);
      if (evClickName == null) {
        break missingId;
      }

      id = R.id.ev_click_phone;
      EditText evClickPhone = rootView.findViewById(id);
      if (evClickPhone == null) {
        break missingId;
      }

      id = R.id.include_phone;
      // The include is found as a plain View because its binding type, not its widget class, is
      // what the caller keeps.
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      // The nested binding is built at once from the included subtree, before the remaining ids
      // are checked, so it always exists by the time the constructor runs.
      AdapterPhoneItemBinding binding_includePhone = AdapterPhoneItemBinding.bind(includePhone);

      id = R.id.iv_store_img;
      RadiusImageView ivStoreImg = rootView.findViewById(id);
      if (ivStoreImg == null) {
        break missingId;
      }

      // llCoupon is an XUILinearLayout here, while the item_02 binding types the same id as
      // LinearLayoutCompat; each binding matches its own layout.
      id = R.id.ll_coupon;
      XUILinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_click_coupon;
      TextView tvClickCoupon = rootView.findViewById(id);
      if (tvClickCoupon == null) {
        break missingId;
      }

      id = R.id.tv_click_date;
      TextView tvClickDate = rootView.findViewById(id);
      if (tvClickDate == null) {
        break missingId;
      }

      id = R.id.tv_click_time;
      TextView tvClickTime = rootView.findViewById(id);
      if (tvClickTime == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twelve child references are set.
      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root; another root type throws ClassCastException.
      return new FragmentOrderCommitItem01Binding((NestedScrollView) rootView, btnCommit, evClickName,
          evClickPhone, binding_includePhone, ivStoreImg, llCoupon, tvClickCoupon, tvClickDate,
          tvClickTime, tvOrderPrice, tvStationAddress, tvStationName);
    }
    // The message carries the qualified name of the first missing id, e.g.
    // "com.soltelin.ring:id/tv_click_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
