/*
 * Image loader callback that puts the finished bitmap into Editor_Activity's backImage. Only
 * completion is overridden, so a failed or cancelled load leaves backImage as it was.
 */
package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EditorImageLoadListener extends SimpleImageLoadingListener {
    final Editor_Activity editorActivity;

    EditorImageLoadListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


        editorActivity.backImage.setImageBitmap(loadedImage);
    }
}
