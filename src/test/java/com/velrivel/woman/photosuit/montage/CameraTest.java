/*
 * Robolectric tests, with native graphics, for the camera screen and the save screen that follows
 * a capture. The screens pass state through static fields on CameraView and AppConfig, so reset
 * puts those back after each test. The helpers open the camera screen once its background list
 * holds three entries, press a button on the latest dialog, name the next started activity, encode
 * a bitmap as JPEG at quality 100, and test a pixel for a strong red channel.
 */
package com.velrivel.woman.photosuit.montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    @After
    public void reset() {
        CameraView.cameraId = 0;
        AppConfig.capturedBitmap = AppConfig.suitBitmap = AppConfig.sharedBitmap = null;
        AppConfig.sharedFile = null;
    }

    static ActivityController<CameraView> open() throws Exception {
        ActivityController<CameraView> c = Robolectric.buildActivity(CameraView.class).setup();
        Waits.until(() -> c.get().backgroundAdapter.getCount() == 3);
        return c;
    }

    static void press(DialogAction a) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(a).performClick();
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static String size(Bitmap b) {
        return b.getWidth() + "x" + b.getHeight();
    }

    static byte[] jpeg(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    static boolean red(Bitmap b, int x, int y) {
        // Above 128 counts as red, which leaves room for the colour loss of JPEG encoding.
        return Color.red(b.getPixel(x, y)) > 128;
    }

    @Test
    public void opensWithPreviewAndSuits() throws Exception {
        CameraView cam = open().get();
        CameraPreview preview = (CameraPreview) cam.surfaceContainer.getChildAt(0);
        // surfaceCreated is called by hand so the preview starts before its state is checked.
        preview.surfaceCreated(preview.getHolder());
        assertTrue(shadowOf(cam.camera).isPreviewing());
        assertEquals(90, shadowOf(cam.camera).getDisplayOrientation());
        assertEquals(3, cam.pagerAdapter.getCount());
        cam.viewPager.beginFakeDrag();
        // A negative drag pulls the pages left, which moves to the next page; the wait lets the
        // pager settle on page 1.
        cam.viewPager.fakeDragBy(-400);
        cam.viewPager.endFakeDrag();
        Waits.until(() -> cam.viewPager.getCurrentItem() == 1);
        // A tap on background position 2 switches the pager straight to page 2.
        cam.backgroundList.performItemClick(null, 2, 2);
        assertEquals(2, cam.viewPager.getCurrentItem());
        // onCreate loaded Facebook's ad; change 12 loads the interstitial, 24 Facebook's
        com.facebook.ads.InterstitialAd fb = cam.facebookAd;
        // Taps alternate between positions 1 and 0, so each one changes the page. The drag and the
        // tap above are changes 1 and 2, this loop makes changes 3 to 11, and the next tap is
        // change 12. The second loop starts from page 2 at position 0, so its twelve taps end on
        // change 24.
        for (int i = 3; i < 12; i++) cam.backgroundList.performItemClick(null, i % 2, 0);
        assertNull(cam.interstitialAd);
        cam.backgroundList.performItemClick(null, 2, 0);
        assertNotNull(cam.interstitialAd);
        for (int i = 0; i < 12; i++) cam.backgroundList.performItemClick(null, i % 2, 0);
        assertNotSame(fb, cam.facebookAd);
    }

    @Test
    public void switchesCamera() throws Exception {
        CameraView cam = open().get();
        ShadowPackageManager pm = shadowOf(cam.getPackageManager());
        // A switch needs the front-camera feature. It releases the old camera, opens camera 1 and
        // replaces the preview, so the container still has one child.
        pm.setSystemFeature("android.hardware.camera.front", true);
        Camera back = cam.camera;
        cam.cameraLayout.performClick();
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, cam.surfaceContainer.getChildCount());
        cam.cameraLayout.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Without the feature, a switch shows a toast and keeps the same camera object.
        pm.setSystemFeature("android.hardware.camera.front", false);
        back = cam.camera;
        cam.cameraLayout.performClick();
        Waits.until(() -> "This device has no front camera!".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(back, cam.camera);
    }

    @Test
    public void capturesUnderSuit() throws Exception {
        CameraView cam = open().get();
        byte[] jpeg = jpeg(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        // Robolectric's camera gives an empty picture: hand CameraCallback a real JPEG
        Camera.PictureCallback callback = cam.pictureCallback;
        byte[][] taken = new byte[1][];
        // The wrapper records what Robolectric passed, to show a capture happened, and forwards a
        // real 60x40 JPEG so decoding has pixels.
        cam.pictureCallback = (data, c) -> { taken[0] = data; callback.onPictureTaken(jpeg, c); };
        cam.viewPager.setCurrentItem(1);
        cam.captureLayout.performClick();
        assertNotNull(taken[0]);
        assertEquals(333, cam.previewHeight);
        // 60x40 becomes 40x60 because the back camera's picture gets a quarter turn, which
        // previewSizeAndRotation checks pixel by pixel.
        assertEquals("40x60", size(AppConfig.capturedBitmap));
        assertSame(cam.pagerAdapter.getBitmap(1), AppConfig.suitBitmap);
        // The save screen is built from the intent the camera screen started, so it shows the same
        // AppConfig bitmaps.
        CameraSave save = Robolectric.buildActivity(CameraSave.class, shadowOf(cam).getNextStartedActivity()).setup().get();
        assertSame(AppConfig.capturedBitmap, ((BitmapDrawable) save.imageCameraSave.getDrawable()).getBitmap());
        assertSame(AppConfig.suitBitmap, ((BitmapDrawable) save.suitImage.getDrawable()).getBitmap());
    }

    @Test
    public void savesAndShares() throws Exception {
        File dir = new File("/sdcard/SuitsApp");
        boolean existed = dir.exists();
        CameraSave save = Robolectric.buildActivity(CameraSave.class).setup().get();
        save.saveLayout.performClick();
        Waits.until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File file = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        try {
            assertTrue(file.getParentFile().equals(dir) && file.length() > 0);
            // The scan callback is called directly with a task whose savedFile is the written
            // file. The screen must then finish, store the file in AppConfig.sharedFile and open
            // the share screen.
            SaveBitmapTask task = new SaveBitmapTask(save, save.canvasFrame);
            task.savedFile = file;
            new ScanCompletedListener(task).onScanCompleted(file.getPath(), null);
            Waits.until(save::isFinishing);
            assertEquals(file, AppConfig.sharedFile);
            assertEquals(ShareActivity.class.getName(), next(save));
        } finally {
            file.delete();
            if (!existed) dir.delete();
        }
    }

    @Test
    public void homeBackAndPause() throws Exception {
        CameraView cam = open().get();
        cam.homeLayout.performClick();
        assertEquals(PhotoSelect.class.getName(), next(cam));
        assertTrue(cam.isFinishing());
        ActivityController<CameraView> c = open();
        CameraView cv = c.get();
        // The first back press only hides the suit overlay and shows no dialog; the second one
        // asks to exit.
        cv.onBackPressed();
        assertEquals(View.GONE, cv.suitOverlay.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        cv.onBackPressed();
        press(DialogAction.NEGATIVE);
        assertFalse(cv.isFinishing());
        cv.onBackPressed();
        press(DialogAction.POSITIVE);
        assertTrue(cv.isFinishing());
        Camera first = cv.camera;
        // Pausing must release the camera and remove the preview. Resuming opens a new camera and
        // a new preview that holds it.
        c.pause();
        assertTrue(shadowOf(first).isReleased());
        assertEquals(0, cv.surfaceContainer.getChildCount());
        c.resume();
        assertNotSame(first, cv.camera);
        assertSame(cv.camera, ((CameraPreview) cv.surfaceContainer.getChildAt(0)).camera);
    }

    @Test
    public void previewSizeAndRotation() throws Exception {
        CameraView cam = open().get();
        // Each row gives input width and height, then the expected preview width and height. The
        // expected pair keeps the input's shape with the longer side at 500, so 1080 × 500 / 1920
        // = 281.25 is expected as 281.
        int[][] sizes = {{1920, 1080, 500, 281}, {1080, 1920, 281, 500}, {300, 300, 500, 500}};
        for (int[] s : sizes) {
            cam.calculatePreviewSize(s[0], s[1]);
            assertEquals(s[2] + "x" + s[3], cam.previewWidth + "x" + cam.previewHeight);
        }
        // 40x20, red in the top-left quarter
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 10; y++) photo.setPixel(x, y, Color.RED);
        Bitmap back = cam.decodeRotatedBitmap(jpeg(photo), 0, 0);
        CameraView.cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Bitmap front = cam.decodeRotatedBitmap(jpeg(photo), 0, 0);
        // Both results are 20x40 because each turn is a quarter turn.
        for (Bitmap b : new Bitmap[]{back, front}) assertEquals("20x40", size(b));
        // back turns 90: red goes top-right; front turns 270, mirrored: bottom-right
        assertTrue(red(back, 15, 5) && !red(back, 5, 5) && !red(back, 15, 35));
        // The last check tells mirroring apart: a 270-degree turn without the mirror would leave
        // red bottom-left, at (5, 35).
        assertTrue(red(front, 15, 35) && !red(front, 15, 5) && !red(front, 5, 35));
    }
}
