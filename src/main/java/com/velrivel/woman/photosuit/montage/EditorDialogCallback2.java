package com.velrivel.woman.photosuit.montage;

import com.afollestad.materialdialogs.c;

class EditorDialogCallback2 implements com.afollestad.materialdialogs.v
{
    final Editor_Activity editor;
    EditorDialogCallback2(Editor_Activity editor)
    {
        this.editor=editor;
    }


    /**
     * Does nothing, so choosing this dialog action leaves the editor unchanged.
     */
    @Override
    public void a(com.afollestad.materialdialogs.h material, c dialogAction)
    {
    }
}
