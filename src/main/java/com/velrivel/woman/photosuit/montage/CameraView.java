/*
 * Runs the live camera screen: a camera preview with suit images in a pager and a horizontal
 * background list on top, plus buttons to switch camera, capture and go home. Each onResume opens
 * the camera numbered by the static cameraId and adds a CameraPreview to surfaceContainer. Each
 * onPause releases the camera and removes that view, so the camera is held only while the screen
 * is in front. initViews wires the views, starts LoadAssetsTask in parallel and keeps a
 * CameraCallback as pictureCallback. The other methods are helpers for loading asset bitmaps,
 * rotating captured image bytes, sizing the preview and alternating two interstitial ad networks.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrivel.woman.photosuit.montage.adapters.SuitListAdapter;
import com.velrivel.woman.photosuit.montage.adapters.SuitPagerAdapter;
import com.velrivel.woman.photosuit.montage.model.ImageItem;
import com.velrivel.woman.photosuit.montage.view.CustomViewPager;
import com.velrivel.woman.photosuit.montage.view.HorizontalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CameraView extends BaseActivity
{
    /**
     * Static, so the chosen camera survives this activity being recreated and is shared with any
     * code reading CameraView.cameraId.
     */
    public static int cameraId = 0;
    /**
     * Holds the last unrotated decode from decodeRotatedBitmap.
     */
    static Bitmap lastBitmap = null;
    CustomViewPager viewPager;
    Camera camera;
    ImageView cameraPreviewImage;
    private CameraPreview cameraPreview;
    FrameLayout surfaceContainer, canvasContainer;
    SuitPagerAdapter pagerAdapter;
    SuitListAdapter backgroundAdapter;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    Camera.PictureCallback pictureCallback;
    com.facebook.ads.InterstitialAd facebookAd;
    ArrayList<ImageItem> backgroundItems = new ArrayList<ImageItem>();
    int previewWidth, previewHeight;
    /**
     * Set by calculatePreviewSize, which makes the longer side 500.
     */
    public float scaledHeight, scaledWidth;
    HorizontalListView backgroundList;
    LinearLayout cameraLayout, captureLayout, homeLayout;
    View suitOverlay;
    int suitChanges = 0;

    int adInterval = 12;

    AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);
    /**
     * true means the next toggleAds call loads the Facebook ad.
     */
    private boolean adsShowing = true;

    public static Camera openCamera(int cameraId)
    {
        Camera camera = null;

        try
        {
            // Any failure, such as the camera already being in use, yields null instead of an
            // exception.
            camera = Camera.open(cameraId);
        }
        catch (Exception exception)
        {

        }

        return camera;
    }

    void loadAssetImages(String folderName, String folder, ArrayList<ImageItem> arrayList)
    {
        AssetManager assetManager = getResources().getAssets();
        // If listing fails, this empty array stays, so no items are added.
        String[] folderFiles = new String[0];

        try
        {
            folderFiles = assetManager.list(folderName);
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
        }

        // Sorted with NaturalOrderComparator before the items are built, so list order follows
        // that comparator.
        Arrays.sort(folderFiles, new NaturalOrderComparator(this));
        if (folderFiles != null)
        {
            for (int i = 0; i < folderFiles.length; i++)
            {
                ImageItem item = new ImageItem();
                // folderName is what gets listed, but folder is the prefix used to open each file,
                // so folder must carry the trailing separator: files listed under bg need folder
                // bg/ to open bg/1.png. A failed open leaves item.bitmap null.
                item.bitmap = loadAssetBitmap(folder + folderFiles[i]);
                item.name = folderFiles[i];
                arrayList.add(item);
            }
        }
    }

    final void setupCamera(int cameraId)
    {
        // camera may be null here if openCamera failed; the preview is built and added regardless.
        camera = openCamera(cameraId);
        cameraPreview = new CameraPreview(getActivity(), camera);

        // releaseCamera removes this view on pause, so repeated resume and pause cycles do not
        // stack previews.
        surfaceContainer.addView(cameraPreview);
    }

    private void initViews()
    {
        pagerAdapter = new SuitPagerAdapter(getActivity());
        backgroundAdapter = new SuitListAdapter(getActivity());

        viewPager = (CustomViewPager) findViewById(R.id.pager);
        backgroundList = (HorizontalListView) findViewById(R.id.listbackgroud);

        surfaceContainer = (FrameLayout) findViewById(R.id.sarface);
        canvasContainer  = (FrameLayout) findViewById(R.id.framecanvas);

        cameraPreviewImage = (ImageView) findViewById(R.id.imgCamera);

        cameraLayout  = (LinearLayout) findViewById(R.id.lyCamera);
        captureLayout = (LinearLayout) findViewById(R.id.lyCapture);
        homeLayout    = (LinearLayout) findViewById(R.id.lyHome);

        suitOverlay = findViewById(R.id.viewSuit);

        viewPager.setAdapter(pagerAdapter);
        cameraPreviewImage.setBackgroundResource(R.mipmap.ic_camera_rear_white_36dp);

        viewPager.addOnPageChangeListener(new SuitPageChangeListener(this));

        // Asset loading runs on the parallel executor, off the UI thread.
        AsyncTaskCompat.executeParallel(new LoadAssetsTask(this), new Void[0]);

        cameraLayout.setOnClickListener(new SwitchCameraClickListener(this));

        captureLayout.setOnClickListener(new CaptureClickListener(this));

        homeLayout.setOnClickListener(new HomeClickListener(this));

        pictureCallback = new CameraCallback(this);

        backgroundList.setOnItemClickListener(itemClickListener);
    }

    /**
     * Setting camera to null makes repeated calls do nothing. The preview is removed even when no
     * camera could be opened.
     */
    final void releaseCamera()
    {
        if (camera != null)
        {
            camera.release();
            camera = null;
        }
        surfaceContainer.removeView(cameraPreview);
    }

    final void showInterstitial()
    {
        // Does nothing until the AdMob ad has finished loading.
        if (interstitialAd.isLoaded()) interstitialAd.show();
    }

    // Alternates between the Facebook ad and the AdMob interstitial.
    final void toggleAds()
    {
        if (adsShowing)
        {
            // Starting from adsShowing true, successive calls go Facebook, AdMob, Facebook, and so
            // on.
            loadFacebookAd();

            adsShowing = false;
        }
        else
        {
            loadInterstitialAd();
            adsShowing = true;
        }
    }

    private void loadFacebookAd()
    {
        // Each call makes a new ad object and replaces the previous one.
        facebookAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_full));

        facebookAd.setAdListener(new CameraFacebookAdListener(this));

        facebookAd.loadAd();
    }
 
    public Bitmap loadAssetBitmap(String path)
    {
        InputStream inputStream;
        // Stays null when the asset cannot be opened or decoded.
        Bitmap bitmap = null;

        try
        {
            AssetManager am = getResources().getAssets();
            inputStream = am.open(path);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }

    public Bitmap decodeRotatedBitmap(byte[] bitmap, int width, int height)
    {
        BitmapFactory.Options optionLoadSize = new BitmapFactory.Options();
        optionLoadSize.inJustDecodeBounds = true;
        // This bounds-only pass fills optionLoadSize's outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeStream(new ByteArrayInputStream(bitmap), null, optionLoadSize);

        optionLoadSize.inJustDecodeBounds = false;
        optionLoadSize.inDither = false;
        // Full size, with no dithering or density scaling, in 32-bit ARGB pixels.
        optionLoadSize.inSampleSize = 1;
        optionLoadSize.inScaled = false;
        optionLoadSize.inPreferredConfig = Bitmap.Config.ARGB_8888;

        lastBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bitmap), null, optionLoadSize);

        Matrix m = new Matrix();

        // Front camera: the image is rotated by 270 degrees, then flipped left to right. Any other
        // cameraId gets a plain 90-degree rotation.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            m.preRotate(90);
            m = new Matrix();
            Matrix matrixMirrorY = new Matrix();

            float[] values = new float[9];
            // These values negate x and keep y, which flips the image left to right.
            values[0] = -1;
            values[1] = 0;
            values[2] = 0;
            values[3] = 0;
            values[4] = 1;
            values[5] = 0;
            values[6] = 0;
            values[7] = 0;
            values[8] = 1;
            matrixMirrorY.setValues(values);

            m.postConcat(matrixMirrorY);
            m.preRotate(270);
        }
        else
        {
            m.postRotate(90);
        }

        // The matrix is applied over the full source bounds with filtering, giving a new
        // transformed bitmap.
        return Bitmap.createBitmap(lastBitmap, 0, 0, lastBitmap.getWidth(), lastBitmap.getHeight(), m, true);
    }

    public void calculatePreviewSize(int previewWidth, int previewHeight)
    {
        // Example: 1920x1080 gives a ratio of 1.78, so the width is 500 and the height 281.25;
        // 1080x1920 gives a height of 500 and a width of 281.25. A height of 0 makes this float
        // division give Infinity or NaN rather than throw.
        float ratio = (float) previewWidth / previewHeight;

        // A square preview, with a ratio of exactly 1, takes the else branch and gets 500 by 500.
        if (ratio > 1)
        {
            this.scaledWidth = 500;
            this.scaledHeight = this.scaledWidth / ratio;
        }
        else
        {
            this.scaledHeight = 500;
            this.scaledWidth = this.scaledHeight * ratio;
        }

        // The cast truncates, so 281.25 becomes 281; this. is needed because the parameters have
        // the same names.
        this.previewWidth  = (int) this.scaledWidth;
        this.previewHeight = (int) this.scaledHeight;
    }

    public boolean hasFrontCamera()
    {
        PackageManager pm = getPackageManager();
        boolean hasFrontCamera = true;

        // Returns false and shows a toast when the front-camera feature is missing.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) == false)
        {
            showToast("This device has no front camera!", Toast.LENGTH_LONG);
            hasFrontCamera = false;
        }

        return hasFrontCamera;
    }

    public void loadInterstitialAd()
    {
        if (AppConfig.adsEnabled)
        {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            adRequest = new AdRequest.Builder().build();
            // A fresh ad and request are built on each call, guarded by adsEnabled.
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new CameraAdListener(this));
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes the suit overlay if it is showing; only a later press asks whether to
        // exit.
        if (suitOverlay.getVisibility() == View.VISIBLE)
        {
            suitOverlay.setVisibility(View.GONE);
        }
        else
        {
            new com.a.a.a.DialogBuilder(getActivity())
                    .setTitle("Exit")
                    .setHeaderColor(R.color.ly_camera)
                    .setIcon(R.mipmap.ic_exit)
                    .setDescription("Are you sure want to exit without saving your photo?")
                    .setPositiveButton(getResources().getString(R.string.exit), new FinishDialogCallback(this))
                    .setNegativeButton(getResources().getString(R.string.cancle), new NoOpDialogCallback(this))
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameraview);
        initViews();

        // With ads on, the first toggleAds call loads the Facebook ad.
        if (AppConfig.adsEnabled)
        {
            toggleAds();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Releasing on pause frees the camera for other apps; onResume reopens it.
        releaseCamera();
    }

    @Override
    protected void onResume()
    {
        // Reopened with the current static cameraId, so a switched camera stays selected across
        // pause and resume.
        setupCamera(cameraId);
        super.onResume();
    }
}
