package com.velrivel.woman.photosuit.montage;

import android.support.v4.view.ViewPager;

/**
 * Counts suit changes in the camera; every thumbnailSize-th change toggles the ads.
 */
class SuitPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CameraView cameraView;

    SuitPageChangeListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onPageSelected(int position) {
        cameraView.pageIndex = cameraView.pageIndex + 1;
        if (cameraView.pageIndex % cameraView.thumbnailSize == 0) {
            cameraView.toggleAds();
        }
    }
}
