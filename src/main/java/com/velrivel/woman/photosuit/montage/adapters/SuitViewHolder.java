/*
 * Caches the single suit ImageView of a SuitListAdapter row, stored as the row's tag.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.widget.ImageView;

public class SuitViewHolder {

    final SuitListAdapter adapter;

    public SuitViewHolder(SuitListAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView imageView;
}
