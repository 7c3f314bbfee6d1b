package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.Ad;

/**
 * Fills the share screen's ad unit once the native ad has loaded.
 */
class ShareFbAdListener extends com.facebook.ads.AbstractAdListener {
    final ShareActivity shareActivity;

    ShareFbAdListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        BaseActivity.inflateAd(shareActivity.nativeAd, shareActivity.adLayout, shareActivity, null);
    }
}
