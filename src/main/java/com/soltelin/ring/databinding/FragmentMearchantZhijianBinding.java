/*
 * Binds the fragment_mearchant_zhijian layout, a NestedScrollView root, to seven typed views: two
 * images and five labels. Both inflate overloads end in bind, the only place views are resolved.
 * bind constructs the binding only after all seven ids are found; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id that was not found.
 * Fields are final and set once by the private constructor.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentMearchantZhijianBinding implements ViewBinding {
  /**
   * Returned by getRoot with the NestedScrollView type, so scrolling methods are usable without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBarcode;

  /**
   * Declared as RadiusImageView while ivBarcode is a plain ImageView; the cast in bind needs the
   * layout to use these classes or subclasses of them.
   */
  @NonNull
  public final RadiusImageView ivPhoneImg;

  @NonNull
  public final TextView tvBarcodeTitle;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneXin;

  @NonNull
  public final TextView tvStoreName;

  private FragmentMearchantZhijianBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBarcode, @NonNull RadiusImageView ivPhoneImg,
      @NonNull TextView tvBarcodeTitle, @NonNull TextView tvPhonePrice,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneXin, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.ivPhoneImg = ivPhoneImg;
    this.tvBarcodeTitle = tvBarcodeTitle;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneXin = tvPhoneXin;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMearchantZhijianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container; pass the
    // container to the other overload when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantZhijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView itself; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_mearchant_zhijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantZhijianBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: a layout lacking only tv_phone_xin passes the first five checks, sets id to
      // R.id.tv_phone_xin, breaks out, and the message names that id; tv_store_name is never
      // looked up.
      id = R.id.iv_barcode;
      ImageView ivBarcode = (ImageView) rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      RadiusImageView ivPhoneImg = (RadiusImageView) rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.tv_barcode_title;
      TextView tvBarcodeTitle = (TextView) rootView.findViewById(id);
      if (tvBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_price;
      TextView tvPhonePrice = (TextView) rootView.findViewById(id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = (TextView) rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_xin;
      TextView tvPhoneXin = (TextView) rootView.findViewById(id);
      if (tvPhoneXin == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; five of them are TextView, so the
      // compiler would accept two labels passed in swapped positions.
      return new FragmentMearchantZhijianBinding((NestedScrollView) rootView, ivBarcode, ivPhoneImg,
          tvBarcodeTitle, tvPhonePrice, tvPhoneTitle, tvPhoneXin, tvStoreName);
    }
    // Runs only after a break, when id holds the R.id value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
