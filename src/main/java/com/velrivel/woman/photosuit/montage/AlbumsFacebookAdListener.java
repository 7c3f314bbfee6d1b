package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.b;

/**
 * Shows the albums' interstitial once it has loaded.
 */
class AlbumsFacebookAdListener extends com.facebook.ads.a_2 {
    final AlbumsActivity albumsActivity;

    AlbumsFacebookAdListener(AlbumsActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void onAdLoaded(b ad) {
        albumsActivity.interstitialAdFacebook.b();
    }
}
