// Stand-in for XQRCode's CameraManager (not served by any registry): only the members this app calls.
package com.xuexiang.xqrcode.camera;

public class CameraManager {

    /**
     * Distance in pixels from the top of the viewfinder to its scan frame; a negative value centres
     * the frame.
     */
    public static int FRAME_MARGIN_TOP = -1;

    private CameraManager() {
    }
}
