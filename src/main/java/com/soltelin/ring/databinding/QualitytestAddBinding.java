/*
 * Maps the qualitytest_add layout, a LinearLayout root holding a nested LinearLayout and two
 * TextViews, to a binding with one final field per view. inflate creates the hierarchy and passes
 * its root to bind. bind finds each child by ID and builds the object only if all three exist.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class QualitytestAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEditadd;

  @NonNull
  public final TextView tvQaaddinfo;

  @NonNull
  public final TextView tvQaaddusername;

  private QualitytestAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEditadd,
      @NonNull TextView tvQaaddinfo, @NonNull TextView tvQaaddusername) {
    this.rootView = rootView;
    this.llEditadd = llEditadd;
    this.tvQaaddinfo = tvQaaddinfo;
    this.tvQaaddusername = tvQaaddusername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitytestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitytestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; the parent only lends layout
    // parameters. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.qualitytest_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualitytestAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ll_editadd, tv_qaaddinfo, tv_qaaddusername. id always holds the lookup in
    // progress, so after a break it identifies the absent view.
    missingId: {
      id = R.id.ll_editadd;
      LinearLayout llEditadd = rootView.findViewById(id);
      if (llEditadd == null) {
        break missingId;
      }

      id = R.id.tv_qaaddinfo;
      TextView tvQaaddinfo = rootView.findViewById(id);
      if (tvQaaddinfo == null) {
        break missingId;
      }

      id = R.id.tv_qaaddusername;
      TextView tvQaaddusername = rootView.findViewById(id);
      if (tvQaaddusername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout separately from llEditadd, which is a child found by ID,
      // even though both share that type.
      return new QualitytestAddBinding((LinearLayout) rootView, llEditadd, tvQaaddinfo,
          tvQaaddusername);
    }
    // Converts the numeric ID to its package:type/name form, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
