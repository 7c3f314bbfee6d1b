/*
 * Runnable that builds and shows the rating dialog through DialogBuilder, and also serves as that
 * dialog's positive-button callback.
 */
package com.velrivel.woman.photosuit.montage;

import com.a.a.a.DialogBuilder;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Asks for a rating; the rate button opens this app's store page, the other closes the dialog.
 */
class RateDialogRunnable implements Runnable, MaterialDialog.SingleButtonCallback {
    final ShareActivity shareActivity;

    RateDialogRunnable(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void run() {
        // Passing this as the positive callback sends the Rate click to onClick below; Later gets
        // a null callback, so it only closes the dialog.
        new DialogBuilder(shareActivity)
                .setTitle("Rate us")
                .setHeaderColor(R.color.ly_camera)
                .setIcon(R.mipmap.ic_launcher)
                .setDescription("Do you like the app? Please rate it.")
                .setPositiveButton("Rate", this)
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * Ignores which button fired, since it is registered only for the positive one.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The link is built from the running package name, so it matches whatever app id is
        // installed.
        DeviceUtils.openLink(shareActivity, "https://play.google.com/store/apps/details?id=" + shareActivity.getPackageName());
    }
}
