// Stand-in for CameraKit 0.13 (not served by any registry): only the members this app calls.
package com.wonderkiln.camerakit;

/** Something that happened to a {@link CameraView}, told to its {@link CameraKitEventListener}s. */
public class CameraKitEvent {
}
