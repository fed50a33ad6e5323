/*
 * Binds the layout_drop_down_price layout, a LinearLayout root holding two RadioButtons, to typed
 * fields. inflate creates the view hierarchy and hands its root to bind, which finds both buttons
 * by ID and builds the instance only when both exist. Otherwise it throws, naming the first
 * missing ID.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class LayoutDropDownPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioNinjas;

  @NonNull
  public final RadioButton radioPirates;

  private LayoutDropDownPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioNinjas, @NonNull RadioButton radioPirates) {
    this.rootView = rootView;
    this.radioNinjas = radioNinjas;
    this.radioPirates = radioPirates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, when requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drop_down_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so breaking out after a null result leaves it naming the
    // missing button. radio_ninjas is checked before radio_pirates.
    missingId: {
      id = R.id.radio_ninjas;
      RadioButton radioNinjas = rootView.findViewById(id);
      if (radioNinjas == null) {
        break missingId;
      }

      id = R.id.radio_pirates;
      RadioButton radioPirates = rootView.findViewById(id);
      if (radioPirates == null) {
        break missingId;
      }

      // The LinearLayout cast assumes rootView is this layout's root; a different root type throws
      // ClassCastException.
      return new LayoutDropDownPriceBinding((LinearLayout) rootView, radioNinjas, radioPirates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
