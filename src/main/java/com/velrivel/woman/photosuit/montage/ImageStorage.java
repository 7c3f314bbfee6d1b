/*
 * Storage helpers shared by the screens: a lazily started image loader, the path of the last
 * picked photo, and new photo files in one fixed folder.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.IOException;

public class ImageStorage {
    /** The photo picked last, read by the editor. */
    public static String currentImagePath;

    /**
     * Starts the shared loader with default settings on first use only; later calls get the same
     * instance.
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        return imageLoader;
    }

    /**
     * Names a new JPEG in /sdcard/SuitsApp, the folder AlbumsActivity lists.
     */
    public static File createImageFile() throws IOException {
        File directory = new File("/sdcard/SuitsApp");
        // mkdirs is tried only when the folder is missing, and a failed attempt becomes an
        // IOException.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // The millisecond timestamp keeps names apart unless two are made in the same millisecond.
        return new File(directory, "Suit_" + System.currentTimeMillis() + ".jpg");
    }
}
