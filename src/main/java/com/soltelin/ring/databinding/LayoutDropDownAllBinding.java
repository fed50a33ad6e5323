/*
 * Holds typed references to the views of the layout_drop_down_all layout: a LinearLayout root with
 * a ShadowTextView, a RoundButton and a RecyclerView inside it. Both inflate methods end in bind,
 * and callers holding an already inflated view can call bind directly. bind looks up each child by
 * ID and throws if one is absent, so a constructed instance never holds a null view. Beyond those
 * references the class keeps no state.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class LayoutDropDownAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnDropAllCommit;

  @NonNull
  public final RoundButton btnDropAllReset;

  @NonNull
  public final RecyclerView rvChooseAll;

  private LayoutDropDownAllBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnDropAllCommit, @NonNull RoundButton btnDropAllReset,
      @NonNull RecyclerView rvChooseAll) {
    this.rootView = rootView;
    this.btnDropAllCommit = btnDropAllCommit;
    this.btnDropAllReset = btnDropAllReset;
    this.rvChooseAll = rvChooseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while still returning the layout's own root, which bind needs. Attaching is done
    // by hand instead. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_drop_down_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so an early break leaves it naming the first missing
    // view, checked in the order commit, reset, list.
    missingId: {
      id = R.id.btn_drop_all_commit;
      ShadowTextView btnDropAllCommit = rootView.findViewById(id);
      if (btnDropAllCommit == null) {
        break missingId;
      }

      id = R.id.btn_drop_all_reset;
      RoundButton btnDropAllReset = rootView.findViewById(id);
      if (btnDropAllReset == null) {
        break missingId;
      }

      id = R.id.rv_choose_all;
      RecyclerView rvChooseAll = rootView.findViewById(id);
      if (rvChooseAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type throws
      // ClassCastException here, even after all three children were found.
      return new LayoutDropDownAllBinding((LinearLayout) rootView, btnDropAllCommit,
          btnDropAllReset, rvChooseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
