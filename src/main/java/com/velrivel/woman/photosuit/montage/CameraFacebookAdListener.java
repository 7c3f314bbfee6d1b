package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.Ad;

/**
 * Shows the camera's Facebook ad once it has loaded.
 */
class CameraFacebookAdListener extends com.facebook.ads.AbstractAdListener {
    final CameraView cameraView;

    CameraFacebookAdListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        cameraView.facebookAd.show();
    }
}
