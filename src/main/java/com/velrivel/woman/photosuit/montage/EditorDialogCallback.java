package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.c;

/**
 * Dialog callback that closes the editor, whichever button is reported in which.
 */
class EditorDialogCallback implements com.afollestad.materialdialogs.v {
    final Editor_Activity editorActivity;

    EditorDialogCallback(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, c which) {
        editorActivity.finish();
    }
}
