// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
// A load reports back as loaded on the main thread, with empty texts and no image.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/** Native ad. */
public class r implements b {
    private e listener;

    public r(Context context, String placementId) {
    }

    /** Shows an ad image; the stand-in has none. */
    public static void a(x image, ImageView view) {
    }

    public void a(e listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded(r.this);
            }
        });
    }

    /** Registers the view for clicks. */
    public void a(View view) {
    }

    /** Unregisters the view. */
    public void h() {
    }

    public x c() {
        return null;
    }

    public x d() {
        return null;
    }

    public String e() {
        return "";
    }

    public String f() {
        return "";
    }

    public String g() {
        return "";
    }
}
