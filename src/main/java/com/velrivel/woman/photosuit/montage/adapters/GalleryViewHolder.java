/*
 * Holds the views of one gallery row so getView looks them up once per inflated row, and the ad
 * fields serve the position-0 ad cell.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class GalleryViewHolder
{
    final GalleryAdapter adapter;

    public GalleryViewHolder(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView imageView;

    FrameLayout nativeFrame;
    ImageView 	adIcon;
    TextView installText;
    FrameLayout nativeContainer;
}
