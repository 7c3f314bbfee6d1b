package com.velrivel.woman.photosuit.montage;

import android.graphics.Bitmap;

import java.io.File;

/**
 * App-wide settings and the pictures handed from one screen to the next.
 */
public class AppConfig {
    public static boolean adsEnabled = true;
    /** The saved picture that the share screen shows, and its file. */
    public static Bitmap sharedBitmap;
    public static File sharedFile;
    /** The camera photo and the suit chosen for it, shown by CameraSave. */
    public static Bitmap capturedBitmap;
    public static Bitmap suitBitmap;
}
