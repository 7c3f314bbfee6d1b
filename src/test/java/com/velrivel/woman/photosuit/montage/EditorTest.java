/*
 * Robolectric tests for the gallery, the editor and the name comparator. editor writes a 40x60 red
 * photo under target, points ImageStorage.currentImagePath at it, and waits until the background
 * list holds three entries and the photo is shown. gallery registers Waits.Media as the media
 * store provider, inserts each path with its index, and opens the gallery with the given intent.
 * touch builds a MotionEvent from x, y pairs and dispatches it. reset clears the static path and
 * the shared file and bitmap.
 */
package com.velrivel.woman.photosuit.montage;

import static android.view.MotionEvent.*;
import static android.view.View.*;
import static com.afollestad.materialdialogs.DialogAction.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.afollestad.materialdialogs.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @After
    public void reset() {
        ImageStorage.currentImagePath = null;
        AppConfig.sharedFile = null;
        AppConfig.sharedBitmap = null;
    }

    static Editor_Activity editor(String name) throws Exception {
        ImageStorage.currentImagePath = Waits.photo(new File("target/" + name), 40, 60, Color.RED).getAbsolutePath();
        Editor_Activity e = Robolectric.buildActivity(Editor_Activity.class).setup().get();
        Waits.until(() -> e.backgroundAdapter.getCount() == 3 && e.backImage.getDrawable() != null);
        return e;
    }

    static GalleryView gallery(Intent intent, String... paths) {
        Waits.Media store = Robolectric.setupContentProvider(Waits.Media.class, MediaStore.AUTHORITY);
        for (int i = 0; i < paths.length; i++) store.db.execSQL("insert into t values(?, ?)", new Object[] {paths[i], i});
        return Robolectric.buildActivity(GalleryView.class, intent).setup().get();
    }

    static void tap(AdapterView<?> list, int i) {
        list.performItemClick(list.getChildAt(i), i, i);
    }

    static <T extends View> T in(MaterialDialog d, int id) {
        return d.getCustomView().findViewById(id);
    }

    static void touch(View v, int action, float... xy) {
        PointerCoords[] c = new PointerCoords[xy.length / 2];
        for (int i = 0; i < c.length; i++) {
            (c[i] = new PointerCoords()).x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // Only two pointer ids are given, so at most two x, y pairs may be passed.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, c.length, new int[] {0, 1}, c, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void galleryNewestFirstOpensEditor() throws Exception {
        var g = gallery(null, "/old.jpg", "/new.jpg");
        // Cell 0 is an empty path shown as a native frame. Rows come back in reverse order of
        // their inserted index, so the row inserted second is listed first.
        assertEquals(Arrays.asList("", "/new.jpg", "/old.jpg"), g.imagePaths);
        assertEquals(VISIBLE, g.gridView.getChildAt(0).findViewById(R.id.nativeFrame).getVisibility());
        // Tapping cell 0 starts nothing: after both taps, exactly one activity, the editor, has
        // been started.
        tap(g.gridView, 0);
        tap(g.gridView, 2);
        Waits.until(g::isFinishing);
        assertEquals("/old.jpg", ImageStorage.currentImagePath);
        assertEquals(Editor_Activity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(g).getNextStartedActivity());
    }

    @Test
    public void editorShowsPhotoUnderSuits() throws Exception {
        var e = editor("p1.jpg");
        assertEquals("2.png", e.backgroundItems.get(1).name);
        e.rightLayout.performClick();
        assertEquals(1, e.viewPager.getCurrentItem());
        e.leftLayout.performClick();
        assertEquals(0, e.viewPager.getCurrentItem());
        e.suitLayout.performClick();
        // The tap waits until the list has built its three rows, because performItemClick is
        // handed the row view.
        Waits.until(() -> e.backgroundList.getChildCount() == 3);
        tap(e.backgroundList, 2);
        assertEquals(2, e.viewPager.getCurrentItem());
        e.suitLayout.performClick();
        // A second click on the suit button hides the list again.
        assertEquals(GONE, e.suitOverlay.getVisibility());

        View c = e.canvasContainer, photo = e.backImage;
        // Trace: a down at (10, 10) and a move to (30, 50) shift the photo by 20 and 40. The
        // second finger lands 100 px from the first, and moving it to 200 px doubles the scale on
        // both axes. Both fingers stay on one line, so the angle does not change.
        touch(c, ACTION_DOWN, 10, 10);
        touch(c, ACTION_MOVE, 30, 50);
        assertEquals("20.0 40.0", photo.getTranslationX() + " " + photo.getTranslationY());
        // The pointer index in the action bits marks pointer 1 as the finger that went down.
        touch(c, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 30, 50, 130, 50);
        touch(c, ACTION_MOVE, 30, 50, 230, 50);
        assertEquals("2.0 2.0", photo.getScaleX() + " " + photo.getScaleY());
    }

    @Test
    public void changePhotoKeepsEditor() throws Exception {
        var e = editor("p2.jpg");
        e.galleryLayout.performClick();
        var asked = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(101, asked.requestCode);
        // Started activities are cleared so the later check on the gallery finds nothing left over
        // from the editor.
        shadowOf(e).clearNextStartedActivities();
        var g = gallery(asked.intent, Waits.photo(new File("target/p3.jpg"), 40, 60, Color.BLUE).getAbsolutePath());
        // Cell 1 is the blue photo, after the empty cell 0. Picking it for a result finishes the
        // gallery with RESULT_OK and starts nothing.
        tap(g.gridView, 1);
        Waits.until(g::isFinishing);
        assertNull(shadowOf(g).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(g).getResultCode());
        shadowOf(e).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // Pixel (20, 30) is the middle of the 40x60 photo, so a strong blue there shows the editor
        // loaded the new photo.
        Waits.until(() -> Color.blue(((BitmapDrawable) e.backImage.getDrawable()).getBitmap().getPixel(20, 30)) > 200);
    }

    @Test
    public void backClosesListThenExitDialog() throws Exception {
        var e = editor("p4.jpg");
        e.suitLayout.performClick();
        e.onBackPressed();
        assertEquals(GONE, e.suitOverlay.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        e.onBackPressed();
        var d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(e.getColor(R.color.ly_camera), ((ColorDrawable) in(d, R.id.md_styled_header).getBackground()).getColor());
        assertEquals(R.mipmap.ic_exit, shadowOf(((ImageView) in(d, R.id.md_styled_header_pic)).getDrawable()).getCreatedFromResId());
        TextView title = in(d, R.id.md_styled_dialog_title), text = in(d, R.id.md_styled_dialog_description);
        assertEquals("Exit: Are you sure want to exit without saving your photo?", title.getText() + ": " + text.getText());
        assertEquals("Exit Cancel", d.getActionButton(POSITIVE).getText() + " " + d.getActionButton(NEGATIVE).getText());
        d.getActionButton(NEGATIVE).performClick();
        // Cancel closes the dialog and keeps the editor open.
        assertFalse(d.isShowing() || e.isFinishing());
        e.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(POSITIVE).performClick();
        assertTrue(e.isFinishing());
    }

    @Test
    public void saveWritesJpegOrShowsError() throws Exception {
        var e = editor("p5.jpg");
        File dir = new File("/sdcard/SuitsApp"), away = new File("/sdcard/SuitsApp.away");
        // had is true only if an existing folder was moved aside. A plain file then takes the
        // folder's path, so the save cannot write there and must report an error.
        boolean had = dir.renameTo(away);
        try {
            dir.getParentFile().mkdirs();
            assertTrue(dir.createNewFile());
            e.saveImage.performClick();
            Waits.until(() -> "Error while saving".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            dir.delete();
            if (had) away.renameTo(dir);
        }
        e.saveImage.performClick();
        Waits.until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File file = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        try (var in = new FileInputStream(file)) {
            assertEquals(dir, file.getParentFile());
            Bitmap saved = BitmapFactory.decodeStream(in);
            // The saved picture must show the red photo at one point and the bluish suit at
            // another.
            int photo = saved.getPixel(160, 30), suit = saved.getPixel(160, 250);
            assertTrue(Color.red(photo) > 240 && Color.blue(photo) < 16 && Color.blue(suit) > Color.red(suit) + 90);
            // The scan callback is called directly. It must end on the share screen with the saved
            // file in AppConfig.sharedFile.
            SaveBitmapTask task = new SaveBitmapTask(e, e.canvasContainer);
            task.savedFile = file;
            new ScanCompletedListener(task).onScanCompleted(file.getPath(), null);
            Waits.until(e::isFinishing);
            assertEquals(file, AppConfig.sharedFile);
            assertEquals(ShareActivity.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
        } finally {
            file.delete();
            // The folder is removed only if there was none before the test.
            if (!had) dir.delete();
        }
    }

    @Test
    public void naturalOrderByDigitValue() {
        String[] names = {"b10", "a10.png", "10.png", "a1b", "a2.png", "2.png", "a001", "b9", "a", "a01"};
        Arrays.sort(names, new NaturalOrderComparator(new BaseActivity()));
        // Digit runs compare by value, so 2.png sorts before 10.png and a2.png before a10.png.
        // Runs of equal value order by leading zeros, so a01 comes before a001. A name that is a
        // prefix of another sorts first, and names that start with digits sort before letters.
        assertEquals("[2.png, 10.png, a, a01, a001, a1b, a2.png, a10.png, b9, b10]", Arrays.toString(names));
    }
}
