/*
 * Ends the activity it was built with when a broadcast carrying that action arrives.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes its activity on the "finish_activity" broadcast.
 */
class FinishReceiver extends BroadcastReceiver {
    final Activity activity;

    FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal makes a null action simply not match.
        if ("finish_activity".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
