/*
 * Gallery tap handler: it stores the tapped path in ImageStorage.currentImagePath and, if the path
 * is not empty, runs OpenEditorTask on the parallel executor, which opens the editor or returns to
 * it and closes GalleryView.
 */
package com.velrivel.woman.photosuit.montage;

import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryView galleryView;

    GalleryItemClickListener(GalleryView galleryView) {
        this.galleryView = galleryView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageStorage.currentImagePath = galleryView.imagePaths.get(position);
        if (ImageStorage.currentImagePath.length() != 0) {
            AsyncTaskCompat.executeParallel(new OpenEditorTask(this), new Void[0]);
        }
    }
}
