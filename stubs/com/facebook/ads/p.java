// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
package com.facebook.ads;

/** Interstitial ad listener: a() when shown, b() when dismissed. */
public interface p extends e {
    void a(b ad);

    void b(b ad);
}
