/*
 * Chains two animations on one icon: when the animation it listens to ends, it starts the stored
 * zoom-out on the same ImageView; start and repeat events are ignored.
 */
package com.a.a.a;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Plays the zoom-out on the icon once the zoom-in has ended.
 */
class ZoomOutListener implements Animation.AnimationListener {
    final ImageView iv;
    final Animation zoomOut;

    ZoomOutListener(ImageView iv, Animation zoomOut) {
        this.iv = iv;
        this.zoomOut = zoomOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        iv.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
