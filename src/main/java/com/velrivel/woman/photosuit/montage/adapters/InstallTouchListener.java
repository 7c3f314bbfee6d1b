package com.velrivel.woman.photosuit.montage.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Leaves the touch on the ad cell's install text to the ad, which registered the cell for clicks.
 */
class InstallTouchListener implements View.OnTouchListener {
    final GalleryAdapter adapter;

    InstallTouchListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
