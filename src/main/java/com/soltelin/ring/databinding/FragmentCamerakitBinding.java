/*
 * Binds fragment_camerakit, a LinearLayout root, to a CameraView, three XUIAlphaImageView buttons,
 * a RecyclerView and two TextViews. inflate builds the tree and bind resolves the seven ids in a
 * fixed order, throwing a NullPointerException with the resource name of the first missing one.
 * The binding only holds these references; it does not start, stop or configure the camera view.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.wonderkiln.camerakit.CameraView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class FragmentCamerakitBinding implements ViewBinding {
  /**
   * getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final XUIAlphaImageView ivFace;

  @NonNull
  public final XUIAlphaImageView ivFlashLight;

  @NonNull
  public final XUIAlphaImageView ivTakePhoto;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCameraConfirm;

  @NonNull
  public final TextView tvCameraPhoto;

  private FragmentCamerakitBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView, @NonNull XUIAlphaImageView ivFace,
      @NonNull XUIAlphaImageView ivFlashLight, @NonNull XUIAlphaImageView ivTakePhoto,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCameraConfirm,
      @NonNull TextView tvCameraPhoto) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivFace = ivFace;
    this.ivFlashLight = ivFlashLight;
    this.ivTakePhoto = ivTakePhoto;
    this.rvImage = rvImage;
    this.tvCameraConfirm = tvCameraConfirm;
    this.tvCameraPhoto = tvCameraPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamerakitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamerakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated layout; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_camerakit, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamerakitBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up; a break leaves it on the first missing view, e.g.
    // iv_flash_light when camera_view and iv_face were found.
    int id;
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_face;
      // The generic findViewById casts on assignment, so a view with this id of another type
      // throws ClassCastException instead of reaching the missing-id message.
      XUIAlphaImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      XUIAlphaImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      XUIAlphaImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_camera_confirm;
      TextView tvCameraConfirm = rootView.findViewById(id);
      if (tvCameraConfirm == null) {
        break missingId;
      }

      id = R.id.tv_camera_photo;
      TextView tvCameraPhoto = rootView.findViewById(id);
      if (tvCameraPhoto == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast needs a LinearLayout.
      return new FragmentCamerakitBinding((LinearLayout) rootView, cameraView, ivFace,
          ivFlashLight, ivTakePhoto, rvImage, tvCameraConfirm, tvCameraPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
