// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
// A load reports back as loaded on the main thread; show does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad. */
public class i implements b {
    private p listener;

    public i(Context context, String placementId) {
    }

    public void a(p listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded(i.this);
            }
        });
    }

    /** Shows the ad. */
    public void b() {
    }
}
