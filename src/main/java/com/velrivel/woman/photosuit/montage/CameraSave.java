/*
 * Shows a captured image on a screen with a save control. initViews looks up the views, runs
 * ShowCapturedImageRunnable, then wires CameraSaveClickListener to the save layout.
 */
package com.velrivel.woman.photosuit.montage;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CameraSave extends BaseActivity
{
    FrameLayout canvasFrame;
    ImageView imageCameraSave;
    LinearLayout saveLayout;
    ImageView suitImage;

    public void initViews()
    {
        imageCameraSave = (ImageView) findViewById(R.id.imgCameraSave);
        suitImage = (ImageView) findViewById(R.id.imgsuit);
        saveLayout = (LinearLayout) findViewById(R.id.lySave);
        canvasFrame = (FrameLayout) findViewById(R.id.canvasSuit);

        // Called from onCreate on the UI thread, so runOnUiThread runs the runnable at once, after
        // the views above are found.
        CameraSave.this.runOnUiThread(new ShowCapturedImageRunnable(this));

        saveLayout.setOnClickListener(new CameraSaveClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameraimage);
        initViews();
    }
}
