/*
 * Stand-in for ZXingLite (no registry serves it): opens the device's camera while the scan screen
 * is in front (for its torch); frames reach the scanner through CaptureHelper.decode instead of a
 * preview. Written from the app's callers.
 */
package com.king.zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    private OpenCamera openCamera;

    public void openDriver() {
        if (openCamera == null) {
            openCamera = new OpenCamera(Camera.open());
        }
    }

    public void closeDriver() {
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }

    /** The open camera, or null while the screen is not in front. */
    public OpenCamera getOpenCamera() {
        return openCamera;
    }
}
