/*
 * Swaps between the back and front camera on click, doing nothing on devices without a front
 * camera.
 */
package com.velrivel.woman.photosuit.montage;

import android.hardware.Camera;
import android.view.View;

/**
 * Flips between the back and the front camera, when there is a front one.
 */
class SwitchCameraClickListener implements View.OnClickListener {
    final CameraView cameraView;

    SwitchCameraClickListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onClick(View v) {
        if (cameraView.hasFrontCamera()) {
            // The current camera is released before the other is opened, so the app never holds
            // two at once.
            cameraView.releaseCamera();
            // cameraId is static, so the chosen side outlives this instance; front turns into
            // back, and any other value turns into front.
            CameraView.cameraId = CameraView.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? Camera.CameraInfo.CAMERA_FACING_BACK
                    : Camera.CameraInfo.CAMERA_FACING_FRONT;
            cameraView.setupCamera(CameraView.cameraId);
        }
    }
}
