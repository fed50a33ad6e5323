/*
 * Binds the fragment_drop_down_menu layout, whose LinearLayout root holds one required
 * DropDownMenu. inflate creates the view tree and passes it to bind. bind finds the menu by ID and
 * either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

public final class FragmentDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu searchDropdownMenu;

  private FragmentDropDownMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu searchDropdownMenu) {
    this.rootView = rootView;
    this.searchDropdownMenu = searchDropdownMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are not turned into layout params;
    // use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root joins it through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropDownMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required child; if the layout has no view with this ID, the block is left and the
      // exception names search_dropdown_menu.
      id = R.id.search_dropdown_menu;
      DropDownMenu searchDropdownMenu = rootView.findViewById(id);
      if (searchDropdownMenu == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new FragmentDropDownMenuBinding((LinearLayout) rootView, searchDropdownMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
