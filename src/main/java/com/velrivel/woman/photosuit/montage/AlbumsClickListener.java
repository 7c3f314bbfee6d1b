/*
 * Opens the albums screen on click only when requestAlbumPermission returns true; otherwise this
 * click starts nothing.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

class AlbumsClickListener implements View.OnClickListener {
    final PhotoSelect photoSelect;

    AlbumsClickListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onClick(View v) {
        if (photoSelect.requestAlbumPermission()) {
            photoSelect.startActivity(new Intent(photoSelect, AlbumsActivity.class));
        }
    }
}
