/*
 * Binds the layout_custom_scan_camera layout, a FrameLayout root holding a SurfaceView and an
 * xqrcode ViewfinderView. The inflate overloads pass the inflated root to bind. bind finds both
 * children, preview_view first, and either builds the binding or throws naming the first missing
 * id.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xqrcode.view.ViewfinderView;

public final class LayoutCustomScanCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so instances come only from bind, which has already checked that both child views
   * exist.
   */
  private LayoutCustomScanCameraBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so the FrameLayout itself is returned. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomScanCameraBinding bind(@NonNull View rootView) {
    // Labeled block: every missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = (SurfaceView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // This lookup runs only once preview_view has been found. If viewfinder_view is then absent,
      // the error names viewfinder_view even though preview_view exists.
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutCustomScanCameraBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
