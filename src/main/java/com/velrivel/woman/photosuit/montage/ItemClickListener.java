/*
 * Keeps the CameraView's view pager in step with a list: clicking the item at a position pages the
 * view pager to that same index.
 */
package com.velrivel.woman.photosuit.montage;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
    final CameraView cameraView;
    ItemClickListener(CameraView cameraView)
    {
        this.cameraView=cameraView;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
    {
        cameraView.viewPager.setCurrentItem(position);
    }
}
