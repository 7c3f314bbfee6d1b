package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.c;

class FinishDialogCallback implements com.afollestad.materialdialogs.v
{
    final CameraView cameraView;
    FinishDialogCallback(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }

    /**
     * Calls finish() on CameraView whichever dialog action was chosen.
     */
    @Override
    public void a(com.afollestad.materialdialogs.h material, c dialogAction)
    {
        cameraView.finish();
    }
}
