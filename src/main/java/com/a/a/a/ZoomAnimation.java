package com.a.a.a;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class ZoomAnimation {

    // Starts the zoom-in animation; its listener receives the zoom-out animation to play next.
    static void showZoomIn(Context context, ImageView iv) {
        Animation zoomIn = AnimationUtils.loadAnimation(context, R.anim.md_styled_zoom_in);
        // Loaded before starting, so the listener already holds the zoom-out animation when it
        // needs it.
        final Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.md_styled_zoom_out);
        zoomIn.setAnimationListener(new ZoomOutListener(iv, zoomOut));
        iv.startAnimation(zoomIn);
    }
}
