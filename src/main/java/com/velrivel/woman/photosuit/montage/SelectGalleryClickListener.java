package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery once storage may be read; otherwise the permission result opens it.
 */
class SelectGalleryClickListener implements View.OnClickListener {
    final PhotoSelect photoSelect;

    SelectGalleryClickListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onClick(View v) {
        if (photoSelect.requestGalleryPermission()) {
            photoSelect.startActivity(new Intent(photoSelect, GalleryView.class));
        }
    }
}
