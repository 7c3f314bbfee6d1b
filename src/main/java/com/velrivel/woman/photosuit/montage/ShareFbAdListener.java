package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.b;

/**
 * Fills the share screen's ad unit once the native ad has loaded.
 */
class ShareFbAdListener extends com.facebook.ads.a_2 {
    final ShareActivity shareActivity;

    ShareFbAdListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onAdLoaded(b ad) {
        BaseActivity.inflateAd(shareActivity.nativeAd, shareActivity.adLayout, shareActivity, null);
    }
}
