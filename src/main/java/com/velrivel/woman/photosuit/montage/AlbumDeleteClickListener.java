/*
 * Handles the dialog's delete button. It has the activity delete the file, removes the entry at
 * the stored position from the activity's path list, gives the list back to the adapter so the
 * grid redraws, then closes the dialog.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the picture shown in the dialog and drops it from the grid.
 */
class AlbumDeleteClickListener implements View.OnClickListener {
    final AlbumsActivity albumsActivity;
    final String imagePath;
    final int position;
    final Dialog dialog;

    AlbumDeleteClickListener(AlbumsActivity albumsActivity, String imagePath, int position, Dialog dialog) {
        this.albumsActivity = albumsActivity;
        this.imagePath = imagePath;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        albumsActivity.deleteImage(imagePath);
        // Removal is by index, so the list must be unchanged since the dialog was opened.
        albumsActivity.imagePaths.remove(position);
        albumsActivity.albumAdapter.setPaths(albumsActivity.imagePaths);
        dialog.dismiss();
    }
}
