// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
package com.facebook.ads;

/** Ad listener. */
public interface e {
    void onAdClicked(b ad);

    void onAdLoaded(b ad);

    void onError(b ad, d adError);
}
