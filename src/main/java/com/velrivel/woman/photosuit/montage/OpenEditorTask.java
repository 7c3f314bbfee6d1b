/*
 * AsyncTask started by GalleryItemClickListener after a non-empty path is chosen. In the
 * background it starts Editor_Activity unless GalleryView was launched with the "getPhoto" extra,
 * as the editor's own gallery button does. In both cases it then sets RESULT_OK and finishes
 * GalleryView, so the gallery always closes after a pick.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

class OpenEditorTask extends AsyncTask<Void, Void, Void> {
    final GalleryItemClickListener galleryItemListener;

    OpenEditorTask(GalleryItemClickListener galleryItemListener) {
        this.galleryItemListener = galleryItemListener;
    }

    protected Void finishWithSelection(Void... params) {
        if (!galleryItemListener.galleryView.getIntent().hasExtra("getPhoto")) {
            Intent intent = new Intent(galleryItemListener.galleryView.getApplicationContext(), Editor_Activity.class);
            galleryItemListener.galleryView.startActivity(intent);
        }
        galleryItemListener.galleryView.setResult(Activity.RESULT_OK);
        galleryItemListener.galleryView.finish();
        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return finishWithSelection(params);
    }
}
