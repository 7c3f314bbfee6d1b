package com.velrivel.woman.photosuit.montage;

import android.os.AsyncTask;

/**
 * CameraView's twin of SuitsLoadTask: loads the suits off the UI thread, then fills the pager and
 * the list.
 */
class LoadAssetsTask extends AsyncTask<Void, Void, Void> {
    final CameraView cameraView;

    LoadAssetsTask(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    protected Void doInBackground(Void... params) {
        cameraView.loadAssetImages("suits", "suits/", cameraView.backgroundItems);
        return null;
    }

    @Override
    protected void onPostExecute(Void o) {
        cameraView.pagerAdapter.setSuits(cameraView.backgroundItems);
        cameraView.backgroundAdapter.setSuits(cameraView.backgroundItems);
        cameraView.backgroundList.setAdapter(cameraView.backgroundAdapter);
    }
}
