/*
 * Fills the row that requested the ad once the native ad finishes loading. The container is made
 * visible before the ad is checked. For the adapter's own ad, the callback unregisters earlier
 * views, sets the call to action and cover image, and then registers the ad frame for interaction.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.view.View;

import com.facebook.ads.NativeAd;

class NativeAdLoadListener extends com.facebook.ads.AbstractAdListener {



    final GalleryAdapter adapter;

    final GalleryViewHolder holder;

    NativeAdLoadListener(GalleryAdapter adapter, GalleryViewHolder holder) {
        super();
        this.adapter=adapter;
        this.holder=holder;

    }
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {

        holder.nativeContainer.setVisibility(View.VISIBLE);

        // only the ad requested by this adapter is shown
        if (adapter.nativeAd == null || adapter.nativeAd!= ad) {
            return;
        }
        adapter.nativeAd.unregisterView();

        holder.installText.setText(adapter.nativeAd.getAdCallToAction());


        adapter.nativeAdImage = adapter.nativeAd.getAdCoverImage();
        NativeAd.downloadAndDisplayImage(adapter.nativeAdImage, holder.adIcon);

        adapter.nativeAd.registerViewForInteraction(holder.nativeFrame);
    }
}
