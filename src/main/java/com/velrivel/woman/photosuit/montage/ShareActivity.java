/*
 * Share screen. initViews binds seven share options to one ShareClickListener and the home icon to
 * ShareHomeListener, and posts ShareImageUpdater on the preview image. When ads are enabled and a
 * network is present, it also schedules RateDialogRunnable after two seconds and loads a Facebook
 * native ad. onCreate loads an AdMob interstitial when ads are enabled. Back shows that ad if it
 * has loaded, then returns to PhotoSelect with CLEAR_TOP and finishes.
 */
package com.velrivel.woman.photosuit.montage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class ShareActivity extends BaseActivity {

    /**
     * All seven layouts share shareOptionClickListener, which therefore receives the clicked view
     * to tell them apart.
     */
    LinearLayout saveLayout, instaLayout, twitterLayout, facebookLayout, whatsappLayout, msgLayout, moreLayout;

    ImageView  shareImage, homeImage;

    /**
     * Set only on the ads-and-network path in initViews, so it may be null.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public LinearLayout adLayout;

    /**
     * Stays null when ads are disabled, which is why showInterstitial checks for null.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    View.OnClickListener homeClickListener = new ShareHomeListener(ShareActivity.this);
    View.OnClickListener shareOptionClickListener = new ShareClickListener(ShareActivity.this);

    /**
     * Builds a dialog with no title and a transparent window background. Loading the file into
     * dialogImage is posted to that view, so it runs in a later UI-thread pass, after show.
     */
    final void showShareDialog(final File sharedFile) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_shareimage);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        final ImageView dialogImage = (ImageView) window.findViewById(R.id.dialog_image);

        dialogImage.post(new LoadShareImageRunnable(this, sharedFile, dialogImage));
        dialog.show();
    }

    /**
     * Shows the interstitial only once it has loaded. Otherwise, or with ads off, it does nothing.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void initViews() {
        saveLayout = (LinearLayout) findViewById(R.id.lysavephoto);
        instaLayout = (LinearLayout) findViewById(R.id.lyshareinsta);
        twitterLayout = (LinearLayout) findViewById(R.id.lysharetwitter);
        facebookLayout = (LinearLayout) findViewById(R.id.lysharefacebook);
        whatsappLayout = (LinearLayout) findViewById(R.id.lysharewhatsapp);
        msgLayout = (LinearLayout) findViewById(R.id.lysharemsg);
        moreLayout = (LinearLayout) findViewById(R.id.lysharemore);
        shareImage = (ImageView) findViewById(R.id.shareImageView);
        homeImage = (ImageView) findViewById(R.id.imagehome);

        saveLayout.setOnClickListener(shareOptionClickListener);
        instaLayout.setOnClickListener(shareOptionClickListener);
        twitterLayout.setOnClickListener(shareOptionClickListener);
        facebookLayout.setOnClickListener(shareOptionClickListener);
        whatsappLayout.setOnClickListener(shareOptionClickListener);
        msgLayout.setOnClickListener(shareOptionClickListener);
        moreLayout.setOnClickListener(shareOptionClickListener);

        // Posted so that ShareImageUpdater runs after layout, once shareImage has a size.
        shareImage.post(new ShareImageUpdater(this));

        if (AppConfig.adsEnabled) {
            if (DeviceUtils.isNetworkAvailable(getActivity())) {

                Handler handler = new Handler();
                // The 2000 ms delay applies only on the ads-and-network path, so without a network
                // no rating prompt is scheduled.
                handler.postDelayed(new RateDialogRunnable(ShareActivity.this), 2000);


                adLayout = (LinearLayout) findViewById(R.id.adUnit);

                nativeAd = new com.facebook.ads.NativeAd(getActivity(), getResources().getString(R.string.facebook_native));

                nativeAd.setAdListener(new ShareFbAdListener(ShareActivity.this));

                nativeAd.loadAd();

            }
        }

        homeImage.setOnClickListener(homeClickListener);

    }

    /**
     * Repeats the adsEnabled check that onCreate already makes, so a direct call with ads off does
     * nothing and interstitialAd stays null. Each call builds a new InterstitialAd.
     */
    public void loadInterstitial() {
        if (AppConfig.adsEnabled) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

            adRequest = new AdRequest.Builder().build();

            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new ShareAdMobListener(ShareActivity.this));
        }

    }

    @Override
    public void onBackPressed() {
        // If the interstitial has not loaded, nothing is shown, and navigation continues either
        // way.
        showInterstitial();
        DeviceUtils.applyBackTransition(getActivity());
        Intent intent = new Intent(getActivity(), PhotoSelect.class);
        // CLEAR_TOP removes any activities above an existing PhotoSelect in the task, and this
        // screen also finishes itself explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initViews();

        if (AppConfig.adsEnabled) {
            loadInterstitial();
        }

    }
}
