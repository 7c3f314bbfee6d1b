package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.c;

class NoOpDialogCallback implements com.afollestad.materialdialogs.v
{
    final CameraView cameraView;
    NoOpDialogCallback(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }


    /**
     * Does nothing, so choosing this dialog action leaves CameraView unchanged.
     */
    @Override
    public void a(com.afollestad.materialdialogs.h material, c dialogAction)
    {
    }
}
