// Stand-in for the Google Mobile Ads SDK (not rebuilt here), with the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
