/*
 * Moves the editor's pager one page forward through getPagerPosition(1) with smooth scrolling,
 * after hiding the suit overlay, and counts the change in suitChanges.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final Editor_Activity editorActivity;

    NextClickListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        if (editorActivity.suitOverlay.getVisibility() == View.VISIBLE) {
            editorActivity.suitOverlay.setVisibility(View.GONE);
        }
        editorActivity.viewPager.setCurrentItem(editorActivity.getPagerPosition(1), true);
        // PreviousClickListener increments the same counter, and nothing here resets it. For
        // example, with adInterval 5, any mix of five next or previous clicks reaches the toggle.
        editorActivity.suitChanges = editorActivity.suitChanges + 1;

        // Ads toggle only on the click where the counter equals adInterval exactly.
        if (editorActivity.suitChanges == editorActivity.adInterval) {
            editorActivity.toggleAds();
        }
    }
}
