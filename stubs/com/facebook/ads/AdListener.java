// Stand-in for the Audience Network ads SDK (not rebuilt here): only the members the app calls.
package com.facebook.ads;

/** Ad listener. */
public interface AdListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
