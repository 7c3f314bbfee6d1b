/*
 * Item click handler that sets Editor_Activity's view pager to the tapped position, so item i
 * selects page i. Unlike the next and previous buttons, it does not add to suitChanges.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;
import android.widget.AdapterView;

class PagerItemClickListener implements AdapterView.OnItemClickListener {
    final Editor_Activity editorActivity;

    PagerItemClickListener(Editor_Activity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editorActivity.viewPager.setCurrentItem(position);
    }
}
