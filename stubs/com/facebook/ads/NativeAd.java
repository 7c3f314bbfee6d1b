// Stand-in for the Audience Network ads SDK (not rebuilt here): only the members the app calls.
// A load reports back as loaded on the main thread, with empty texts and no image.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/** Native ad. */
public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    /** Shows an ad image; the stand-in has none. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    /** Registers the view for clicks. */
    public void registerViewForInteraction(View view) {
    }

    /** Unregisters the view. */
    public void unregisterView() {
    }

    public Image getAdCoverImage() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getAdBody() {
        return "";
    }

    /** An ad image. */
    public static class Image {
    }
}
