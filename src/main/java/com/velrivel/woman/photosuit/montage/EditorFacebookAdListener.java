/*
 * Facebook interstitial listener for Editor_Activity that shows editorActivity.facebookAd as soon
 * as it loads. The displayed, dismissed, clicked and error callbacks do nothing, so a failed load
 * shows nothing.
 */
package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.Ad;

class EditorFacebookAdListener implements com.facebook.ads.InterstitialAdListener {
    final Editor_Activity editorActivity;

    EditorFacebookAdListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {

    }


    @Override
    public void onAdLoaded(Ad ad) {
        editorActivity.facebookAd.show();
    }

}
