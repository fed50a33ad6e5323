/*
 * Binds the qualitytest_order layout, a LinearLayout root containing one ImageView and five
 * TextViews, to typed final fields. inflate creates the views and hands the root to bind. bind
 * resolves all six children by ID and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that ID, so a successfully built
 * instance has every field set.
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

public final class QualitytestOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderphone;

  @NonNull
  public final TextView tvQagoodsinfo;

  @NonNull
  public final TextView tvQagoodsname;

  @NonNull
  public final TextView tvQahow;

  @NonNull
  public final TextView tvQamoney;

  @NonNull
  public final TextView tvQashopname;

  private QualitytestOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderphone, @NonNull TextView tvQagoodsinfo,
      @NonNull TextView tvQagoodsname, @NonNull TextView tvQahow, @NonNull TextView tvQamoney,
      @NonNull TextView tvQashopname) {
    this.rootView = rootView;
    this.imgOrderphone = imgOrderphone;
    this.tvQagoodsinfo = tvQagoodsinfo;
    this.tvQagoodsname = tvQagoodsname;
    this.tvQahow = tvQahow;
    this.tvQamoney = tvQamoney;
    this.tvQashopname = tvQashopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitytestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the returned root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitytestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts to LinearLayout.
    // The parent, when given, only supplies layout parameters. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qualitytest_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualitytestOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in order: the image, then goods info, goods name, qahow, money and shop
    // name texts. id is reassigned before each, so a break leaves it naming the first absent view.
    // For example, a layout lacking tv_qamoney reports tv_qamoney even if tv_qashopname is also
    // missing.
    missingId: {
      id = R.id.img_orderphone;
      ImageView imgOrderphone = rootView.findViewById(id);
      if (imgOrderphone == null) {
        break missingId;
      }

      id = R.id.tv_qagoodsinfo;
      TextView tvQagoodsinfo = rootView.findViewById(id);
      if (tvQagoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_qagoodsname;
      TextView tvQagoodsname = rootView.findViewById(id);
      if (tvQagoodsname == null) {
        break missingId;
      }

      id = R.id.tv_qahow;
      TextView tvQahow = rootView.findViewById(id);
      if (tvQahow == null) {
        break missingId;
      }

      id = R.id.tv_qamoney;
      TextView tvQamoney = rootView.findViewById(id);
      if (tvQamoney == null) {
        break missingId;
      }

      id = R.id.tv_qashopname;
      TextView tvQashopname = rootView.findViewById(id);
      if (tvQashopname == null) {
        break missingId;
      }

      // The five TextView arguments share a type, so their order must match the constructor's
      // parameters or fields would point at the wrong views without any error.
      return new QualitytestOrderBinding((LinearLayout) rootView, imgOrderphone, tvQagoodsinfo,
          tvQagoodsname, tvQahow, tvQamoney, tvQashopname);
    }
    // The integer ID becomes its package:type/name string so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
