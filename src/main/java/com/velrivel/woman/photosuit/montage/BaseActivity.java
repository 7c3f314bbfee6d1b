/*
 * Base for the app's screens. onCreate prepares a toast, an image loader from ImageStorage and a
 * local receiver for "finish_activity", and onDestroy unregisters that receiver, so subclasses
 * must call super in both. Static helpers bind a Facebook native ad into a layout and render a
 * view into a bitmap. ShowDialog and CloseDialog manage one progress dialog, and the Facebook ad
 * callbacks are left empty.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.Ad;

import java.util.regex.Pattern;

public class BaseActivity extends Activity implements com.facebook.ads.AdListener {
    /**
     * Created in onCreate and registered only until onDestroy.
     */
    FinishReceiver finishReceiver;
    /**
     * Holds only the dialog from the latest ShowDialog, so CloseDialog needs an earlier ShowDialog
     * call.
     */
    private ProgressDialog pd;

    /**
     * adView must contain the cover, title, subtitle, call-to-action and nativeLayout views, which
     * are found by id. Text and icon are bound first, then adView is registered for clicks, the
     * choices container is made visible, and parentToHide, if not null, is set to GONE.
     */
    public static void inflateAd(com.facebook.ads.NativeAd nativeAd, View adView, final Context context, View parentToHide) {

        ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdCover);

        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdSubTitle);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.nativeAdCallToAction);
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.nativeLayout);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());

        // The ad's icon image is loaded into the view with the nativeAdCover id.
        com.facebook.ads.NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

        nativeAd.registerViewForInteraction(adView);
        adChoicesContainer.setVisibility(View.VISIBLE);

        if (parentToHide != null) {
            parentToHide.setVisibility(View.GONE);
        }
    }

    /**
     * Renders v into an ARGB_8888 bitmap. A view whose measured height is still zero is first
     * measured and laid out at the origin at its wanted size. An already measured view is drawn at
     * its current width and height.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            // The same spec serves for both axes: UNSPECIFIED with size 0 puts no limit on width
            // or height, so the view takes the size it asks for.
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(specWidth, specWidth);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // The view is laid out again at its own current bounds, so its position does not
            // change.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);

        }
        return b;
    }

    /**
     * Splits text into runs of digits and non-digits, for example "img12a" into "img", "12" and
     * "a".
     */
    Pattern splitter = Pattern.compile("(\\d+|\\D+)");
    Toast toast;
    ImageLoader imageLoader;

    public void CloseDialog() {

        pd.dismiss();

    }

    public void ShowDialog() {

        // The dialog cannot be cancelled, so only CloseDialog removes it. A second ShowDialog
        // overwrites pd, and the first dialog can then no longer be dismissed through this class.
        pd = new ProgressDialog(getActivity());
        pd.setMessage("Loading...");
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Returns this, so listeners and helpers holding a BaseActivity can get it as a plain
     * Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
        imageLoader = ImageStorage.getImageLoader(getApplicationContext());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_activity");
        finishReceiver = new FinishReceiver(this);
        // From onCreate to onDestroy, every subclass listens for the local broadcast action
        // "finish_activity".
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Must match the registration made in onCreate, or the receiver would outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {

    }

    /**
     * Posting to the UI thread lets background code, such as an AsyncTask's doInBackground, call
     * this method.
     */
    public void showToast(final String msg, final int duration) {

        runOnUiThread(new ToastRunnable(this, msg, duration));
    }

    /**
     * Unlike loadBitmapFromView, this does no measuring, so v must already be laid out with a
     * nonzero size, because Bitmap.createBitmap rejects a width or height of zero.
     */
    public Bitmap viewToBitmap(View v) {
        Bitmap shareBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shareBitmap));


        return shareBitmap;
    }
}
