/*
 * Gives typed access to nineteen views of the fragment_mearchant_my layout under a
 * LinearLayoutCompat root: four numbered btn_mearchant_my views, four numbered tv_order views, a
 * ShadowTextView, a RadiusImageView, a SuperTextView and several plain TextViews. Callers get a
 * binding only through inflate or bind; inflate produces the view tree and bind walks the ids in
 * field order, building the binding once all are found and throwing on the first gap. The fields
 * are final and set only in the private constructor.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentMearchantMyBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, the class bind casts its argument to; LinearLayoutCompat does
   * not extend the platform LinearLayout, so a root of that platform class fails the cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four btnMearchantMy fields differ only in their numeric suffix and map one-to-one to ids
   * btn_mearchant_my_01 through btn_mearchant_my_04.
   */
  @NonNull
  public final TextView btnMearchantMy01;

  @NonNull
  public final TextView btnMearchantMy02;

  @NonNull
  public final TextView btnMearchantMy03;

  @NonNull
  public final TextView btnMearchantMy04;

  @NonNull
  public final ShadowTextView btnMearchantWithdraw;

  @NonNull
  public final TextView clickMoneyRecord;

  @NonNull
  public final RadiusImageView ivUserHead;

  @NonNull
  public final TextView tvMearchantAddress;

  @NonNull
  public final TextView tvMearchantAll;

  @NonNull
  public final TextView tvMearchantMonth;

  @NonNull
  public final TextView tvMearchantPhone;

  /**
   * The id tv_mearchant_title is also bound in FragmentMearchantHomeBinding, there as
   * AppCompatTextView; here the wider TextView type is used, so any TextView subclass under this
   * id passes the assignment.
   */
  @NonNull
  public final TextView tvMearchantTitle;

  @NonNull
  public final TextView tvMearchantToday;

  @NonNull
  public final TextView tvMearchantYe;

  /**
   * tvOrder01 to tvOrder04 follow the same suffix scheme, matching ids tv_order_01 through
   * tv_order_04.
   */
  @NonNull
  public final TextView tvOrder01;

  @NonNull
  public final TextView tvOrder02;

  @NonNull
  public final TextView tvOrder03;

  @NonNull
  public final TextView tvOrder04;

  @NonNull
  public final SuperTextView tvOrderList;

  private FragmentMearchantMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnMearchantMy01, @NonNull TextView btnMearchantMy02,
      @NonNull TextView btnMearchantMy03, @NonNull TextView btnMearchantMy04,
      @NonNull ShadowTextView btnMearchantWithdraw, @NonNull TextView clickMoneyRecord,
      @NonNull RadiusImageView ivUserHead, @NonNull TextView tvMearchantAddress,
      @NonNull TextView tvMearchantAll, @NonNull TextView tvMearchantMonth,
      @NonNull TextView tvMearchantPhone, @NonNull TextView tvMearchantTitle,
      @NonNull TextView tvMearchantToday, @NonNull TextView tvMearchantYe,
      @NonNull TextView tvOrder01, @NonNull TextView tvOrder02, @NonNull TextView tvOrder03,
      @NonNull TextView tvOrder04, @NonNull SuperTextView tvOrderList) {
    this.rootView = rootView;
    this.btnMearchantMy01 = btnMearchantMy01;
    this.btnMearchantMy02 = btnMearchantMy02;
    this.btnMearchantMy03 = btnMearchantMy03;
    this.btnMearchantMy04 = btnMearchantMy04;
    this.btnMearchantWithdraw = btnMearchantWithdraw;
    this.clickMoneyRecord = clickMoneyRecord;
    this.ivUserHead = ivUserHead;
    this.tvMearchantAddress = tvMearchantAddress;
    this.tvMearchantAll = tvMearchantAll;
    this.tvMearchantMonth = tvMearchantMonth;
    this.tvMearchantPhone = tvMearchantPhone;
    this.tvMearchantTitle = tvMearchantTitle;
    this.tvMearchantToday = tvMearchantToday;
    this.tvMearchantYe = tvMearchantYe;
    this.tvOrder01 = tvOrder01;
    this.tvOrder02 = tvOrder02;
    this.tvOrder03 = tvOrder03;
    this.tvOrder04 = tvOrder04;
    this.tvOrderList = tvOrderList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and its root carries no parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentMearchantMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMearchantMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view, not parent, and
    // bind casts that view to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_mearchant_my, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMearchantMyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // With nineteen sequential checks the first absent id wins: if btn_mearchant_my_01 through
    // click_money_record are present but iv_user_head is not, id holds R.id.iv_user_head and the
    // twelve later ids are never searched.
    missingId: {
      id = R.id.btn_mearchant_my_01;
      TextView btnMearchantMy01 = rootView.findViewById(id);
      if (btnMearchantMy01 == null) {
        break missingId;
      }

      id = R.id.btn_mearchant_my_02;
      TextView btnMearchantMy02 = rootView.findViewById(id);
      if (btnMearchantMy02 == null) {
        break missingId;
      }

      id = R.id.btn_mearchant_my_03;
      TextView btnMearchantMy03 = rootView.findViewById(id);
      if (btnMearchantMy03 == null) {
        break missingId;
      }

      id = R.id.btn_mearchant_my_04;
      TextView btnMearchantMy04 = rootView.findViewById(id);
      if (btnMearchantMy04 == null) {
        break missingId;
      }

      id = R.id.btn_mearchant_withdraw;
      // findViewById's generic result is cast on this assignment, so a view of another class under
      // this id surfaces as a ClassCastException, not as the missing-view error.
      ShadowTextView btnMearchantWithdraw = rootView.findViewById(id);
      if (btnMearchantWithdraw == null) {
        break missingId;
      }

      id = R.id.click_money_record;
      TextView clickMoneyRecord = rootView.findViewById(id);
      if (clickMoneyRecord == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RadiusImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_address;
      TextView tvMearchantAddress = rootView.findViewById(id);
      if (tvMearchantAddress == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_all;
      TextView tvMearchantAll = rootView.findViewById(id);
      if (tvMearchantAll == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_month;
      TextView tvMearchantMonth = rootView.findViewById(id);
      if (tvMearchantMonth == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_phone;
      TextView tvMearchantPhone = rootView.findViewById(id);
      if (tvMearchantPhone == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_title;
      TextView tvMearchantTitle = rootView.findViewById(id);
      if (tvMearchantTitle == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_today;
      TextView tvMearchantToday = rootView.findViewById(id);
      if (tvMearchantToday == null) {
        break missingId;
      }

      id = R.id.tv_mearchant_ye;
      TextView tvMearchantYe = rootView.findViewById(id);
      if (tvMearchantYe == null) {
        break missingId;
      }

      id = R.id.tv_order_01;
      TextView tvOrder01 = rootView.findViewById(id);
      if (tvOrder01 == null) {
        break missingId;
      }

      id = R.id.tv_order_02;
      TextView tvOrder02 = rootView.findViewById(id);
      if (tvOrder02 == null) {
        break missingId;
      }

      id = R.id.tv_order_03;
      TextView tvOrder03 = rootView.findViewById(id);
      if (tvOrder03 == null) {
        break missingId;
      }

      id = R.id.tv_order_04;
      TextView tvOrder04 = rootView.findViewById(id);
      if (tvOrder04 == null) {
        break missingId;
      }

      id = R.id.tv_order_list;
      // Last lookup; tvOrderList is the only SuperTextView in this binding.
      SuperTextView tvOrderList = rootView.findViewById(id);
      if (tvOrderList == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; most parameters share the TextView type,
      // so a swapped pair of arguments would still compile and the order must match the
      // constructor exactly.
      return new FragmentMearchantMyBinding((LinearLayoutCompat) rootView, btnMearchantMy01,
          btnMearchantMy02, btnMearchantMy03, btnMearchantMy04, btnMearchantWithdraw,
          clickMoneyRecord, ivUserHead, tvMearchantAddress, tvMearchantAll, tvMearchantMonth,
          tvMearchantPhone, tvMearchantTitle, tvMearchantToday, tvMearchantYe, tvOrder01, tvOrder02,
          tvOrder03, tvOrder04, tvOrderList);
    }
    // The error path reports just one id, the first missing in the order above, as its resource
    // name inside the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
