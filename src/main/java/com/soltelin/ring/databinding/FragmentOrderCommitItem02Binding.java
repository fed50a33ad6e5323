/*
 * Binds the fragment_order_commit_item_02 layout, a NestedScrollView root with a commit button, an
 * included phone block, an address area, a coupon row and text views for the address, coupon, send
 * type and price. inflate creates the tree and passes it to bind. bind resolves each id in order
 * and wraps the include_phone view in an AdapterPhoneItemBinding. It returns a binding only when
 * all ten lookups succeed and otherwise throws a NullPointerException naming the first missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentOrderCommitItem02Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowTextView btnCommit;

  /**
   * A nested binding over the included phone block, built from the view found under include_phone.
   */
  @NonNull
  public final AdapterPhoneItemBinding includePhone;

  /**
   * The field name follows the layout id layout_click_adddress exactly, so renaming either one
   * requires renaming the other.
   */
  @NonNull
  public final XUIFrameLayout layoutClickAdddress;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvClickAddAddress;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvOrderCommitSendType;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * The private constructor takes views only from bind, so each field refers to a view that was
   * present.
   */
  private FragmentOrderCommitItem02Binding(@NonNull NestedScrollView rootView,
      @NonNull ShadowTextView btnCommit, @NonNull AdapterPhoneItemBinding includePhone,
      @NonNull XUIFrameLayout layoutClickAdddress, @NonNull LinearLayoutCompat llCoupon,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvClickAddAddress, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvOrderCommitSendType, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.includePhone = includePhone;
    this.layoutClickAdddress = layoutClickAdddress;
    this.llCoupon = llCoupon;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvClickAddAddress = tvClickAddAddress;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOrderCommitSendType = tvOrderCommitSendType;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommitItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommitItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and the manual addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_commit_item_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommitItem02Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return; the throw after it reports the id left by the
    // failing step.
    missingId: {
      id = R.id.btn_commit;
      ShadowTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include_phone;
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      // Created right after the include is found, so a later missing id still throws after this
      // nested binding was built; that binding is then discarded.
      AdapterPhoneItemBinding binding_includePhone = AdapterPhoneItemBinding.bind(includePhone);

      id = R.id.layout_click_adddress;
      XUIFrameLayout layoutClickAdddress = rootView.findViewById(id);
      if (layoutClickAdddress == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      // Typed LinearLayoutCompat for this layout; a different widget class under ll_coupon throws
      // ClassCastException at this assignment.
      LinearLayoutCompat llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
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

      id = R.id.tv_click_add_address;
      TextView tvClickAddAddress = rootView.findViewById(id);
      if (tvClickAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_commit_send_type;
      TextView tvOrderCommitSendType = rootView.findViewById(id);
      if (tvOrderCommitSendType == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentOrderCommitItem02Binding((NestedScrollView) rootView, btnCommit,
          binding_includePhone, layoutClickAdddress, llCoupon, tvAddressDetail, tvAddressName,
          tvClickAddAddress, tvCouponTitle, tvOrderCommitSendType, tvOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the qualified resource name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
