/*
 * Binds a scan dialog with an EditText for a scanned code and a scan image, both inside a
 * FrameLayout root. inflate inflates the layout and calls bind. bind looks up et_scan_code and
 * then iv_scan and returns the holder, or throws naming the first missing ID.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;

public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etScanCode;

  @NonNull
  public final ImageView ivScan;

  private DialogScanBinding(@NonNull FrameLayout rootView, @NonNull EditText etScanCode,
      @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.etScanCode = etScanCode;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, so the parent only provides layout parameters.
    // attachToParent true adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.et_scan_code;
      EditText etScanCode = rootView.findViewById(id);
      if (etScanCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // Both children were found by this point. A root that is not a FrameLayout makes this cast
      // throw ClassCastException.
      return new DialogScanBinding((FrameLayout) rootView, etScanCode, ivScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
