package com.velrivel.woman.photosuit.montage;

import android.view.View;

/**
 * Saves the photo with its suit as the editor does; the share screen follows the media scan.
 */
class CameraSaveClickListener implements View.OnClickListener {
    final CameraSave cameraSave;

    CameraSaveClickListener(CameraSave cameraSave) {
        this.cameraSave = cameraSave;
    }

    @Override
    public void onClick(View v) {
        new SaveBitmapTask(cameraSave, cameraSave.canvasFrame).execute();
    }
}
