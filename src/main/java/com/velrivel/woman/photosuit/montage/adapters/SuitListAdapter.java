/*
 * List adapter that shows one bitmap per ImageItem from its own copy of the suit list. setSuits
 * replaces that copy and refreshes the list. getView inflates raw_suit only for new rows and keeps
 * the ImageView in a SuitViewHolder tag, so a recycled row only swaps its bitmap.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velrivel.woman.photosuit.montage.R;
import com.velrivel.woman.photosuit.montage.model.ImageItem;

import java.util.ArrayList;

public class SuitListAdapter extends BaseAdapter {


    ArrayList<ImageItem> suits = new ArrayList<ImageItem>();
    private LayoutInflater inflater;
    Context context;

    public SuitListAdapter(Context context) {

        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }
    /**
     * Clearing before addAll makes each call replace the list rather than append to it; passing in
     * this adapter's own list would clear it first and leave it empty.
     */
    public void setSuits(ArrayList<ImageItem> suits) {
        try {

            this.suits.clear();
            this.suits.addAll(suits);

        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    public ImageItem getSuit(int index) {
        return suits.get(index);
    }
    @Override
    public int getCount() {
        return suits.size();
    }

    @Override
    public Object getItem(int position) {
        return getSuit(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuitViewHolder holder;
        if(convertView==null)
        {
            holder= new SuitViewHolder(this);
            convertView=inflater.inflate(R.layout.raw_suit, null);
            holder.imageView=(ImageView)convertView.findViewById(R.id.imgSuit);
            convertView.setTag(holder);
        }
        else
        {
            holder=(SuitViewHolder)convertView.getTag();
        }
        // A bad index or a null item is caught here, and the recycled row keeps the bitmap it
        // showed before.
        try {
            holder.imageView.setImageBitmap(suits.get(position).bitmap);

        } catch (Exception e) {

        }



        return convertView;
    }
}
