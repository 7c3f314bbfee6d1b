/*
 * Robolectric tests for the share screen and the My work album. Both read AppConfig.sharedFile and
 * sharedBitmap and the /sdcard/SuitsApp folder. mine writes a coloured 40x60 photo into that
 * folder, share sets the shared file and bitmap before opening the share screen, and tap opens a
 * picture's dialog and checks that the picture became the shared file. reset restores the ads
 * flag, clears the shared values and deletes the test's picture, plus the folder if the test
 * created it.
 */
package com.velrivel.woman.photosuit.montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Share screen and My work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    static final File DIR = new File("/sdcard/SuitsApp");
    File mine;
    boolean made;

    @After
    public void reset() {
        AppConfig.adsEnabled = true;
        AppConfig.sharedBitmap = null;
        AppConfig.sharedFile = null;
        if (mine != null) mine.delete();
        if (made) DIR.delete();
    }

    File mine(String name, int color) throws Exception {
        // This is checked before the photo is written, so it is true only if the folder did not
        // exist yet.
        made = !DIR.exists();
        return mine = Waits.photo(new File(DIR, name), 40, 60, color);
    }

    ShareActivity share() throws Exception {
        AppConfig.sharedFile = Waits.photo(new File("target/photos/share.jpg"), 40, 60, Color.BLUE);
        AppConfig.sharedBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    AlbumsActivity albums() throws Exception {
        AlbumsActivity albums = Robolectric.buildActivity(AlbumsActivity.class).setup().get();
        Waits.until(() -> true);
        return albums;
    }

    Dialog tap(AlbumsActivity albums, File file) throws Exception {
        // A path's index in imagePaths is its grid position, because cell 0 holds the empty entry.
        albums.gridView.performItemClick(null, albums.imagePaths.indexOf(file.getPath()), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Waits.until(() -> ((ImageView) dialog.findViewById(R.id.dialog_image)).getDrawable() != null);
        assertEquals(file, AppConfig.sharedFile);
        return dialog;
    }

    @Test
    public void shareScreenSendsPictureToEachApp() throws Exception {
        ShareActivity share = share();
        Waits.until(() -> share.shareImage.getDrawable() != null);
        assertSame(AppConfig.sharedBitmap, ((BitmapDrawable) share.shareImage.getDrawable()).getBitmap());
        String[] apps = {"com.instagram.android", "com.twitter.android", "com.facebook.katana", "com.whatsapp", "com.android.mms"};
        View[] tiles = {share.instaLayout, share.twitterLayout, share.facebookLayout, share.whatsappLayout, share.msgLayout};
        for (int i = 0; i < apps.length; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = apps[i];
            info.activityInfo.name = "Send";
            shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(apps[i]), info);
            tiles[i].performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(apps[i] + " image/*", sent.getPackage() + " " + sent.getType());
            assertEquals(Uri.fromFile(AppConfig.sharedFile), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // More wraps the send intent in a chooser instead of naming a package.
        share.moreLayout.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Save opens a dialog whose picture must load.
        share.saveLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Waits.until(() -> ((ImageView) dialog.findViewById(R.id.dialog_image)).getDrawable() != null);
    }

    @Test
    public void missingAppIsReportedAndScreenStays() throws Exception {
        ShareActivity share = share();
        share.whatsappLayout.performClick();
        // No resolver entry is registered, so the tap only shows a toast: nothing starts and the
        // screen stays open.
        Waits.until(() -> "The app is not installed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(share).getNextStartedActivity());
        assertFalse(share.isFinishing());
    }

    @Test
    public void rateDialogTwoSecondsAfterOpening() throws Exception {
        ShareActivity share = share();
        // After 1 second there is no dialog; after 2 seconds the rate dialog shows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MaterialDialog rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and opens nothing. On a second screen, OK opens the store page
        // whose link ends with the app's id.
        rate.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
        ShareActivity again = share();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.velrivel.woman.photosuit.montage"));
    }

    @Test
    public void homeAndBackReturnToStart() throws Exception {
        ShareActivity home = share();
        // The home route runs with ads on and the back route with ads off. Each must start
        // PhotoSelect with exactly FLAG_ACTIVITY_CLEAR_TOP and then finish.
        AppConfig.adsEnabled = false;
        ShareActivity back = share();
        home.homeImage.performClick();
        back.onBackPressed();
        for (ShareActivity share : Arrays.asList(home, back)) {
            Intent start = shadowOf(share).getNextStartedActivity();
            assertEquals(PhotoSelect.class.getName(), start.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
            assertTrue(share.isFinishing());
        }
    }

    @Test
    public void myWorkListsPicturesAndShares() throws Exception {
        mine("sharetest_a.jpg", Color.RED);
        AlbumsActivity albums = albums();
        assertEquals("", albums.imagePaths.get(0));
        // Cell 0 is the empty entry, so the count is the folder's entries plus one, and tapping
        // cell 0 opens no dialog.
        assertEquals(DIR.list().length + 1, albums.albumAdapter.getCount());
        assertTrue(albums.imagePaths.contains(mine.getPath()));
        albums.gridView.performItemClick(null, 0, 0);
        assertNull(ShadowDialog.getLatestDialog());
        Dialog dialog = tap(albums, mine);
        // Share closes the dialog and opens the share screen.
        dialog.findViewById(R.id.lyshare).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ShareActivity.class.getName(), shadowOf(albums).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteRemovesPicture() throws Exception {
        mine("sharetest_b.jpg", Color.GREEN);
        AlbumsActivity albums = albums();
        int count = albums.albumAdapter.getCount();
        Dialog dialog = tap(albums, mine);
        // Delete removes the file, closes the dialog, drops the path, lowers the count by one and
        // asks the media scanner to scan the path. The scan callback, called by hand, then shows
        // the toast.
        dialog.findViewById(R.id.lydelete).performClick();
        assertFalse(mine.exists() || dialog.isShowing() || albums.imagePaths.contains(mine.getPath()));
        assertEquals(count - 1, albums.albumAdapter.getCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(mine.getPath()));
        new AlbumScanCompletedListener(albums).onScanCompleted(mine.getPath(), null);
        Waits.until(() -> "Photo deleted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deletingLastPictureLeavesBlankCell() throws Exception {
        mine("sharetest_c.jpg", Color.GRAY);
        AlbumsActivity albums = albums();
        tap(albums, mine).findViewById(R.id.lydelete).performClick();
        // After the last picture goes, only the empty cell 0 remains.
        assertEquals(Arrays.asList(""), albums.imagePaths);
        assertEquals(1, albums.albumAdapter.getCount());
    }

    @Test
    public void missingFolderSaysNotPhotoYet() throws Exception {
        // File.delete removes only an empty directory, so this test needs the folder empty; the
        // assertion stops the test otherwise.
        DIR.delete();
        assertFalse(DIR.exists());
        AlbumsActivity albums = albums();
        assertEquals("Not photo yet", ShadowToast.getTextOfLatestToast());
        // Without the folder, the grid holds no cells at all, not even the empty one.
        assertEquals(0, albums.albumAdapter.getCount());
    }
}
