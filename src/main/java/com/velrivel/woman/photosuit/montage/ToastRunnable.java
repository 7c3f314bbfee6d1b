package com.velrivel.woman.photosuit.montage;

class ToastRunnable implements Runnable {
    final BaseActivity activity;
    final String msg;
    final int toastType;

    ToastRunnable(BaseActivity activity, String msg, int toastType) {
        this.activity = activity;
        this.msg = msg;
        this.toastType = toastType;
    }

    @Override
    public void run() {
        activity.toast.setText(msg);
        activity.toast.setDuration(toastType);
        activity.toast.show();
    }
}
