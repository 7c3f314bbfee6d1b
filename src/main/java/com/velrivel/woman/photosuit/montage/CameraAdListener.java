package com.velrivel.woman.photosuit.montage;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the camera's interstitial as soon as it finishes loading.
 */
class CameraAdListener extends AdListener {
    final CameraView cameraView;

    CameraAdListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onAdLoaded() {
        cameraView.showInterstitial();
    }
}
