/*
 * Stand-in for ZXingLite (no registry serves it): the camera that the scan screen holds open.
 * Written from the app's callers.
 */
package com.king.zxing.camera;

import android.hardware.Camera;

public final class OpenCamera {

    private final Camera camera;

    OpenCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
