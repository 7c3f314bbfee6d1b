/*
 * Google Mobile Ads listener that asks Editor_Activity to show its interstitial as soon as the ad
 * has loaded.
 */
package com.velrivel.woman.photosuit.montage;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final Editor_Activity editorActivity;

    EditorAdListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onAdLoaded() {
        editorActivity.showInterstitial();
    }
}
