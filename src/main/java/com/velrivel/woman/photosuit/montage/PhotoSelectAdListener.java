package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.Ad;

/**
 * Shows the start screen's native ad in place of the banner once it has loaded.
 */
class PhotoSelectAdListener extends com.facebook.ads.AbstractAdListener {
    final PhotoSelect photoSelect;

    PhotoSelectAdListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        BaseActivity.inflateAd(photoSelect.nativeAd, photoSelect.nativeLayout, photoSelect, photoSelect.bannerImage);
    }
}
