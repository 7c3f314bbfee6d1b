/*
 * Handles a finished camera capture. It reads the picture's width and height without decoding its
 * pixels and passes them to the CameraView. It then has the view decode the bytes at its
 * previewWidth and previewHeight. The decoded picture is stored in CameraView.lastBitmap and
 * AppConfig.capturedBitmap, and the suit on the current pager page goes to AppConfig.suitBitmap
 * before CameraSave opens.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import java.io.ByteArrayInputStream;

class CameraCallback implements Camera.PictureCallback
{
    final CameraView cameraView;

    CameraCallback(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
        if (data != null)
        {
            // read only the picture size, without decoding the pixels
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, localOptions);
            int width = localOptions.outWidth;
            int height = localOptions.outHeight;
            System.out.println("LocalOptions:" + width);
            System.out.println("LocalOptions:" + height);
            // The size is handed over before decoding, and the decode call reads the view's
            // previewWidth and previewHeight fields.
            cameraView.calculatePreviewSize(width, height);
            CameraView.lastBitmap = cameraView.decodeRotatedBitmap(data, cameraView.previewWidth, cameraView.previewHeight);
            AppConfig.capturedBitmap = Bitmap.createBitmap(CameraView.lastBitmap, 0, 0, CameraView.lastBitmap.getWidth(), CameraView.lastBitmap.getHeight());
            // The suit saved with the photo is the one on the page the view pager shows at the
            // moment of capture.
            AppConfig.suitBitmap = cameraView.pagerAdapter.getBitmap(cameraView.viewPager.getCurrentItem());
        }


        // CameraSave starts even when data is null, and then AppConfig keeps whatever bitmaps it
        // already held.
        Intent intent = new Intent(cameraView.getActivity(), CameraSave.class);
        cameraView.startActivity(intent);
    }
}
