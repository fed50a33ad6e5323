/*
 * Binds the fragment_my layout, typed as a LinearLayoutCompat root, to sixteen public view
 * references: eight btnMore text views, four tvOrder text views, an update button, a head image,
 * an order-list SuperTextView and a user-name text view. Either inflate overload creates the tree
 * and hands it to bind. bind looks up each id in a fixed order and builds the binding only when
 * all sixteen are found. Otherwise it stops at the first missing id and throws a
 * NullPointerException naming it. The references are final and are fixed when bind runs.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is a view that
 * was found in the tree.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The eight btnMore and four tvOrder fields are all plain TextViews that differ only by id. Code
   * picking one by number must match the suffix, for example btnMore05 is btn_more_05.
   */
  @NonNull
  public final TextView btnMore01;

  @NonNull
  public final TextView btnMore02;

  @NonNull
  public final TextView btnMore03;

  @NonNull
  public final TextView btnMore04;

  @NonNull
  public final TextView btnMore05;

  @NonNull
  public final TextView btnMore06;

  @NonNull
  public final TextView btnMore07;

  @NonNull
  public final TextView btnMore08;

  @NonNull
  public final RoundButton btnUpdateInfo;

  @NonNull
  public final RadiusImageView ivUserHead;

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

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments arrive in the same order bind finds them, which is alphabetical by field name.
   * Swapping two TextView arguments of the same type would still compile but would cross-wire the
   * fields.
   */
  private FragmentMyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnMore01,
      @NonNull TextView btnMore02, @NonNull TextView btnMore03, @NonNull TextView btnMore04,
      @NonNull TextView btnMore05, @NonNull TextView btnMore06, @NonNull TextView btnMore07,
      @NonNull TextView btnMore08, @NonNull RoundButton btnUpdateInfo,
      @NonNull RadiusImageView ivUserHead, @NonNull TextView tvOrder01, @NonNull TextView tvOrder02,
      @NonNull TextView tvOrder03, @NonNull TextView tvOrder04, @NonNull SuperTextView tvOrderList,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnMore01 = btnMore01;
    this.btnMore02 = btnMore02;
    this.btnMore03 = btnMore03;
    this.btnMore04 = btnMore04;
    this.btnMore05 = btnMore05;
    this.btnMore06 = btnMore06;
    this.btnMore07 = btnMore07;
    this.btnMore08 = btnMore08;
    this.btnUpdateInfo = btnUpdateInfo;
    this.ivUserHead = ivUserHead;
    this.tvOrder01 = tvOrder01;
    this.tvOrder02 = tvOrder02;
    this.tvOrder03 = tvOrder03;
    this.tvOrder04 = tvOrder04;
    this.tvOrderList = tvOrderList;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root narrowed to LinearLayoutCompat rather than the plain View of the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // parameters to the root. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block early, skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // The lookups run top to bottom, so if several views are missing only the first is reported:
      // btn_more_01 is reported before tv_user_name.
      id = R.id.btn_more_01;
      TextView btnMore01 = rootView.findViewById(id);
      if (btnMore01 == null) {
        break missingId;
      }

      id = R.id.btn_more_02;
      TextView btnMore02 = rootView.findViewById(id);
      if (btnMore02 == null) {
        break missingId;
      }

      id = R.id.btn_more_03;
      TextView btnMore03 = rootView.findViewById(id);
      if (btnMore03 == null) {
        break missingId;
      }

      id = R.id.btn_more_04;
      TextView btnMore04 = rootView.findViewById(id);
      if (btnMore04 == null) {
        break missingId;
      }

      id = R.id.btn_more_05;
      TextView btnMore05 = rootView.findViewById(id);
      if (btnMore05 == null) {
        break missingId;
      }

      id = R.id.btn_more_06;
      TextView btnMore06 = rootView.findViewById(id);
      if (btnMore06 == null) {
        break missingId;
      }

      id = R.id.btn_more_07;
      TextView btnMore07 = rootView.findViewById(id);
      if (btnMore07 == null) {
        break missingId;
      }

      id = R.id.btn_more_08;
      TextView btnMore08 = rootView.findViewById(id);
      if (btnMore08 == null) {
        break missingId;
      }

      id = R.id.btn_update_info;
      // findViewById is generic, so the cast to RoundButton happens at this assignment. A view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      RoundButton btnUpdateInfo = rootView.findViewById(id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RadiusImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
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
      SuperTextView tvOrderList = rootView.findViewById(id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; binding a different tree
      // that has the same ids fails here.
      return new FragmentMyBinding((LinearLayoutCompat) rootView, btnMore01, btnMore02, btnMore03,
          btnMore04, btnMore05, btnMore06, btnMore07, btnMore08, btnUpdateInfo, ivUserHead,
          tvOrder01, tvOrder02, tvOrder03, tvOrder04, tvOrderList, tvUserName);
    }
    // getResourceName returns the qualified form, e.g. "com.soltelin.ring:id/tv_user_name", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
