/*
 * Binds fragment_address_add, a SmartRefreshLayout root, to six input and action views: a
 * ShadowTextView, a CheckBox, two MaterialEditText fields, a plain EditText and a TextView.
 * inflate produces the tree and bind resolves each id in a fixed order, stopping at the first one
 * missing with a NullPointerException that names it. Fields are final and set once, so a binding
 * stays tied to the tree it was bound from.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentAddressAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot as SmartRefreshLayout, the layout's top-level view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShadowTextView btnSaveadd;

  @NonNull
  public final CheckBox checkAddress;

  @NonNull
  public final MaterialEditText etAddName;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final MaterialEditText etAddressPhone;

  @NonNull
  public final TextView tvAddressCity;

  private FragmentAddressAddBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShadowTextView btnSaveadd, @NonNull CheckBox checkAddress,
      @NonNull MaterialEditText etAddName, @NonNull EditText etAddressDetail,
      @NonNull MaterialEditText etAddressPhone, @NonNull TextView tvAddressCity) {
    this.rootView = rootView;
    this.btnSaveadd = btnSaveadd;
    this.checkAddress = checkAddress;
    this.etAddName = etAddName;
    this.etAddressDetail = etAddressDetail;
    this.etAddressPhone = etAddressPhone;
    this.tvAddressCity = tvAddressCity;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so root layout_ attributes are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout itself; params still come from parent when
    // one is given.
    View root = inflater.inflate(R.layout.fragment_address_add, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAddBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; after a break it names the first missing view, e.g. et_add_name
    // when btn_saveadd and check_address were found.
    int id;
    missingId: {
      id = R.id.btn_saveadd;
      ShadowTextView btnSaveadd = rootView.findViewById(id);
      if (btnSaveadd == null) {
        break missingId;
      }

      id = R.id.check_address;
      CheckBox checkAddress = rootView.findViewById(id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.et_add_name;
      // findViewById is generic, so if the view with this id exists but is not a MaterialEditText
      // the assignment throws ClassCastException rather than taking the missing-id path.
      MaterialEditText etAddName = rootView.findViewById(id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      MaterialEditText etAddressPhone = rootView.findViewById(id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      // All six views were found; the root must be a SmartRefreshLayout or the cast fails.
      return new FragmentAddressAddBinding((SmartRefreshLayout) rootView, btnSaveadd, checkAddress,
          etAddName, etAddressDetail, etAddressPhone, tvAddressCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
