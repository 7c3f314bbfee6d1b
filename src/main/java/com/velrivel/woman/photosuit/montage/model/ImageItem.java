package com.velrivel.woman.photosuit.montage.model;

import android.graphics.Bitmap;

/**
 * A suit picture and its asset file name.
 */
public class ImageItem {
    public Bitmap bitmap;
    public String name;
}
