/*
 * Last step of a save, run on the UI thread. It publishes the saved file through
 * AppConfig.sharedFile, toasts success, applies the back transition, then opens ShareActivity with
 * CLEAR_TOP and finishes the activity that saved. savedFile is set here, because the scan that
 * leads here starts only when it is not null.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.widget.Toast;

class ShowSavedRunnable implements Runnable {
    final ScanCompletedListener scanListener;

    ShowSavedRunnable(ScanCompletedListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void run() {
        AppConfig.sharedFile = scanListener.saveTask.savedFile;

        Toast.makeText(scanListener.saveTask.activity.getApplicationContext(), "Saved Successfully", Toast.LENGTH_LONG).show();

        DeviceUtils.applyBackTransition(scanListener.saveTask.activity.getActivity());
        Intent shareIntent = new Intent(scanListener.saveTask.activity.getActivity(), ShareActivity.class);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        scanListener.saveTask.activity.startActivity(shareIntent);
        scanListener.saveTask.activity.getActivity().finish();
    }
}
