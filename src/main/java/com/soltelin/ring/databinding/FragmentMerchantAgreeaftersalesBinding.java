/*
 * Supplies typed, non-null references to the seven child views of the
 * fragment_merchant_agreeaftersales layout. The inflate overloads build the tree and pass its root
 * to bind, which looks up each id in a fixed order. bind constructs the instance only when all
 * seven are present. A missing view makes bind throw instead, naming the resource id that failed.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class FragmentMerchantAgreeaftersalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aftersalesType and returnType are both MaterialSpinner, so the constructor and bind must keep
   * each in its own position; swapping them would still compile.
   */
  @NonNull
  public final MaterialSpinner aftersalesType;

  @NonNull
  public final ShadowTextView btnSalessubmit;

  @NonNull
  public final EditText etLogistics;

  @NonNull
  public final EditText etSalesnotes;

  @NonNull
  public final MaterialSpinner returnType;

  @NonNull
  public final TextView tvAgreeadd;

  @NonNull
  public final TextView tvAgreeaddname;

  private FragmentMerchantAgreeaftersalesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner aftersalesType, @NonNull ShadowTextView btnSalessubmit,
      @NonNull EditText etLogistics, @NonNull EditText etSalesnotes,
      @NonNull MaterialSpinner returnType, @NonNull TextView tvAgreeadd,
      @NonNull TextView tvAgreeaddname) {
    this.rootView = rootView;
    this.aftersalesType = aftersalesType;
    this.btnSalessubmit = btnSalessubmit;
    this.etLogistics = etLogistics;
    this.etSalesnotes = etSalesnotes;
    this.returnType = returnType;
    this.tvAgreeadd = tvAgreeadd;
    this.tvAgreeaddname = tvAgreeaddname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantAgreeaftersalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantAgreeaftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout itself rather than parent; attaching
    // is done with addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merchant_agreeaftersales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantAgreeaftersalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each successful lookup falls through to the next, and the return is reached only when all
    // seven are found; a break lands on the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.aftersales_type;
      MaterialSpinner aftersalesType = (MaterialSpinner) rootView.findViewById(id);
      if (aftersalesType == null) {
        break missingId;
      }

      id = R.id.btn_salessubmit;
      ShadowTextView btnSalessubmit = (ShadowTextView) rootView.findViewById(id);
      if (btnSalessubmit == null) {
        break missingId;
      }

      id = R.id.et_logistics;
      EditText etLogistics = (EditText) rootView.findViewById(id);
      if (etLogistics == null) {
        break missingId;
      }

      id = R.id.et_salesnotes;
      EditText etSalesnotes = (EditText) rootView.findViewById(id);
      if (etSalesnotes == null) {
        break missingId;
      }

      id = R.id.return_type;
      MaterialSpinner returnType = (MaterialSpinner) rootView.findViewById(id);
      if (returnType == null) {
        break missingId;
      }

      id = R.id.tv_agreeadd;
      TextView tvAgreeadd = (TextView) rootView.findViewById(id);
      if (tvAgreeadd == null) {
        break missingId;
      }

      id = R.id.tv_agreeaddname;
      TextView tvAgreeaddname = (TextView) rootView.findViewById(id);
      if (tvAgreeaddname == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentMerchantAgreeaftersalesBinding((LinearLayout) rootView, aftersalesType,
          btnSalessubmit, etLogistics, etSalesnotes, returnType, tvAgreeadd, tvAgreeaddname);
    }
    // Example: if aftersales_type, btn_salessubmit and et_logistics are found but et_salesnotes is
    // not, the message ends with package:id/et_salesnotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
