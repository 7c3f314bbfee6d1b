/*
 * Material dialog button callback that finishes Editor_Activity, closing the editor whichever
 * DialogAction triggered it.
 */
package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EditorExitCallback implements MaterialDialog.SingleButtonCallback {
    final Editor_Activity editorActivity;

    EditorExitCallback(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        editorActivity.finish();
    }
}
