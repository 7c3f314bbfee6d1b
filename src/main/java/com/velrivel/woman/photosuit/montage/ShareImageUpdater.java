package com.velrivel.woman.photosuit.montage;

/**
 * Shows the saved picture on the share screen.
 */
class ShareImageUpdater implements Runnable {
    final ShareActivity shareActivity;

    ShareImageUpdater(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void run() {
        shareActivity.shareImage.setImageBitmap(AppConfig.sharedBitmap);
    }
}
