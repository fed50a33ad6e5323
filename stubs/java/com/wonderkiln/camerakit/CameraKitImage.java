// Stand-in for CameraKit 0.13 (not served by any registry): only the members this app calls.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;

/** A captured picture. */
public class CameraKitImage extends CameraKitEvent {

    private final Bitmap bitmap;

    CameraKitImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
