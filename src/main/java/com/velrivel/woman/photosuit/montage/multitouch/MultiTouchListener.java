/*
 * Moves, scales and rotates the view it is attached to from touch gestures. One pointer shifts the
 * translation by each move's delta, and a second pointer scales and turns the view relative to
 * values captured when that pointer went down. Every event is first mapped into the parent's
 * coordinates, and the fields carry state from one event of a gesture to the next.
 */
package com.velrivel.woman.photosuit.montage.multitouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger moves the view; two fingers scale and turn it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    /**
     * Baseline taken when a second finger lands; every later two-finger move is measured against
     * it, not against the previous move.
     */
    private float startSpan, startAngle, startScale, startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // In the parent's coordinates the fingers do not move with the view itself.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        switch (parentEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = parentEvent.getX();
                lastY = parentEvent.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(parentEvent);
                startAngle = angle(parentEvent);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on moving the view.
                int staying = parentEvent.getActionIndex() == 0 ? 1 : 0;
                lastX = parentEvent.getX(staying);
                lastY = parentEvent.getY(staying);
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentEvent.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + parentEvent.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + parentEvent.getY() - lastY);
                    lastX = parentEvent.getX();
                    lastY = parentEvent.getY();
                } else if (startSpan > 0) {
                    // Example: fingers 100 px apart at scale 1 that are now 200 px apart give 1 ×
                    // 200 / 100 = 2. The startSpan guard skips scaling when both fingers began on
                    // one point, which would divide by zero.
                    float scale = startScale * span(parentEvent) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // atan2 gives −180 to 180 degrees, so crossing that seam shifts the difference
                    // by 360, which is the same turn on screen.
                    view.setRotation(startRotation + angle(parentEvent) - startAngle);
                }
                break;
        }
        // The copy came from obtain and goes back to the pool. Returning true keeps the later
        // events of the gesture coming here.
        parentEvent.recycle();
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
