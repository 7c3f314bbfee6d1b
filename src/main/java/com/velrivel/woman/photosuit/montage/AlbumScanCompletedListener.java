package com.velrivel.woman.photosuit.montage;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

class AlbumScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final AlbumsActivity albumsActivity;

    AlbumScanCompletedListener(AlbumsActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    /**
     * Not on the UI thread; showToast hands the toast over to it.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        albumsActivity.showToast("Photo deleted", Toast.LENGTH_SHORT);
    }
}
