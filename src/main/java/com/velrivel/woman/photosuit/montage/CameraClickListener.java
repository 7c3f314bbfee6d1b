/*
 * Opens the in-app camera screen only when the device has a camera and the permission check
 * passes; && skips the permission request when there is no camera.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final PhotoSelect photoSelect;

    CameraClickListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onClick(View v) {
        if (photoSelect.hasCamera() && photoSelect.requestCameraPermissions()) {
            photoSelect.startActivity(new Intent(photoSelect, CameraView.class));
        }
    }
}
