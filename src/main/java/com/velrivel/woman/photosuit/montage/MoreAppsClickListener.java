/*
 * Opens the more-apps list screen on click, without any network check; AdViewActivity itself
 * reports a feed that fails to load.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.view.View;

import com.velrivel.woman.photosuit.montage.adview.AdViewActivity;

class MoreAppsClickListener implements View.OnClickListener {
    final PhotoSelect photoSelect;

    MoreAppsClickListener(PhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    @Override
    public void onClick(View v) {
        photoSelect.startActivity(new Intent(photoSelect, AdViewActivity.class));
    }
}
