/*
 * Robolectric tests of the PhotoSelect start screen: the launcher opens it, each tile opens its
 * screen behind a permission request, back behaves by network state, a camera capture leads to the
 * editor, and a local broadcast finishes it. Tests share the static ImageStorage.currentImagePath
 * and any photo file, both reset in tearDown. next() reads the queue of started activities in
 * order, so each call consumes what it returns.
 */
package com.velrivel.woman.photosuit.montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.velrivel.woman.photosuit.montage.adview.AdViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Robolectric gives each test a fresh application, so permission grants and network settings
     * do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by tests that write or expect an image file, so tearDown can remove it.
     */
    private File photo;

    @After
    public void tearDown() {
        // The parent is removed only after the file is; File.delete fails on a non-empty
        // directory, so a shared folder that still holds other files stays.
        if (photo != null && photo.delete()) photo.getParentFile().delete();
        ImageStorage.currentImagePath = null;
    }

    /**
     * Permissions are granted before the activity is built, so any checks made during setup
     * already see them; the assert also checks that the launcher entry is PhotoSelect.
     */
    private PhotoSelect start(String... granted) {
        shadowOf(app).grantPermissions(granted);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PhotoSelect.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoSelect.class, launch).setup().get();
    }

    /** The next screen started, passing over permission requests. */
    private static Class<?> next(Activity activity) throws Exception {
        Intent intent;
        // Intents with no explicit component, such as permission requests, are skipped; null means
        // the queue holds no further screen.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) return Class.forName(intent.getComponent().getClassName());
        }
        return null;
    }

    @Test
    public void startScreenShowsTilesAndFillsTheAdPanel() {
        PhotoSelect screen = start();
        for (int id : new int[]{R.id.lygallery, R.id.lycamera, R.id.lymywork, R.id.lymoreapps, R.id.lypick1, R.id.lypick2, R.id.lypick3}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
        // Idling lets posted work on the main looper run before the ad panel's visibility is
        // checked.
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.nativeLayout.getVisibility());
        assertEquals(View.GONE, screen.bannerImage.getVisibility());
    }

    /** With the permissions held the tile opens its screen; else it asks, and a grant opens it. */
    private void tileOpens(int tile, int requestCode, Class<?> screenClass, String... permissions) throws Exception {
        // First pass: with all permissions held, the click must open the screen directly.
        PhotoSelect screen = start(permissions);
        screen.findViewById(tile).performClick();
        assertEquals(screenClass, next(screen));

        // Second pass uses a new screen and denies explicitly, because the grants from the first
        // pass are still held by the same application.
        screen = start();
        shadowOf(app).denyPermissions(permissions);
        screen.findViewById(tile).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        // All of the tile's permissions must be asked for in one request.
        assertEquals(permissions.length, request.requestedPermissions.length);
        assertNull(next(screen));
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so this reports every
        // permission as granted.
        screen.onRequestPermissionsResult(requestCode, request.requestedPermissions, new int[permissions.length]);
        assertEquals(screenClass, next(screen));
    }

    @Test
    public void galleryTileOpensTheGallery() throws Exception {
        // The request codes are 2 for gallery, 1 for my work and 0 for camera.
        tileOpens(R.id.lygallery, 2, GalleryView.class, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void myWorkTileOpensAlbums() throws Exception {
        tileOpens(R.id.lymywork, 1, AlbumsActivity.class, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void cameraTileOpensTheCameraOrSaysThereIsNone() throws Exception {
        // The camera feature is switched on so the tile's device check passes and the permission
        // path is tested.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        tileOpens(R.id.lycamera, 0, CameraView.class, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        // With no camera feature, the tile shows a toast and opens nothing, even with both
        // permissions held.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        PhotoSelect screen = start(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.cameraLayout.performClick();
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("This device has no camera!", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }

    @Test
    public void deniedPermissionOpensNothing() throws Exception {
        PhotoSelect screen = start();
        screen.galleryLayout.performClick();
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(next(screen));
        // A camera result with one of its two permissions denied must also open nothing, as must
        // an empty result for code 1.
        screen.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(next(screen));
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(next(screen));
    }

    @Test
    public void moreAppsTileAndBackOpenMoreApps() throws Exception {
        PhotoSelect screen = start();
        screen.moreAppsLayout.performClick();
        assertEquals(AdViewActivity.class, next(screen));

        // With the default active network, back both finishes the screen and opens AdViewActivity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(AdViewActivity.class, next(screen));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network stands for being offline, and then back only finishes the screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(next(screen));
    }

    @Test
    public void pickTakesAPhotoAndOpensTheEditorOnIt() throws Exception {
        // Registers the media table helper under the MediaStore authority so media queries made
        // while handling the photo resolve.
        Robolectric.setupContentProvider(Waits.Media.class, MediaStore.AUTHORITY);
        PhotoSelect screen = start();
        screen.pick2Layout.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(103, capture.requestCode);
        // The EXTRA_OUTPUT uri carries the file path where the capture is expected to write.
        photo = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());

        // A cancelled capture opens nothing and leaves the start screen running.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(next(screen));
        assertFalse(screen.isFinishing());

        // An 8×8 blue JPEG is written at the expected path; the OK result then carries no data, so
        // the editor must use that file, and the start screen finishes.
        Waits.photo(photo, 8, 8, Color.BLUE);
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(Editor_Activity.class, next(screen));
        assertEquals(photo.getAbsolutePath(), ImageStorage.currentImagePath);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickResultWithoutThePhotoFileUsesTheReturnedUri() throws Exception {
        Robolectric.setupContentProvider(Waits.Media.class, MediaStore.AUTHORITY);
        PhotoSelect screen = start();
        screen.pick1Layout.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        File missing = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The expected output is removed, along with its folder if empty, so only the uri returned
        // in the result data points to an image.
        if (missing.delete()) missing.getParentFile().delete();
        photo = Waits.photo(new File("target/photos/returned.jpg"), 8, 8, Color.GREEN);

        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Editor_Activity.class, next(screen));
        assertEquals(photo.getAbsolutePath(), ImageStorage.currentImagePath);
    }

    @Test
    public void finishBroadcastFinishesScreensAndToastsShowFromAnyThread() throws Exception {
        // This screen is created and destroyed before the broadcast is sent; the last assert
        // checks that the broadcast does not mark it finishing.
        PhotoSelect destroyed = Robolectric.buildActivity(PhotoSelect.class).setup().destroy().get();
        PhotoSelect screen = start();
        // showToast is called off the main thread; join and then idle let the posted toast appear
        // before it is read.
        Thread worker = new Thread(() -> screen.showToast("from a worker", 1));
        worker.start();
        worker.join();
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("from a worker", ShadowToast.getTextOfLatestToast());

        // Local broadcasts are delivered on the main looper, so idling is needed before checking
        // isFinishing.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("finish_activity"));
        shadowOf(screen.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertFalse(destroyed.isFinishing());
    }
}
