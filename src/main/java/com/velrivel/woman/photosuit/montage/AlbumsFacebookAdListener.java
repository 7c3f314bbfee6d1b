/*
 * Shows the albums screen's Facebook interstitial as soon as onAdLoaded fires; every other ad
 * event keeps the base class's behaviour.
 */
package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.Ad;

/**
 * Shows the albums' interstitial once it has loaded.
 */
class AlbumsFacebookAdListener extends com.facebook.ads.AbstractAdListener {
    final AlbumsActivity albumsActivity;

    AlbumsFacebookAdListener(AlbumsActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        albumsActivity.interstitialAdFacebook.show();
    }
}
