/*
 * Shows the images saved in the app's folder on external storage as a grid, with a dialog for each
 * image that offers delete and share. onCreate builds the grid and its adapter, then fills the
 * adapter from the folder listing. When AppConfig.adsEnabled is set, it also loads a Facebook
 * interstitial. Deleting removes the file and asks the media scanner to rescan its path, and
 * AlbumScanCompletedListener is told when that scan finishes.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrivel.woman.photosuit.montage.adapters.GalleryAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class AlbumsActivity extends BaseActivity
{
    /**
     * Paths handed to albumAdapter, in grid order; the list may start with an empty entry, as
     * loadAlbumFiles explains.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    GalleryAdapter albumAdapter;
    GridView gridView;
    AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener(this);

    ImageLoader previewLoader;

    com.facebook.ads.InterstitialAd interstitialAdFacebook;

    final void deleteImage(String imagePath)
    {
        File file = new File(imagePath);

        if (file.exists())
        {
            // The scan that follows makes the media store re-read this path after the file is
            // gone.
            file.delete();

            MediaScannerConnection.scanFile(getApplicationContext(), new String[] { imagePath }, null, new AlbumScanCompletedListener(this));
        }
    }

    final void showImageDialog(final String imagePath, final int position)
    {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();

        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_saveimage);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ImageView albumView = (ImageView) window.findViewById(R.id.dialog_image);
        LinearLayout deleteLayout = (LinearLayout) window.findViewById(R.id.lydelete);
        LinearLayout shareLayout = (LinearLayout) window.findViewById(R.id.lyshare);

        // Posted, so the preview is loaded from a later UI-thread message rather than during
        // dialog setup.
        albumView.post(new AlbumPreviewRunnable(this, imagePath, albumView));

        deleteLayout.setOnClickListener(new AlbumDeleteClickListener(this, imagePath, position, dialog));

        shareLayout.setOnClickListener(new AlbumShareClickListener(this, dialog));

        dialog.show();
    }

    private void loadAlbumFiles()
    {
        File directory = new File("/sdcard/SuitsApp");

        if (directory.exists())
        {
            File[] files = directory.listFiles();
            // A folder that cannot be listed (no storage permission) is shown as empty.
            if (files == null) files = new File[0];

            // Appends without clearing imagePaths, so each call adds every file again; the order
            // is whatever listFiles returns.
            for (File file : files)
            {
                imagePaths.add(file.getPath());
            }

            // empty entry placed at the top of the grid
            if (DeviceUtils.isNetworkAvailable(getApplicationContext()))
            {
                // With three files a, b and c this gives the empty entry, a, b, c, so every real
                // file sits one position lower in the grid.
                imagePaths.add(0, "");
            }

            albumAdapter.setPaths(imagePaths);
        }
        else
        {
            // The adapter gets no paths when the folder is missing.
            showToast("Not photo yet", Toast.LENGTH_LONG);
        }
    }

    private void loadFacebookAd()
    {
        interstitialAdFacebook = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_full));

        interstitialAdFacebook.setAdListener(new AlbumsFacebookAdListener(this));

        interstitialAdFacebook.loadAd();
    }

    public void initViews()
    {
        previewLoader = ImageStorage.getImageLoader(getApplicationContext());

        gridView = (GridView) findViewById(R.id.gridview);

        albumAdapter = new GalleryAdapter(getApplicationContext());
        gridView.setAdapter(albumAdapter);

        gridView.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_albums);

        // initViews must run first, because loadAlbumFiles uses the albumAdapter it creates.
        initViews();
        loadAlbumFiles();

        if (AppConfig.adsEnabled) loadFacebookAd();
    }
}
