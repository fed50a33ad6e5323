/*
 * Gives callers typed, non-null references to the views of the fragment_merchant_add_phone layout,
 * so they need no lookups or casts of their own. Either inflate overload inflates the layout and
 * hands its root to bind. bind finds each view by id under that root and builds the instance only
 * when every view exists. If any lookup returns null, bind throws with the resource name of that
 * id rather than returning a partly filled object. An instance holds only final references into
 * the tree it was bound to, so a new tree needs a new bind call.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class FragmentMerchantAddPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set from a successful lookup in bind, so none is null once
   * an instance exists; field names follow the view ids, so btn_commit becomes btnCommit.
   */
  @NonNull
  public final ShadowTextView btnCommit;

  @NonNull
  public final AppCompatCheckBox checkBoxMer;

  @NonNull
  public final AppCompatCheckBox checkBoxUser;

  @NonNull
  public final MultiLineEditText etFactSheet;

  @NonNull
  public final MaterialEditText etImei;

  @NonNull
  public final MaterialEditText etMerPrice;

  @NonNull
  public final MaterialEditText etUserPrice;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final XUILinearLayout layoutBattery;

  @NonNull
  public final XUILinearLayout layoutBatteryIsNew;

  @NonNull
  public final XUILinearLayout layoutFactSheet;

  @NonNull
  public final XUILinearLayout layoutFineness;

  @NonNull
  public final XUILinearLayout layoutImei;

  @NonNull
  public final XUILinearLayout layoutMerPrice;

  @NonNull
  public final XUILinearLayout layoutUserPrice;

  @NonNull
  public final RecyclerView recycleViewDetail;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final MaterialSpinner sprinnerBattery;

  @NonNull
  public final MaterialSpinner sprinnerBatteryIsNew;

  @NonNull
  public final MaterialSpinner sprinnerBrand;

  @NonNull
  public final MaterialSpinner sprinnerColor;

  @NonNull
  public final MaterialSpinner sprinnerFineness;

  @NonNull
  public final MaterialSpinner sprinnerModel;

  @NonNull
  public final MaterialSpinner sprinnerRam;

  @NonNull
  public final MaterialSpinner sprinnerStorage;

  @NonNull
  public final MaterialSpinner sprinnerType;

  @NonNull
  public final MaterialSpinner sprinnerVersion;

  /**
   * Private, so bind is the only way to build an instance; the constructor checks nothing and
   * relies on bind having rejected every null view. Arguments must come in this exact order,
   * because several share a type (ten are MaterialSpinner) and a swap would still compile but wire
   * a field to the wrong view.
   */
  private FragmentMerchantAddPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnCommit, @NonNull AppCompatCheckBox checkBoxMer,
      @NonNull AppCompatCheckBox checkBoxUser, @NonNull MultiLineEditText etFactSheet,
      @NonNull MaterialEditText etImei, @NonNull MaterialEditText etMerPrice,
      @NonNull MaterialEditText etUserPrice, @NonNull AppCompatImageView ivScan,
      @NonNull XUILinearLayout layoutBattery, @NonNull XUILinearLayout layoutBatteryIsNew,
      @NonNull XUILinearLayout layoutFactSheet, @NonNull XUILinearLayout layoutFineness,
      @NonNull XUILinearLayout layoutImei, @NonNull XUILinearLayout layoutMerPrice,
      @NonNull XUILinearLayout layoutUserPrice, @NonNull RecyclerView recycleViewDetail,
      @NonNull NestedScrollView scrollview, @NonNull MaterialSpinner sprinnerBattery,
      @NonNull MaterialSpinner sprinnerBatteryIsNew, @NonNull MaterialSpinner sprinnerBrand,
      @NonNull MaterialSpinner sprinnerColor, @NonNull MaterialSpinner sprinnerFineness,
      @NonNull MaterialSpinner sprinnerModel, @NonNull MaterialSpinner sprinnerRam,
      @NonNull MaterialSpinner sprinnerStorage, @NonNull MaterialSpinner sprinnerType,
      @NonNull MaterialSpinner sprinnerVersion) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkBoxMer = checkBoxMer;
    this.checkBoxUser = checkBoxUser;
    this.etFactSheet = etFactSheet;
    this.etImei = etImei;
    this.etMerPrice = etMerPrice;
    this.etUserPrice = etUserPrice;
    this.ivScan = ivScan;
    this.layoutBattery = layoutBattery;
    this.layoutBatteryIsNew = layoutBatteryIsNew;
    this.layoutFactSheet = layoutFactSheet;
    this.layoutFineness = layoutFineness;
    this.layoutImei = layoutImei;
    this.layoutMerPrice = layoutMerPrice;
    this.layoutUserPrice = layoutUserPrice;
    this.recycleViewDetail = recycleViewDetail;
    this.scrollview = scrollview;
    this.sprinnerBattery = sprinnerBattery;
    this.sprinnerBatteryIsNew = sprinnerBatteryIsNew;
    this.sprinnerBrand = sprinnerBrand;
    this.sprinnerColor = sprinnerColor;
    this.sprinnerFineness = sprinnerFineness;
    this.sprinnerModel = sprinnerModel;
    this.sprinnerRam = sprinnerRam;
    this.sprinnerStorage = sprinnerStorage;
    this.sprinnerType = sprinnerType;
    this.sprinnerVersion = sprinnerVersion;
  }

  /**
   * Returns the same object that was passed to bind; every other field was found in the tree under
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; with a null parent,
   * LayoutInflater builds no layout params for the root, so the root element's layout_ attributes
   * from the XML are not applied.
   */
  @NonNull
  public static FragmentMerchantAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout params for the root.
   * attachToRoot is always false, because with true LayoutInflater returns the parent instead of
   * the layout root, and bind needs the layout root.
   */
  @NonNull
  public static FragmentMerchantAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_add_phone, parent, false);
    // Attaching is done by hand, so root still points at the layout; a true attachToParent with a
    // null parent throws NullPointerException here, before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, so the lookups do not depend on
    // attachToParent.
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first missing one, so when several ids
   * are absent only the earliest in this order is reported. Each call searches the whole tree
   * again and reuses no earlier result.
   */
  @NonNull
  public static FragmentMerchantAddPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each successful lookup falls through to the next; a break skips the return at the end and
    // lands on the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_commit;
      // A view with this id but another class fails at the cast with ClassCastException and never
      // reaches the null check; null means neither rootView nor any view under it has the id.
      ShadowTextView btnCommit = (ShadowTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.checkBox_mer;
      AppCompatCheckBox checkBoxMer = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBoxMer == null) {
        break missingId;
      }

      id = R.id.checkBox_user;
      AppCompatCheckBox checkBoxUser = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBoxUser == null) {
        break missingId;
      }

      id = R.id.et_fact_sheet;
      MultiLineEditText etFactSheet = (MultiLineEditText) rootView.findViewById(id);
      if (etFactSheet == null) {
        break missingId;
      }

      id = R.id.et_imei;
      MaterialEditText etImei = (MaterialEditText) rootView.findViewById(id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.et_mer_price;
      MaterialEditText etMerPrice = (MaterialEditText) rootView.findViewById(id);
      if (etMerPrice == null) {
        break missingId;
      }

      id = R.id.et_user_price;
      MaterialEditText etUserPrice = (MaterialEditText) rootView.findViewById(id);
      if (etUserPrice == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = (AppCompatImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_battery;
      XUILinearLayout layoutBattery = (XUILinearLayout) rootView.findViewById(id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layout_battery_is_new;
      XUILinearLayout layoutBatteryIsNew = (XUILinearLayout) rootView.findViewById(id);
      if (layoutBatteryIsNew == null) {
        break missingId;
      }

      id = R.id.layout_fact_sheet;
      XUILinearLayout layoutFactSheet = (XUILinearLayout) rootView.findViewById(id);
      if (layoutFactSheet == null) {
        break missingId;
      }

      id = R.id.layout_fineness;
      XUILinearLayout layoutFineness = (XUILinearLayout) rootView.findViewById(id);
      if (layoutFineness == null) {
        break missingId;
      }

      id = R.id.layout_imei;
      XUILinearLayout layoutImei = (XUILinearLayout) rootView.findViewById(id);
      if (layoutImei == null) {
        break missingId;
      }

      id = R.id.layout_mer_price;
      XUILinearLayout layoutMerPrice = (XUILinearLayout) rootView.findViewById(id);
      if (layoutMerPrice == null) {
        break missingId;
      }

      id = R.id.layout_user_price;
      XUILinearLayout layoutUserPrice = (XUILinearLayout) rootView.findViewById(id);
      if (layoutUserPrice == null) {
        break missingId;
      }

      id = R.id.recycleView_detail;
      RecyclerView recycleViewDetail = (RecyclerView) rootView.findViewById(id);
      if (recycleViewDetail == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sprinner_battery;
      MaterialSpinner sprinnerBattery = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerBattery == null) {
        break missingId;
      }

      id = R.id.sprinner_battery_is_new;
      MaterialSpinner sprinnerBatteryIsNew = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerBatteryIsNew == null) {
        break missingId;
      }

      id = R.id.sprinner_brand;
      MaterialSpinner sprinnerBrand = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerBrand == null) {
        break missingId;
      }

      id = R.id.sprinner_color;
      MaterialSpinner sprinnerColor = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerColor == null) {
        break missingId;
      }

      id = R.id.sprinner_fineness;
      MaterialSpinner sprinnerFineness = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerFineness == null) {
        break missingId;
      }

      id = R.id.sprinner_model;
      MaterialSpinner sprinnerModel = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerModel == null) {
        break missingId;
      }

      id = R.id.sprinner_ram;
      MaterialSpinner sprinnerRam = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerRam == null) {
        break missingId;
      }

      id = R.id.sprinner_storage;
      MaterialSpinner sprinnerStorage = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerStorage == null) {
        break missingId;
      }

      id = R.id.sprinner_type;
      MaterialSpinner sprinnerType = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerType == null) {
        break missingId;
      }

      id = R.id.sprinner_version;
      MaterialSpinner sprinnerVersion = (MaterialSpinner) rootView.findViewById(id);
      if (sprinnerVersion == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; the root cast still throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentMerchantAddPhoneBinding((LinearLayout) rootView, btnCommit, checkBoxMer,
          checkBoxUser, etFactSheet, etImei, etMerPrice, etUserPrice, ivScan, layoutBattery,
          layoutBatteryIsNew, layoutFactSheet, layoutFineness, layoutImei, layoutMerPrice,
          layoutUserPrice, recycleViewDetail, scrollview, sprinnerBattery, sprinnerBatteryIsNew,
          sprinnerBrand, sprinnerColor, sprinnerFineness, sprinnerModel, sprinnerRam,
          sprinnerStorage, sprinnerType, sprinnerVersion);
    }
    // Example: if btn_commit and checkBox_mer are found but checkBox_user is not, id is
    // R.id.checkBox_user here and the message ends with its full name in the form
    // package:id/checkBox_user.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate overload declares it, and it passes out of
    // them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
