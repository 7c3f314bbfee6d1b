/*
 * Puts the photo and suit bitmaps kept in AppConfig into CameraSave's two image views; it touches
 * views, so it must run on the UI thread.
 */
package com.velrivel.woman.photosuit.montage;

/**
 * Shows the captured photo under the chosen suit.
 */
class ShowCapturedImageRunnable implements Runnable {
    final CameraSave cameraSave;

    ShowCapturedImageRunnable(CameraSave cameraSave) {
        this.cameraSave = cameraSave;
    }

    @Override
    public void run() {
        cameraSave.imageCameraSave.setImageBitmap(AppConfig.capturedBitmap);
        cameraSave.suitImage.setImageBitmap(AppConfig.suitBitmap);
    }
}
