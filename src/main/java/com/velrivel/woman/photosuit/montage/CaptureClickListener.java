/*
 * Takes a photo with the camera screen's open camera and sends the JPEG data to its
 * pictureCallback; with a null camera the click does nothing.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {
    final CameraView cameraView;

    CaptureClickListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onClick(View v) {
        if (cameraView.camera != null) {
            cameraView.camera.takePicture(null, null, cameraView.pictureCallback);
        }
    }
}
