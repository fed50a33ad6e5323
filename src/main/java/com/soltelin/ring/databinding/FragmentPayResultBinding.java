/*
 * Binds R.layout.fragment_pay_result. inflate builds the view tree, and bind finds its two
 * ShadowTextView buttons, the image and the text by ID before wrapping them with the root
 * LinearLayout. A missing view stops binding with a NullPointerException that names it, so a
 * returned instance always has all four references set.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView buttonPay00;

  @NonNull
  public final ShadowTextView buttonPay01;

  @NonNull
  public final ImageView imagePayResult;

  @NonNull
  public final TextView textPayResult;

  private FragmentPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView buttonPay00, @NonNull ShadowTextView buttonPay01,
      @NonNull ImageView imagePayResult, @NonNull TextView textPayResult) {
    this.rootView = rootView;
    this.buttonPay00 = buttonPay00;
    this.buttonPay01 = buttonPay01;
    this.imagePayResult = imagePayResult;
    this.textPayResult = textPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_pay_result, parent, false);
    // When true, this needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break from this block leaves the failing ID
    // there for the message below. If buttonPay00 is missing, the other three views are never
    // searched.
    missingId: {
      id = R.id.button_pay_00;
      ShadowTextView buttonPay00 = rootView.findViewById(id);
      if (buttonPay00 == null) {
        break missingId;
      }

      id = R.id.button_pay_01;
      ShadowTextView buttonPay01 = rootView.findViewById(id);
      if (buttonPay01 == null) {
        break missingId;
      }

      id = R.id.image_pay_result;
      ImageView imagePayResult = rootView.findViewById(id);
      if (imagePayResult == null) {
        break missingId;
      }

      id = R.id.text_pay_result;
      TextView textPayResult = rootView.findViewById(id);
      if (textPayResult == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new FragmentPayResultBinding((LinearLayout) rootView, buttonPay00, buttonPay01,
          imagePayResult, textPayResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
