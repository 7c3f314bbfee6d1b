/*
 * Menu button handler: it toggles ads on every click when they are enabled, not only at
 * adInterval, then switches the suit overlay between GONE and VISIBLE. An overlay set to INVISIBLE
 * matches neither branch and stays unchanged.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;

class ToggleMenuClickListener implements View.OnClickListener {
    final Editor_Activity editorActivity;

    ToggleMenuClickListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.adsEnabled) {
            editorActivity.toggleAds();
        }

        if (editorActivity.suitOverlay.getVisibility() == View.GONE) {
            editorActivity.suitOverlay.setVisibility(View.VISIBLE);
        } else if (editorActivity.suitOverlay.getVisibility() == View.VISIBLE) {
            editorActivity.suitOverlay.setVisibility(View.GONE);
        }
    }
}
