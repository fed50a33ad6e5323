// Stand-in for CameraKit 0.13 (not served by any registry): only the members this app calls.
package com.wonderkiln.camerakit;

/** A recorded video; this stand-in never records one. */
public class CameraKitVideo extends CameraKitEvent {
}
