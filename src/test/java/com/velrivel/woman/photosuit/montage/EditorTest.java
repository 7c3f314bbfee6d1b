package com.velrivel.woman.photosuit.montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void editorShowsPhotoUnderSuits() throws Exception {
        File photo = Waits.photo(new File("target/photos/p1.jpg"), 40, 60, Color.RED);
        ImageStorage.currentImagePath = photo.getAbsolutePath();
        Editor_Activity editor = Robolectric.buildActivity(Editor_Activity.class).setup().get();
        Waits.until(() -> editor.backgroundAdapter.getCount() == 3 && editor.backImage.getDrawable() != null);
        assertEquals("1.png", editor.backgroundItems.get(0).name);
        assertEquals("10.png", editor.backgroundItems.get(2).name);
        assertEquals(3, editor.editorAdapter.getCount());
        editor.rightLayout.performClick();
        assertEquals(1, editor.viewPager.getCurrentItem());
    }
}
