// Stand-in for CameraKit 0.13 (not served by any registry): only the members this app calls.
package com.wonderkiln.camerakit;

/** Something that happened to a {@link CameraView}, told to its {@link CameraKitEventListener}s. */
public class CameraKitEvent {

    public static final String TYPE_CAMERA_OPEN = "CameraKitEvent.TYPE_CAMERA_OPEN";
    public static final String TYPE_CAMERA_CLOSE = "CameraKitEvent.TYPE_CAMERA_CLOSE";
    public static final String TYPE_ERROR = "CameraKitError";
    public static final String TYPE_IMAGE_CAPTURED = "CameraKitEvent.TYPE_IMAGE_CAPTURED";

    private final String type;

    CameraKitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
