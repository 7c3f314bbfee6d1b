package com.velrivel.woman.photosuit.montage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the share screen on the picture tapped, which AlbumItemClickListener put in AppConfig.
 */
class AlbumShareClickListener implements View.OnClickListener {
    final AlbumsActivity albumsActivity;
    final Dialog dialog;

    AlbumShareClickListener(AlbumsActivity albumsActivity, Dialog dialog) {
        this.albumsActivity = albumsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        albumsActivity.startActivity(new Intent(albumsActivity, ShareActivity.class));
    }
}
