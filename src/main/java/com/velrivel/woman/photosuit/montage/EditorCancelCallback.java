/*
 * Dialog button callback that holds the editor activity, but its onClick body is empty, so that
 * button runs no code of its own.
 */
package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EditorCancelCallback implements MaterialDialog.SingleButtonCallback
{
    final Editor_Activity editor;
    EditorCancelCallback(Editor_Activity editor)
    {
        this.editor=editor;
    }


    @Override
    public void onClick(MaterialDialog material, DialogAction dialogAction)
    {
    }
}
