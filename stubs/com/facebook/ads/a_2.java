// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
package com.facebook.ads;

/** Listener base whose callbacks do nothing. */
public class a_2 implements p {
    @Override
    public void a(b ad) {
    }

    @Override
    public void b(b ad) {
    }

    @Override
    public void onAdClicked(b ad) {
    }

    @Override
    public void onAdLoaded(b ad) {
    }

    @Override
    public void onError(b ad, d adError) {
    }
}
