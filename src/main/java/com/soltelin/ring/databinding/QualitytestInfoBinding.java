/*
 * Wraps the qualitytest_info layout, a LinearLayout root with four TextViews, in a binding whose
 * fields are resolved once by ID. Both inflate overloads end in bind, which performs the four
 * lookups and constructs the instance only when every one succeeds. A missing view aborts with a
 * NullPointerException naming its ID rather than leaving a null field.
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

public final class QualitytestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsigneename;

  @NonNull
  public final TextView tvPickupdate;

  @NonNull
  public final TextView tvPickuptime;

  @NonNull
  public final TextView tvReservednumber;

  private QualitytestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsigneename, @NonNull TextView tvPickupdate,
      @NonNull TextView tvPickuptime, @NonNull TextView tvReservednumber) {
    this.rootView = rootView;
    this.tvConsigneename = tvConsigneename;
    this.tvPickupdate = tvPickupdate;
    this.tvPickuptime = tvPickuptime;
    this.tvReservednumber = tvReservednumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitytestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitytestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the LinearLayout root rather than the parent.
    // The parent still provides layout parameters, and attaching is done manually. That requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.qualitytest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualitytestInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run consignee name, pickup date, pickup time, reserved number, and id is overwritten
    // before each. If tv_pickuptime is missing, the first two succeed, the block breaks, and id
    // still names tv_pickuptime.
    missingId: {
      id = R.id.tv_consigneename;
      TextView tvConsigneename = rootView.findViewById(id);
      if (tvConsigneename == null) {
        break missingId;
      }

      id = R.id.tv_pickupdate;
      TextView tvPickupdate = rootView.findViewById(id);
      if (tvPickupdate == null) {
        break missingId;
      }

      id = R.id.tv_pickuptime;
      TextView tvPickuptime = rootView.findViewById(id);
      if (tvPickuptime == null) {
        break missingId;
      }

      id = R.id.tv_reservednumber;
      TextView tvReservednumber = rootView.findViewById(id);
      if (tvReservednumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The cast requires the root to
      // be a LinearLayout.
      return new QualitytestInfoBinding((LinearLayout) rootView, tvConsigneename, tvPickupdate,
          tvPickuptime, tvReservednumber);
    }
    // getResourceName yields the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
