package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.f.c;

/**
 * Image loader callback that puts the loaded bitmap into the editor's backImage.
 */
class EditorImageLoadListener extends c {
    final Editor_Activity editorActivity;

    EditorImageLoadListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {


        editorActivity.backImage.setImageBitmap(loadedImage);
    }
}
