/*
 * Sets up where the camera app writes its photo and then starts that app.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;

/**
 * Starts the phone's camera app on a new photo file; onActivityResult (request 103) opens the
 * editor on it.
 */
class PickClickListener implements View.OnClickListener {
    final PhotoSelect photoSelect;

    PickClickListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onClick(View v) {
        try {
            // Kept on the activity so the result handler can find the file the camera app writes.
            photoSelect.photoFile = ImageStorage.createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            // Without a file there is nowhere for the photo to go, so the camera app is not
            // started.
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera app to write the full photo into this file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoSelect.photoFile));
        photoSelect.startActivityForResult(intent, 103);
    }
}
