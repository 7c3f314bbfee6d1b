package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures the canvas view (the editor's or CameraSave's) and writes it as a JPEG at quality 100.
 * It then media-scans the file, and success continues in ScanCompletedListener.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final BaseActivity activity;
    final View canvas;
    File savedFile = null;

    SaveBitmapTask(BaseActivity activity, View canvas) {
        this.activity = activity;
        this.canvas = canvas;
    }

    protected Void saveBitmapInBackground(Void... params) {
        Bitmap bitmap = activity.viewToBitmap(canvas);
        // The captured bitmap is also kept in AppConfig.sharedBitmap.
        AppConfig.sharedBitmap = bitmap;


        FileOutputStream fos = null;
        try {
            // If creating or writing the file throws, savedFile stays null and the result step
            // shows the error toast.
            File file = ImageStorage.createImageFile();
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.close();
            savedFile = file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the UI thread through onPostExecute. A non-null savedFile is scanned so that it
     * appears in the media store.
     */
    protected void handleSaveResult(Void aVoid) {
        super.onPostExecute(aVoid);
        if (savedFile != null) {
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{savedFile.toString()}, null, new ScanCompletedListener(this));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error while saving", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread.
     */
    @Override
    protected Void doInBackground(Void... params) {
        return saveBitmapInBackground(params);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        handleSaveResult(aVoid);
    }
}
