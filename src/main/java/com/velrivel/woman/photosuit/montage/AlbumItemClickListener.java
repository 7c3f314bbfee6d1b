/*
 * Handles a tap on an album grid item: it records the tapped path in
 * ImageStorage.currentImagePath, decodes the file, scales it to the grid's size, publishes the
 * bitmap and file through AppConfig, then asks AlbumsActivity to show its image dialog. All of
 * this runs on the UI thread inside the click.
 */
package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumsActivity albumsActivity;

    AlbumItemClickListener( AlbumsActivity  albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        {
            // The path is stored before the empty check, so an empty entry still overwrites
            // currentImagePath, although nothing else happens.
            ImageStorage.currentImagePath = albumsActivity.imagePaths.get(position);
            if (ImageStorage.currentImagePath.length() != 0) {
                File selectedFile = new File(albumsActivity.imagePaths.get(position));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The image is scaled to the parent's exact width and height, so the aspect ratio
                // is not kept: a 4000x3000 photo tapped in a 1080x1600 grid becomes 1080x1600.
                AppConfig.sharedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(selectedFile.getAbsolutePath(), options), parent.getWidth(), parent.getHeight(), true);
                AppConfig.sharedFile = selectedFile;

                // The dialog receives both the path and its list position.
                albumsActivity.showImageDialog(albumsActivity.imagePaths.get(position),position);

            }
        }
    }
}
