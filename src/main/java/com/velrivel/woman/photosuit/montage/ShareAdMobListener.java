package com.velrivel.woman.photosuit.montage;

import com.google.android.gms.ads.AdListener;

/**
 * The share screen's interstitial waits once loaded: back shows it.
 */
class ShareAdMobListener extends AdListener {
    final ShareActivity shareActivity;

    ShareAdMobListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }
}
