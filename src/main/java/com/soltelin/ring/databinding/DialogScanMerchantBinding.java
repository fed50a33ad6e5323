/*
 * Holds typed references to the nine views of the dialog_scan_merchant layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which resolves each view by id once, so
 * callers read the public final fields instead of calling findViewById again. The object keeps no
 * state besides these references, all set once in the private constructor.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogScanMerchantBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScanCode;

  @NonNull
  public final RadiusImageView ivPhoneImg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayoutCompat llClickAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneXin;

  private DialogScanMerchantBinding(@NonNull LinearLayout rootView, @NonNull EditText etScanCode,
      @NonNull RadiusImageView ivPhoneImg, @NonNull ImageView ivScan,
      @NonNull LinearLayoutCompat llClickAddress, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvPhonePrice, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPhoneXin) {
    this.rootView = rootView;
    this.etScanCode = etScanCode;
    this.ivPhoneImg = ivPhoneImg;
    this.ivScan = ivScan;
    this.llClickAddress = llClickAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneXin = tvPhoneXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater cannot build layout params, so the root's layout_
    // attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built from it; attach is always false
    // so that root stays the inflated layout and not the parent LayoutInflater would return, and
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.dialog_scan_merchant, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanMerchantBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; a failed lookup breaks out with it still set, so the
    // message below names the first missing view, e.g. with iv_scan absent id is R.id.iv_scan and
    // later ids are never tried.
    int id;
    missingId: {
      id = R.id.et_scan_code;
      EditText etScanCode = rootView.findViewById(id);
      if (etScanCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_click_address;
      LinearLayoutCompat llClickAddress = rootView.findViewById(id);
      if (llClickAddress == null) {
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

      id = R.id.tv_phone_price;
      TextView tvPhonePrice = rootView.findViewById(id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_xin;
      TextView tvPhoneXin = rootView.findViewById(id);
      if (tvPhoneXin == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogScanMerchantBinding((LinearLayout) rootView, etScanCode, ivPhoneImg, ivScan,
          llClickAddress, tvAddressDetail, tvAddressName, tvPhonePrice, tvPhoneTitle, tvPhoneXin);
    }
    // Turns the int id into its full resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
