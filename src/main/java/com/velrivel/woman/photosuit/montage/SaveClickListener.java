/*
 * Save button handler: it hides a visible suit overlay, then starts SaveBitmapTask on
 * canvasContainer. The overlay is hidden before the task is created, so it is already GONE when
 * the view is captured.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Editor_Activity editorActivity;

    SaveClickListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        if (editorActivity.suitOverlay.getVisibility() == View.VISIBLE) {
            editorActivity.suitOverlay.setVisibility(View.GONE);
        }

        new SaveBitmapTask(editorActivity, editorActivity.canvasContainer).execute();
    }
}
