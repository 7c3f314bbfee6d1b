/*
 * Dialog button callback that closes the camera screen: clicking the button it is attached to
 * calls finish on the held CameraView.
 */
package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FinishDialogCallback implements MaterialDialog.SingleButtonCallback
{
    final CameraView cameraView;
    FinishDialogCallback(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }

    @Override
    public void onClick(MaterialDialog material, DialogAction dialogAction)
    {
        cameraView.finish();
    }
}
