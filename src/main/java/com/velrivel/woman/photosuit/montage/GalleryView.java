/*
 * Lists every image in the device's media store as a grid, newest modified first. initViews
 * creates the adapter, loads the paths into it, then attaches GalleryItemClickListener for taps.
 */
package com.velrivel.woman.photosuit.montage;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velrivel.woman.photosuit.montage.adapters.GalleryAdapter;

import java.util.ArrayList;

public class GalleryView extends BaseActivity
{
	GalleryAdapter galleryAdapter;
	
	GridView gridView;
	
	ArrayList<String> imagePaths = new ArrayList<String>();
	
	AdapterView.OnItemClickListener itemClickListener = new GalleryItemClickListener(this);
	
	public void initViews()
	{
		gridView = (GridView)findViewById(R.id.gridview);
		
		galleryAdapter = new GalleryAdapter(getApplicationContext());
		gridView.setAdapter(galleryAdapter);
		
		loadImagePaths();
		
		gridView.setOnItemClickListener(itemClickListener);
	}
	
	public void loadImagePaths()
	{
		String[]  projection = { MediaStore.Images.Media.DATA };
		
		// Only the file path column is fetched. The query may return null, in which case only the
		// optional empty entry is shown.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
	
		if (cursor != null)
		{
			for (int i = 0; i < cursor.getCount(); i++)
			{
				// Index i in the list matches cursor row i, until an empty entry is prepended.
				cursor.moveToPosition(i);
				
				String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				
				try
				{
					imagePaths.add(path);
				}
				
				catch (Exception exception)
				{
					
					exception.printStackTrace();
					
				}
				
			}
			
			// Closed after all rows are read.
			cursor.close();
		}

		// empty entry placed at the top of the grid
		if(DeviceUtils.isNetworkAvailable(getApplicationContext()))
			imagePaths.add(0, "");
		
		// When the network check succeeds, every real path shifts down one grid position.
		galleryAdapter.setPaths(imagePaths);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gallery);

		initViews();
	}
	
	@Override
	protected void onDestroy()
	{
		// Both calls only hint that the garbage collector should run.
		Runtime.getRuntime().gc();
		System.gc();
		super.onDestroy();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
}
