/*
 * Sets the text and duration on the activity's single shared toast and shows it; showToast posts
 * it so callers off the UI thread can use it.
 */
package com.velrivel.woman.photosuit.montage;

class ToastRunnable implements Runnable {
    final BaseActivity activity;
    final String msg;
    final int duration;

    ToastRunnable(BaseActivity activity, String msg, int duration) {
        this.activity = activity;
        this.msg = msg;
        this.duration = duration;
    }

    @Override
    public void run() {
        activity.toast.setText(msg);
        activity.toast.setDuration(duration);
        activity.toast.show();
    }
}
