package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.b;

/**
 * Shows the start screen's native ad in place of the banner once it has loaded.
 */
class PhotoSelectAdListener extends com.facebook.ads.a_2 {
    final PhotoSelect photoSelect;

    PhotoSelectAdListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onAdLoaded(b ad) {
        BaseActivity.inflateAd(photoSelect.nativeAd, photoSelect.nativeLayout, photoSelect, photoSelect.bannerImage);
    }
}
