package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.f.c;

/**
 * Load callback that ignores the loaded bitmap. It only keeps a reference to the editor.
 */
class NoOpImageLoadListener extends c {
    final Editor_Activity editorActivity;

    NoOpImageLoadListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
