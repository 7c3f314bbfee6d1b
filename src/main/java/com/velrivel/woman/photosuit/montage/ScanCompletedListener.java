/*
 * Media scanner callback for a saved image. The scanner may call back on another thread, so it
 * posts ShowSavedRunnable to the saving activity's UI thread.
 */
package com.velrivel.woman.photosuit.montage;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final SaveBitmapTask saveTask;

    ScanCompletedListener(SaveBitmapTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        saveTask.activity.runOnUiThread(new ShowSavedRunnable(this));
    }
}
