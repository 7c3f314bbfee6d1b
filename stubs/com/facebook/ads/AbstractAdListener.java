// Stand-in for the Audience Network ads SDK (not rebuilt here): only the members the app calls.
package com.facebook.ads;

/** Listener base whose callbacks do nothing. */
public abstract class AbstractAdListener implements InterstitialAdListener {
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
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
