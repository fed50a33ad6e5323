/*
 * Maps the fragment_merchant_apply layout onto nineteen typed child views under a
 * SmartRefreshLayout root. The layout holds text inputs, buttons, a check box and image views.
 * inflate creates the tree from the layout resource and hands its root to bind, which resolves
 * each child by id in a fixed order. bind builds an instance through the private constructor only
 * after every lookup succeeds, so code that uses the fields never needs its own null checks. A
 * layout that lacks any of these ids makes bind throw, and the exception names the missing id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentMerchantApplyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddress;

  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final RoundButton btnIdcardBack;

  @NonNull
  public final RoundButton btnIdcardFront;

  @NonNull
  public final AppCompatTextView btnMerchantCardNoAddress;

  @NonNull
  public final AppCompatTextView btnMerchantIdcardEnd;

  @NonNull
  public final AppCompatTextView btnMerchantIdcardStart;

  @NonNull
  public final CheckBox cbIdcard;

  @NonNull
  public final MaterialEditText etMerchantAddressDetail;

  @NonNull
  public final MaterialEditText etMerchantCardNo;

  @NonNull
  public final MaterialEditText etMerchantIdcard;

  @NonNull
  public final MaterialEditText etMerchantName;

  @NonNull
  public final MaterialEditText etMerchantPhone;

  @NonNull
  public final MaterialEditText etUserName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivMerchantImage;

  @NonNull
  public final XUILinearLayout llTimeEnd;

  /**
   * Only bind calls this constructor, and it does so after all nineteen lookups have returned
   * non-null. The constructor copies the arguments without checking them again.
   */
  private FragmentMerchantApplyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView btnAddress, @NonNull ShadowTextView btnCommit,
      @NonNull RoundButton btnIdcardBack, @NonNull RoundButton btnIdcardFront,
      @NonNull AppCompatTextView btnMerchantCardNoAddress,
      @NonNull AppCompatTextView btnMerchantIdcardEnd,
      @NonNull AppCompatTextView btnMerchantIdcardStart, @NonNull CheckBox cbIdcard,
      @NonNull MaterialEditText etMerchantAddressDetail, @NonNull MaterialEditText etMerchantCardNo,
      @NonNull MaterialEditText etMerchantIdcard, @NonNull MaterialEditText etMerchantName,
      @NonNull MaterialEditText etMerchantPhone, @NonNull MaterialEditText etUserName,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivIdcardBack,
      @NonNull ImageView ivIdcardFront, @NonNull ImageView ivMerchantImage,
      @NonNull XUILinearLayout llTimeEnd) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnCommit = btnCommit;
    this.btnIdcardBack = btnIdcardBack;
    this.btnIdcardFront = btnIdcardFront;
    this.btnMerchantCardNoAddress = btnMerchantCardNoAddress;
    this.btnMerchantIdcardEnd = btnMerchantIdcardEnd;
    this.btnMerchantIdcardStart = btnMerchantIdcardStart;
    this.cbIdcard = cbIdcard;
    this.etMerchantAddressDetail = etMerchantAddressDetail;
    this.etMerchantCardNo = etMerchantCardNo;
    this.etMerchantIdcard = etMerchantIdcard;
    this.etMerchantName = etMerchantName;
    this.etMerchantPhone = etMerchantPhone;
    this.etUserName = etUserName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivMerchantImage = ivMerchantImage;
    this.llTimeEnd = llTimeEnd;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root passed to bind. This is the view a fragment would return as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent. Attaching is then done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_merchant_apply, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantApplyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block past the return, so only a complete
    // set of views reaches the constructor. id is assigned before each lookup, so after a break it
    // holds the id that failed. For example, if et_merchant_phone is missing, the nine lookups
    // before it succeed, id is R.id.et_merchant_phone, and that id is reported.
    missingId: {
      id = R.id.btn_address;
      // findViewById checks rootView and its subtree. The cast throws ClassCastException if the
      // view with this id is not an AppCompatTextView.
      AppCompatTextView btnAddress = (AppCompatTextView) rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ShadowTextView btnCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_idcard_back;
      RoundButton btnIdcardBack = (RoundButton) rootView.findViewById(id);
      if (btnIdcardBack == null) {
        break missingId;
      }

      id = R.id.btn_idcard_front;
      RoundButton btnIdcardFront = (RoundButton) rootView.findViewById(id);
      if (btnIdcardFront == null) {
        break missingId;
      }

      id = R.id.btn_merchant_card_no_address;
      AppCompatTextView btnMerchantCardNoAddress = (AppCompatTextView) rootView.findViewById(id);
      if (btnMerchantCardNoAddress == null) {
        break missingId;
      }

      id = R.id.btn_merchant_idcard_end;
      AppCompatTextView btnMerchantIdcardEnd = (AppCompatTextView) rootView.findViewById(id);
      if (btnMerchantIdcardEnd == null) {
        break missingId;
      }

      id = R.id.btn_merchant_idcard_start;
      AppCompatTextView btnMerchantIdcardStart = (AppCompatTextView) rootView.findViewById(id);
      if (btnMerchantIdcardStart == null) {
        break missingId;
      }

      id = R.id.cb_idcard;
      // The cast requires this id to be a CheckBox. Another view class with the same id fails here
      // instead of returning null.
      CheckBox cbIdcard = (CheckBox) rootView.findViewById(id);
      if (cbIdcard == null) {
        break missingId;
      }

      id = R.id.et_merchant_address_detail;
      MaterialEditText etMerchantAddressDetail = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_merchant_card_no;
      MaterialEditText etMerchantCardNo = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantCardNo == null) {
        break missingId;
      }

      id = R.id.et_merchant_idcard;
      MaterialEditText etMerchantIdcard = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantIdcard == null) {
        break missingId;
      }

      id = R.id.et_merchant_name;
      MaterialEditText etMerchantName = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantName == null) {
        break missingId;
      }

      id = R.id.et_merchant_phone;
      MaterialEditText etMerchantPhone = (MaterialEditText) rootView.findViewById(id);
      if (etMerchantPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MaterialEditText etUserName = (MaterialEditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = (ImageView) rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = (ImageView) rootView.findViewById(id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = (ImageView) rootView.findViewById(id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_merchant_image;
      ImageView ivMerchantImage = (ImageView) rootView.findViewById(id);
      if (ivMerchantImage == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      // Casts to XUILinearLayout, so a plain LinearLayout with this id would throw
      // ClassCastException.
      XUILinearLayout llTimeEnd = (XUILinearLayout) rootView.findViewById(id);
      if (llTimeEnd == null) {
        break missingId;
      }

      // Casting rootView to SmartRefreshLayout requires the layout's root to be that class, even
      // when all children were found.
      return new FragmentMerchantApplyBinding((SmartRefreshLayout) rootView, btnAddress, btnCommit,
          btnIdcardBack, btnIdcardFront, btnMerchantCardNoAddress, btnMerchantIdcardEnd,
          btnMerchantIdcardStart, cbIdcard, etMerchantAddressDetail, etMerchantCardNo,
          etMerchantIdcard, etMerchantName, etMerchantPhone, etUserName, ivBusinessLicense,
          ivIdcardBack, ivIdcardFront, ivMerchantImage, llTimeEnd);
    }
    // Turns the numeric id into its package:type/entry name. The NullPointerException message then
    // names the layout entry and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
