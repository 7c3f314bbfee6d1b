package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.b;

/**
 * Shows the camera's Facebook ad once it has loaded.
 */
class CameraFacebookAdListener extends com.facebook.ads.a_2 {
    final CameraView cameraView;

    CameraFacebookAdListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onAdLoaded(b ad) {
        cameraView.facebookAd.b();
    }
}
