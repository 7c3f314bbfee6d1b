/*
 * Pager adapter showing one suit bitmap per page from a private copy of the suit list.
 * instantiateItem inflates viewpager_suits into the container and returns the view itself as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes it. getBitmap
 * lets callers such as CameraCallback read the bitmap at a page index.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrivel.woman.photosuit.montage.R;
import com.velrivel.woman.photosuit.montage.model.ImageItem;

import java.util.ArrayList;

public class SuitPagerAdapter extends PagerAdapter
{

    LayoutInflater inflater;

    /**
     * This is overwritten on each instantiateItem, so it refers only to the most recently created
     * page's image.
     */
    ImageView imageView;
    Context context;
    private ArrayList<ImageItem> suits=new ArrayList<>();
    public SuitPagerAdapter(Context context)
    {
        this.context=context;
    }
    @Override
    public int getCount()
    {
        return suits.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The casts here and in destroyItem assume the page root is a LinearLayout, and any other
        // root type throws ClassCastException.
        return view==(LinearLayout)object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.viewpager_suits, container,false);
        imageView=(ImageView)view.findViewById(R.id.imgsuit);
        imageView.setImageBitmap(suits.get(position).bitmap);
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((LinearLayout) object);
    }
    public void setSuits(ArrayList<ImageItem> suits)
    {
        try {
            this.suits.clear();
            this.suits.addAll(suits);

        } catch (Exception e) {
        }
        notifyDataSetChanged();

    }
    /**
     * Reads this adapter's copy, so a pager index maps to the suit last passed to setSuits, and an
     * index outside 0 to count-1 throws.
     */
    public Bitmap getBitmap(int position)
    {
        return suits.get(position).bitmap;
    }
}
