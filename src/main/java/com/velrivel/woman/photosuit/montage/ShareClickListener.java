/*
 * Routes taps on the share screen's tiles by view id. The save tile opens the share dialog on the
 * saved file. Named apps get an ACTION_SEND image intent pinned to their package, and the more
 * tile wraps the same intent in a system chooser. Every intent carries AppConfig.sharedFile as a
 * file URI.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * The save tile shows the saved picture; the others send it as an image, to one app or through
 * the chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final ShareActivity shareActivity;

    ShareClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        // A view id outside the listed tiles matches no branch, so the click does nothing.
        int id = v.getId();
        if (id == R.id.lysavephoto) {
            shareActivity.showShareDialog(AppConfig.sharedFile);
        } else if (id == R.id.lyshareinsta) {
            shareTo("com.instagram.android");
        } else if (id == R.id.lysharetwitter) {
            shareTo("com.twitter.android");
        } else if (id == R.id.lysharefacebook) {
            shareTo("com.facebook.katana");
        } else if (id == R.id.lysharewhatsapp) {
            shareTo("com.whatsapp");
        } else if (id == R.id.lysharemsg) {
            shareTo("com.android.mms");
        } else if (id == R.id.lysharemore) {
            shareActivity.startActivity(Intent.createChooser(imageIntent(), "Share via"));
        }
    }

    /**
     * Built fresh on each call, so pinning a package for one app never affects the chooser's
     * intent.
     */
    private Intent imageIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(AppConfig.sharedFile));
        return intent;
    }

    private void shareTo(String packageName) {
        Intent intent = imageIntent().setPackage(packageName);
        // resolveActivity returns null when nothing in that package accepts the intent, usually
        // because the app is missing; the toast stands in for startActivity, which would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(shareActivity.getPackageManager()) == null) {
            shareActivity.showToast("The app is not installed", Toast.LENGTH_SHORT);
        } else {
            shareActivity.startActivity(intent);
        }
    }
}
