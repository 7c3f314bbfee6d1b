/*
 * Dialog button callback bound to a CameraView, but its onClick is empty, so attaching it gives a
 * button that runs no code of its own.
 */
package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoOpDialogCallback implements MaterialDialog.SingleButtonCallback
{
    final CameraView cameraView;
    NoOpDialogCallback(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }


    @Override
    public void onClick(MaterialDialog material, DialogAction dialogAction)
    {
    }
}
