/*
 * Opens GalleryView for a result with request code 101 and the "getPhoto" extra. With that extra,
 * OpenEditorTask only returns RESULT_OK and closes the gallery instead of starting a new editor. A
 * visible suit overlay is hidden afterwards.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final Editor_Activity editorActivity;

    GalleryClickListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        Intent galleryIntent = new Intent(editorActivity.getApplicationContext(),GalleryView.class);
        galleryIntent.putExtra("getPhoto","getPhoto");
        editorActivity.startActivityForResult(galleryIntent, 101);
        if (editorActivity.suitOverlay.getVisibility() == View.VISIBLE) { editorActivity.suitOverlay.setVisibility(View.GONE); }

    }
}
