package com.velrivel.woman.photosuit.montage;

import android.support.v4.view.ViewPager;

/**
 * Counts suit changes in the camera; every adInterval-th change toggles the ads.
 */
class SuitPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CameraView cameraView;

    SuitPageChangeListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onPageSelected(int position) {
        cameraView.suitChanges = cameraView.suitChanges + 1;
        if (cameraView.suitChanges % cameraView.adInterval == 0) {
            cameraView.toggleAds();
        }
    }
}
