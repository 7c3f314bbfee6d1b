package com.velrivel.woman.photosuit.montage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A sideways-scrolling list of items, tapped through setOnItemClickListener.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
