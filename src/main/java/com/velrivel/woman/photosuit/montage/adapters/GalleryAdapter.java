/*
 * List adapter over image path strings that can turn the first cell into a native ad slot.
 * setPaths copies the given list and refreshes the view. getView recycles rows through a
 * GalleryViewHolder kept as the view tag and loads each path with Glide as a 200 by 200
 * center-cropped thumbnail. At position 0, when DeviceUtils.canShowAds allows it, the thumbnail is
 * hidden and the ad frame is shown instead. The single NativeAd made in the constructor is loaded
 * at most once, and a NativeAdLoadListener fills the row when it arrives.
 */
package com.velrivel.woman.photosuit.montage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrivel.woman.photosuit.montage.R;
import com.velrivel.woman.photosuit.montage.DeviceUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    NativeAd.Image nativeAdImage;
    ArrayList<String> paths = new ArrayList<String>();
    private LayoutInflater inflater;
    Context context;
    public NativeAd nativeAd ;

    /**
     * Set to true before the first loadAd call, and nothing in this adapter sets it back to false,
     * so later binds of position 0 only redraw from the ad already held.
     */
    public boolean adLoading = false;


    public GalleryAdapter(Context context) {

        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;

        // There is one ad object per adapter, built with the placement id from the facebook_native
        // string resource, and both getView and the load listener read it.
        nativeAd=new NativeAd(context, context.getResources().getString(R.string.facebook_native));

    }
    /**
     * The paths are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until setPaths is called again.
     */
    public void setPaths(ArrayList<String> paths) {
        try {

            this.paths.clear();
            this.paths.addAll(paths);

        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    public String getPath(int index) {
        return paths.get(index);
    }
    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder;
        // A new row fills its holder from item_gallery's views and stores it as the tag, and a
        // recycled row reads that tag back, so every convertView passed in must come from this
        // adapter.
        if(convertView==null)
        {
            holder= new GalleryViewHolder(this);
            convertView=inflater.inflate(R.layout.item_gallery, null);
            holder.imageView=(ImageView)convertView.findViewById(R.id.imageview);

            holder. nativeFrame=(FrameLayout)convertView.findViewById(R.id.nativeFrame);

            holder. adIcon=(ImageView)convertView.findViewById(R.id.nativeAdIcon);
            holder.installText=(TextView)convertView.findViewById(R.id.txtNativeInstall);
            holder.nativeContainer=(FrameLayout)convertView.findViewById(R.id.natively);

            convertView.setTag(holder);
        }
        else
        {
            holder=(GalleryViewHolder)convertView.getTag();
        }

        // the first cell shows the native ad when ads can be shown
        if (position==0){
            if (DeviceUtils.canShowAds(context)) {
                holder.imageView.setVisibility(View.GONE);
                holder.nativeFrame.setVisibility(View.VISIBLE);

                // The call to action and cover image come from whatever the ad already holds, so a
                // rebind after loading shows the ad content again.
                if(nativeAd!=null) {
                    holder. installText.setText(nativeAd.getAdCallToAction());

                    nativeAdImage = nativeAd.getAdCoverImage();
                    NativeAd.downloadAndDisplayImage(nativeAdImage, holder.adIcon);
                }
                // Only the first position-0 bind with ads allowed attaches the touch and load
                // listeners and calls loadAd, and the load listener captures this holder, so the
                // loaded ad is drawn into this row's views.
                if(!adLoading) {
                    adLoading=true;

                    holder.installText.setOnTouchListener(new InstallTouchListener(this));

                    nativeAd.setAdListener(new NativeAdLoadListener(this, holder));

                    nativeAd.loadAd();
                }
            }
            else {
                // Without ads, position 0 is an ordinary thumbnail of paths.get(0), but when ads
                // are shown the path at index 0 is not displayed at all.
                holder. nativeFrame.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                // A failing get or Glide call is caught and printed, so the row is still returned.
                try {
                    String path = paths.get(position);
                    Glide.with(context).load(path).centerCrop().override(200, 200).into(holder.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            // Both views get their visibility reset because a recycled row may earlier have been
            // the ad cell.
            holder. nativeFrame.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            try {
                String path = paths.get(position);
                Glide.with(context).load(path).centerCrop().override(200, 200).into(holder.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }






        return convertView;
    }
}
