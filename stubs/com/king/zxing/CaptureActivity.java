/*
 * Stand-in for ZXingLite (no registry serves it): the base of the scan screen. It shows the
 * screen's layout, holds the camera open while in front (for the torch), and reads codes from
 * the frames handed to getCaptureHelper().decode(Bitmap); the camera preview itself is a device
 * this stand-in does not drive. Written from the app's callers.
 */
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;

import com.king.zxing.camera.CameraManager;

public abstract class CaptureActivity extends Activity {

    private CaptureHelper captureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        captureHelper = new CaptureHelper(this);
    }

    public abstract int getLayoutId();

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    public CameraManager getCameraManager() {
        return captureHelper.getCameraManager();
    }

    /** Gets each decoded text first; returns true when it has dealt with the text itself. */
    public boolean onResultCallback(String result) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.getCameraManager().openDriver();
    }

    @Override
    protected void onPause() {
        captureHelper.getCameraManager().closeDriver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        captureHelper.onDestroy();
        super.onDestroy();
    }
}
