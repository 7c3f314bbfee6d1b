/*
 * Deferred job that turns the saved file into a file URI string and has the share screen's image
 * loader show it in the dialog's view.
 */
package com.velrivel.woman.photosuit.montage;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads the saved file into the share dialog's image.
 */
class LoadShareImageRunnable implements Runnable {
    final ShareActivity shareActivity;
    final File sharedFile;
    final ImageView dialogImage;

    LoadShareImageRunnable(ShareActivity shareActivity, File sharedFile, ImageView dialogImage) {
        this.shareActivity = shareActivity;
        this.sharedFile = sharedFile;
        this.dialogImage = dialogImage;
    }

    @Override
    public void run() {
        // The loader takes a URI string, not a File, so the file goes through Uri.fromFile first.
        shareActivity.imageLoader.displayImage(Uri.fromFile(sharedFile).toString(), dialogImage);
    }
}
