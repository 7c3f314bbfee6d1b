/*
 * Start screen offering camera, gallery, albums, more apps and three pick tiles. Each request
 * method returns true when its permissions are already held, and otherwise shows the system prompt
 * and returns false. The prompt's answer arrives in onRequestPermissionsResult, which opens
 * CameraView, AlbumsActivity or GalleryView by request code. A camera result with code 103 stores
 * the photo path in ImageStorage.currentImagePath and replaces this screen with Editor_Activity.
 * When ads are enabled and a network is present, initViews also loads a Facebook native ad.
 */
package com.velrivel.woman.photosuit.montage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrivel.woman.photosuit.montage.adview.AdViewActivity;
import com.velrivel.woman.photosuit.montage.globals.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelect extends BaseActivity {

    /**
     * Bound in initViews; the three pick tiles share the single pickClickListener.
     */
    LinearLayout moreAppsLayout, myWorkLayout, galleryLayout, cameraLayout, pick1Layout, pick2Layout, pick3Layout;
    ImageView bannerImage;
    /**
     * Read when result 103 arrives. If it is null or the file does not exist, the path is taken
     * from the returned intent's URI instead.
     */
    File photoFile;
    private String logTag = "Photo Select";
    /**
     * Created only when ads are enabled and a network is present, so it may stay null.
     */
    public com.facebook.ads.NativeAd nativeAd;
    /**
     * Looked up only on the same ads-and-network path as nativeAd, so otherwise it stays null.
     */
    public LinearLayout nativeLayout;

    /**
     * Built during field initialization, before onCreate runs, and it receives only the activity
     * reference at that point.
     */
    View.OnClickListener pickClickListener = new PickClickListener(PhotoSelect.this);

    // Request code 0: camera and storage, handled in onRequestPermissionsResult
    final boolean requestCameraPermissions() {

        // Both permissions are checked and the missing ones collected, so one prompt asks for all
        // of them. If camera is granted but storage is not, the array holds only
        // READ_EXTERNAL_STORAGE.
        int cameraPermission = ContextCompat.checkSelfPermission(PhotoSelect.this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(PhotoSelect.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> permissionsNeeded = new ArrayList<String>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // False means a request is in flight and the caller must wait for
        // onRequestPermissionsResult. True only when both permissions were already granted.
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(PhotoSelect.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 0);
            return false;
        }
        return true;
    }

    /**
     * Storage-only check with request code 2, whose granted result opens GalleryView. Returns true
     * if already granted, and otherwise requests and returns false.
     */
    final boolean requestGalleryPermission() {
        int storagePermission = ContextCompat.checkSelfPermission(PhotoSelect.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> permissionsNeeded = new ArrayList<String>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(PhotoSelect.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 2);
            return false;
        }
        return true;
    }

    /**
     * Same check as requestGalleryPermission but with request code 1, so a granted result opens
     * AlbumsActivity instead of GalleryView.
     */
    final boolean requestAlbumPermission() {
        int storagePermission = ContextCompat.checkSelfPermission(PhotoSelect.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> permissionsNeeded = new ArrayList<String>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(PhotoSelect.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Called from onCreate after setContentView, because findViewById finds nothing before the
     * layout is set.
     */
    public void initViews() {

        moreAppsLayout = (LinearLayout) findViewById(R.id.lymoreapps);
        myWorkLayout = (LinearLayout) findViewById(R.id.lymywork);
        galleryLayout = (LinearLayout) findViewById(R.id.lygallery);
        cameraLayout = (LinearLayout) findViewById(R.id.lycamera);
        pick1Layout = (LinearLayout) findViewById(R.id.lypick1);
        pick2Layout = (LinearLayout) findViewById(R.id.lypick2);
        pick3Layout = (LinearLayout) findViewById(R.id.lypick3);
        bannerImage = (ImageView) findViewById(R.id.imgbanner);

        pick1Layout.setOnClickListener(pickClickListener);
        pick2Layout.setOnClickListener(pickClickListener);
        pick3Layout.setOnClickListener(pickClickListener);


        // Both conditions must hold; otherwise no ad is requested and nativeAd and nativeLayout
        // stay null.
        if (AppConfig.adsEnabled) {
            if (DeviceUtils.isNetworkAvailable(getActivity())) {
                nativeLayout = (LinearLayout) findViewById(R.id.nativeLayout);
                nativeAd = new com.facebook.ads.NativeAd(getActivity(), getResources().getString(R.string.facebook_native));
                nativeAd.setAdListener(new PhotoSelectAdListener(PhotoSelect.this));
                nativeAd.loadAd();
            }
        }

        galleryLayout.setOnClickListener(new SelectGalleryClickListener(PhotoSelect.this));

        cameraLayout.setOnClickListener(new CameraClickListener(PhotoSelect.this));

        myWorkLayout.setOnClickListener(new AlbumsClickListener(PhotoSelect.this));

        moreAppsLayout.setOnClickListener(new MoreAppsClickListener(PhotoSelect.this));
    }


    /**
     * Returns false after toasting a message when the device lacks FEATURE_CAMERA. The toast goes
     * through showToast, so it is posted to the UI thread.
     */
    public boolean hasCamera() {
        if (!getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            showToast("This device has no camera!", Toast.LENGTH_LONG);
            return false;
        } else
            return true;
    }

    @Override
    @SuppressLint("ShowToast")
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only RESULT_OK is handled. Code 102 passes only with a null intent, and every other code
        // passes. For example, 103 with data is handled, but 102 with data is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode != 102 || imageReturnedIntent == null)) {
            // Any other accepted code, such as 102 with a null intent, reaches the else branch and
            // only shows "Please select your photo".
            if (requestCode == 103) {
                try {

                    Log.e(logTag, "Capture Ok");

                    // Falls back to the URI in the returned intent. A null intent or an
                    // unresolvable URI raises inside the try: the editor is not opened and the
                    // user is asked for a photo.
                    if (photoFile == null || !photoFile.exists()) {
                        Uri imgUri = imageReturnedIntent.getData();
                        String imgPath = FileHelper.getPathFromUri(getApplicationContext(), imgUri);
                        photoFile = new File(imgPath);
                    }

                    // If the file is still missing after the fallback, nothing happens: no editor
                    // opens and no toast appears.
                    if (photoFile != null && photoFile.exists()) {

                        Intent intent = new Intent(getApplicationContext(), Editor_Activity.class);
                        // The intent carries no extras, so the path reaches Editor_Activity only
                        // through ImageStorage.currentImagePath.
                        ImageStorage.currentImagePath = photoFile.getAbsolutePath();

                        startActivity(intent);
                        // Finishing removes this screen, so back from the editor does not return
                        // here.
                        finish();

                    }

                } catch (Exception ex) {
                    showToast("Please select your photo", Toast.LENGTH_SHORT);
                }
            } else {
                // Calls Toast directly instead of showToast, which is fine because
                // onActivityResult runs on the UI thread.
                Toast.makeText(this.getApplicationContext(), "Please select your photo", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // The default back handling finishes this activity first. Then, if a network is present,
        // AdViewActivity is started.
        super.onBackPressed();
        if (DeviceUtils.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(getApplicationContext(), AdViewActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoselect);
        initViews();
    }

    /**
     * True only for a non-empty array whose entries are all granted. An empty array, which the
     * platform passes when the request is interrupted, counts as denied, and {GRANTED, DENIED}
     * gives false.
     */
    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return grantResults.length > 0;
    }

    // Request codes: 0 camera, 1 albums, 2 gallery
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // A denied or empty (cancelled) result goes to the superclass and opens no screen.
        if (requestCode == 0) {
            if (!allGranted(grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                // The new screen is pushed on top, and this activity stays underneath it.
                Intent intent = new Intent(getActivity(), CameraView.class);
                startActivity(intent);
            }
        } else if (requestCode == 1) {
            if (!allGranted(grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                // Code 1 comes only from requestAlbumPermission.
                Intent intent = new Intent(getActivity(), AlbumsActivity.class);
                startActivity(intent);
            }
        } else if (requestCode == 2) {

            if (!allGranted(grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                // Code 2 comes only from requestGalleryPermission, so this GalleryView has no
                // "getPhoto" extra and a pick starts a new editor.
                Intent intent = new Intent(getActivity(), GalleryView.class);
                startActivity(intent);
            }
        }
    }
}
