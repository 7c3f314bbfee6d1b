// Stand-in for the Audience Network ads SDK (not rebuilt here): only the members the app calls.
package com.facebook.ads;

/** Interstitial ad listener. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
