/*
 * Deferred job that wraps the stored path in a file URI string and has the activity's preview
 * loader show it in the given view.
 */
package com.velrivel.woman.photosuit.montage;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads a saved picture into the album dialog's preview.
 */
class AlbumPreviewRunnable implements Runnable {
    final AlbumsActivity albumsActivity;
    final String imagePath;
    final ImageView albumView;

    AlbumPreviewRunnable(AlbumsActivity albumsActivity, String imagePath, ImageView albumView) {
        this.albumsActivity = albumsActivity;
        this.imagePath = imagePath;
        this.albumView = albumView;
    }

    @Override
    public void run() {
        // The loader takes a URI string, so the plain path is wrapped with Uri.fromFile first.
        albumsActivity.previewLoader.displayImage(Uri.fromFile(new File(imagePath)).toString(), albumView);
    }
}
