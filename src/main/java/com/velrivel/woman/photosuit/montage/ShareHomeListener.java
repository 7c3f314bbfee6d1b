package com.velrivel.woman.photosuit.montage;

import android.view.View;

/**
 * Home goes where back goes: to the start screen.
 */
class ShareHomeListener implements View.OnClickListener {
    final ShareActivity shareActivity;

    ShareHomeListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        shareActivity.onBackPressed();
    }
}
