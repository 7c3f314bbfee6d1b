/*
 * Loads suit images off the UI thread and then binds them. doInBackground fills the editor's
 * backgroundItems by calling loadAssetImages with the suits arguments. onPostExecute runs back on
 * the UI thread, passes that same list to editorAdapter and backgroundAdapter, and attaches
 * backgroundAdapter to backgroundList.
 */
package com.velrivel.woman.photosuit.montage;

import android.os.AsyncTask;

class SuitsLoadTask extends AsyncTask<Void, Void, Void>
{

    final Editor_Activity editor;
    SuitsLoadTask(Editor_Activity editor)
    {
        super();
        this.editor=editor;
    }
    protected void onPreExecute()
    {

    }


    protected Void loadSuits(Void[] o)
    {
        editor.loadAssetImages("suits","suits/",editor.backgroundItems);
        return null;
    }

    protected void applySuits(Void o)
    {
        editor.editorAdapter.setSuits(editor.backgroundItems);
        editor.backgroundAdapter.setSuits(editor.backgroundItems);
        editor.backgroundList.setAdapter(editor.backgroundAdapter);
    }

    protected Void doInBackground(Void[] params)
    {
        return loadSuits(params);
    }

    protected void onPostExecute(Void o)
    {
        applySuits(o);
    }

}
