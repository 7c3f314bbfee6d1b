/*
 * Goes back to the start screen from the camera and closes the camera screen.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

/**
 * Leaves the camera for the start screen.
 */
class HomeClickListener implements View.OnClickListener {
    final CameraView cameraView;

    HomeClickListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(cameraView, PhotoSelect.class);
        // CLEAR_TOP brings back a start screen already in the task and drops the screens above it,
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cameraView.startActivity(intent);
        cameraView.finish();
        // Called right after finish() so these slides replace the default closing animation.
        DeviceUtils.applyBackTransition(cameraView);
    }
}
