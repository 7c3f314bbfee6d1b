/*
 * Runs the suit editor over an existing photo. The image at ImageStorage.currentImagePath is
 * loaded as a background that takes touch input, and suits are shown in a SuitPagerAdapter pager
 * with swiping turned off. initViews builds both adapters, starts SuitsLoadTask in parallel,
 * begins the image load with EditorImageLoadListener, and wires the buttons and the background
 * list. Returning with request 101 reloads the photo from the same shared path. Interstitial ads
 * alternate between Facebook and AdMob on each toggleAds call.
 */
package com.velrivel.woman.photosuit.montage;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrivel.woman.photosuit.montage.adapters.SuitListAdapter;
import com.velrivel.woman.photosuit.montage.adapters.SuitPagerAdapter;
import com.velrivel.woman.photosuit.montage.model.ImageItem;
import com.velrivel.woman.photosuit.montage.multitouch.MultiTouchListener;
import com.velrivel.woman.photosuit.montage.view.CustomViewPager;
import com.velrivel.woman.photosuit.montage.view.HorizontalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Editor_Activity extends BaseActivity
{
    SuitPagerAdapter editorAdapter;
    SuitListAdapter backgroundAdapter;
    CustomViewPager viewPager;
    ArrayList<ImageItem> backgroundItems = new ArrayList<ImageItem>();
    LinearLayout suitLayout, leftLayout, rightLayout, galleryLayout;
    com.facebook.ads.InterstitialAd facebookAd;
    HorizontalListView backgroundList;
    private String imagePath;
    FrameLayout canvasContainer;
    ImageView backImage;
    ImageView saveImage;
    int adInterval = 12;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    int suitChanges = 0;
    View suitOverlay;
    AdapterView.OnItemClickListener itemClickListener = new PagerItemClickListener(this);
    /**
     * true means the next toggleAds call loads the Facebook ad.
     */
    private boolean adsShowing = true;

    int getPagerPosition(int position)
    {
        // No clamping is done: with current item 0 and a position of -1 the result is -1, so
        // callers must keep it within the adapter's range.
        return viewPager.getCurrentItem() + position;
    }

    final void loadAssetImages(String folderName, String folder, ArrayList<ImageItem> arrayList)
    {
        AssetManager assetManager = getResources().getAssets();
        // If listing fails, this empty array stays, so nothing is added.
        String[] folderFiles = new String[0];

        try
        {
            folderFiles = assetManager.list(folderName);
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
        }

        Arrays.sort(folderFiles, new NaturalOrderComparator(this));
        if (folderFiles != null)
        {
            for (int i = 0; i < folderFiles.length; i++)
            {
                ImageItem item = new ImageItem();
                // folder is the prefix used to open each file while folderName is what gets
                // listed, so folder needs its trailing separator; a failed open leaves bitmap
                // null.
                item.bitmap = loadAssetBitmap(folder + folderFiles[i]);
                item.name = folderFiles[i];
                arrayList.add(item);
            }
        }
    }

    private void initViews()
    {
        editorAdapter     = new SuitPagerAdapter(getActivity());
        backgroundAdapter = new SuitListAdapter(getActivity());

        viewPager = (CustomViewPager) findViewById(R.id.pager);
        backgroundList = (HorizontalListView) findViewById(R.id.listbackgroud);

        galleryLayout = (LinearLayout) findViewById(R.id.lyGallery);
        leftLayout    = (LinearLayout) findViewById(R.id.lyLeft);
        rightLayout   = (LinearLayout) findViewById(R.id.lyRight);
        suitLayout    = (LinearLayout) findViewById(R.id.lySuit);

        suitOverlay     = findViewById(R.id.viewSuit);
        saveImage       = (ImageView) findViewById(R.id.imagesave);
        canvasContainer = (FrameLayout) findViewById(R.id.canvasSuit);

        viewPager.setAdapter(editorAdapter);
        // Paging is switched off on the custom pager; the left and right layouts get
        // PreviousClickListener and NextClickListener below.
        viewPager.setPagingEnabled(false);

        backImage = (ImageView) findViewById(R.id.backImageview);
        // Runs on the parallel executor, so it may still be working when the image load below
        // starts.
        AsyncTaskCompat.executeParallel(new SuitsLoadTask(this), new Void[0]);

        try
        {
            // Read from the static ImageStorage.currentImagePath rather than from the launching
            // Intent.
            imagePath = ImageStorage.currentImagePath;

            imageLoader.loadImage("file:///" + imagePath, new EditorImageLoadListener(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // A new MultiTouchListener handles touches on the background image.
        backImage.setOnTouchListener(new MultiTouchListener());

        leftLayout.setOnClickListener(new PreviousClickListener(this));
        rightLayout.setOnClickListener(new NextClickListener(this));
        galleryLayout.setOnClickListener(new GalleryClickListener(this));
        suitLayout.setOnClickListener(new ToggleMenuClickListener(this));
        saveImage.setOnClickListener(new SaveClickListener(this));

        backgroundList.setOnItemClickListener(itemClickListener);
    }

    final void showInterstitial()
    {
        // Shows the ad only once the AdMob ad has loaded.
        if (interstitialAd.isLoaded()) interstitialAd.show();
    }

    // Alternates between the Facebook ad and the AdMob interstitial.
    final void toggleAds()
    {
        if (adsShowing)
        {
            // From the initial true, successive calls go Facebook, AdMob, Facebook, and so on.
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
        // Each call builds a new ad object and replaces the field.
        facebookAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_full));

        facebookAd.setAdListener(new EditorFacebookAdListener(this));

        facebookAd.loadAd();
    }

    public Bitmap loadAssetBitmap(String path)
    {
        InputStream inputStream;
        // Stays null when the asset cannot be opened or decoded.
        Bitmap bitmap = null;

        try
        {
            AssetManager assets = getResources().getAssets();
            inputStream = assets.open(path);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }

    public void loadInterstitialAd()
    {
        // Re-checks adsEnabled, so direct calls load nothing when ads are off.
        if (AppConfig.adsEnabled)
        {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new EditorAdListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 is handled, and resultCode is not checked, so the photo is
        // reloaded even when the result is cancelled.
        if (requestCode == 101)
        {
            try
            {
                imagePath = ImageStorage.currentImagePath;
                // displayImage puts the new photo into backImage; the extra loadImage with
                // NoOpImageLoadListener starts a second load of the same URI.
                imageLoader.displayImage("file:///" + imagePath, backImage);
                imageLoader.loadImage("file:///" + imagePath, new NoOpImageLoadListener(this));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // A visible suit overlay is closed first; only after that does back ask whether to exit.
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
                    .setPositiveButton(getResources().getString(R.string.exit), new EditorExitCallback(this))
                    .setNegativeButton(getResources().getString(R.string.cancle), new EditorCancelCallback(this))
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_activity);
        initViews();

        // With ads on, the first toggleAds call loads the Facebook ad.
        if (AppConfig.adsEnabled)
        {
            toggleAds();
        }
    }
}
