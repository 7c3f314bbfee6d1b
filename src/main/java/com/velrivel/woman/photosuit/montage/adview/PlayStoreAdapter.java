/*
 * List adapter that shows app promotions parsed into PlayStoreResponse.PlayStore items. addAll
 * replaces the adapter's list and refreshes it. getView recycles rows through the inner ViewHolder
 * tag and fills in the name, a fixed description line and a Glide thumbnail. Each row opens its
 * item's link through DeviceUtils.openLink when clicked.
 */
package com.velrivel.woman.photosuit.montage.adview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrivel.woman.photosuit.montage.R;
import com.velrivel.woman.photosuit.montage.adview.PlayStoreResponse.PlayStore;
import com.velrivel.woman.photosuit.montage.DeviceUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public class PlayStoreAdapter extends BaseAdapter {
    ArrayList<PlayStore> data=new ArrayList<PlayStore>();
    private LayoutInflater inflater;
    Context context;
    NativeAd nativeAd;

    public PlayStoreAdapter(Context context) {
        this.context=context;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nativeAd=new NativeAd(context, context.getResources().getString(R.string.facebook_native));
    }



    /**
     * Clearing before adding means each call shows exactly the list passed in, and never the
     * earlier items as well.
     */
    public void addAll(ArrayList<PlayStore> p) {
        try {

            data.clear();
            data.addAll(p);

        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PlayStore getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null)
        {
            convertView=inflater.inflate(R.layout.addviewitem, null);
            holder= new ViewHolder();

            holder.txtname=(TextView)convertView.findViewById(R.id.txtname);
            holder.txtdescription=(TextView)convertView.findViewById(R.id.txtdescription);
            holder.imgimage=(ImageView)convertView.findViewById(R.id.imgimage);
            holder.adviewPlay=(LinearLayout)convertView.findViewById(R.id.adviewPlay);

            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        try {
            // String concatenation turns a null name into the text null, so setText never receives
            // null.
            holder.txtname.setText(""+data.get(position).name);
            holder.txtdescription.setText("Get it on Google Play");

            // The launcher icon shows as a placeholder while the image loads, and the result is
            // cropped to the center at 200 by 200.
            Glide.with(context).load(data.get(position).image).centerCrop().override(200, 200).placeholder(R.mipmap.ic_launcher).into(holder.imgimage);
        } catch (Exception e) {
        }


        // Each bind sets a new listener that replaces the one from the row's previous position,
        // and the final position it captures makes a click open the link of the item now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with an Activity context, since any
                // other Context throws ClassCastException on click.
                DeviceUtils.openLink((Activity)context, data.get(position).link);
            }
        });
        return convertView;
    }

    /**
     * Row views are looked up once when a row is inflated and reused when the row is recycled.
     */
    public class ViewHolder {

        TextView txtname;
        TextView txtdescription;
        ImageView imgimage;

        LinearLayout adviewPlay;
    }
}
