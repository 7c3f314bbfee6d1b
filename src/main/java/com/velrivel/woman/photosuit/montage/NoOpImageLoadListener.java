/*
 * Image loader listener for Editor_Activity whose onLoadingComplete has an empty body, so every
 * loading event it receives is ignored.
 */
package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class NoOpImageLoadListener extends SimpleImageLoadingListener {
    final Editor_Activity editorActivity;

    NoOpImageLoadListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
