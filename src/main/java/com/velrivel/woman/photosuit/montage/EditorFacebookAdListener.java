package com.velrivel.woman.photosuit.montage;

import com.facebook.ads.b;

/**
 * Ad callbacks for the editor. Only onAdLoaded acts; errors, clicks and the other events are
 * ignored.
 */
class EditorFacebookAdListener implements com.facebook.ads.p {
    final Editor_Activity editorActivity;

    EditorFacebookAdListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void a(b i) {

    }

    @Override
    public void b(b i) {

    }

    @Override
    public void onAdClicked(b ad) {

    }

    @Override
    public void onError(b ad, com.facebook.ads.d adError) {

    }


    @Override
    public void onAdLoaded(b ad) {
        editorActivity.facebookAd.b();
    }

}
