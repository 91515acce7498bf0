/*
 * Does the network-specific loading for AdManager: Google and Facebook banners into a
 * LinearLayout, and the Facebook interstitial. It keeps the current Facebook interstitial and two
 * main-thread handlers as fields, which the delayed show tasks and GoogleFullCallback read or set.
 * Banner listeners report a failed load by casting the callback to AdManager and calling
 * onBannerFailed with the google_tag or fb_tag string. Both banner loaders hide the container on
 * failure.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.CalendarApplication;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;

public class AdProvider {
    /**
     * Replaced on each Facebook interstitial load and used to post FacebookShowTask on the main
     * looper.
     */
    private Handler mainHandler;
    /**
     * Each loadFacebookFull call overwrites this, and FacebookShowTask shows whatever it holds
     * when the task runs.
     */
    com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Set by GoogleFullCallback to post the delayed interstitial show.
     */
    Handler handler;

    // Gives FacebookShowTask access to the provider's interstitial
    class FacebookFullListener extends AbstractAdListener {
        /**
         * Listeners created in loadFacebookFull subclass this class, so this points at the
         * provider that started the load.
         */
        final AdProvider adProvider = AdProvider.this;
    }

    /*
     * Normal banner from FB
     */
    void loadFacebookBanner(LinearLayout layout, AdCallback callback) {
        // Online and ad-free are checked here as well, so the rule still holds when this is
        // reached through onBannerFailed; otherwise the container is hidden.
        if (Utils.isOnline(CalendarApplication.getInstance()) && !AdPrefs.getInstance(CalendarApplication.getInstance()).isAdFree()) {
            AdView adView = new AdView(CalendarApplication.getInstance(), RemoteConfigUtil.getInstance().getFACEBOOK_BANNER_AD_ID(), AdSize.BANNER_HEIGHT_50);
            // Any previous banner is removed, so the container holds a single ad view.
            if (layout.getChildCount() > 0)
                layout.removeAllViews();
            layout.addView(adView);

            adView.loadAd();
            adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // The cast requires callback to be an AdManager; any other AdCallback type
                    // would throw ClassCastException.
                    if (callback != null)
                        ((AdManager) callback).onBannerFailed(CalendarApplication.getInstance().getString(R.string.google_tag));

                    layout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        } else
            hideBanner(layout);
    }

    /**
     * Accepts null; the container is hidden rather than emptied, so any ad view already added
     * stays attached.
     */
    void hideBanner(LinearLayout layout) {
        if (layout != null)
            layout.setVisibility(View.GONE);
    }

    void loadFacebookFull(Activity activity, FullAdCallback callback) {
        // Runs only after first launch, when not ad-free and online; otherwise it returns without
        // calling callback.
        if (!AdPrefs.getInstance(activity).isFirstLaunch()) {
            if (!AdPrefs.getInstance(activity).isAdFree()) {
                if (Utils.isOnline(activity)) {
                    fbInterstitial = new com.facebook.ads.InterstitialAd(activity, RemoteConfigUtil.getInstance().getFACEBOOK_FULL_AD_ID());

                    // Shown only after the ad loads, and kept up for the 2000 ms until
                    // FacebookShowTask dismisses it.
                    final ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setIndeterminate(true);
                    dialog.setMessage(activity.getString(R.string.ad_loading));
                    dialog.setCancelable(false);
                    if (fbInterstitial != null) {
                        fbInterstitial.loadAd();
                    }
                    if (fbInterstitial != null) {
                        fbInterstitial.buildLoadAdConfig().withAdListener(new FacebookFullListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                super.onError(ad, adError);
                                if (dialog.isShowing() && !activity.isFinishing()) {
                                    dialog.dismiss();
                                }
                                // Reports the failure with the google_tag string after any showing
                                // dialog is dismissed.
                                if (callback != null)
                                    callback.onAdFailed(activity.getString(R.string.google_tag));


                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                // Requires a non-null callback; the caller is told the ad loaded
                                // before any show is scheduled.
                                callback.setAdLoaded(true);
                                // If remote config disables the popup, the ad stays loaded but
                                // this code does not show it.
                                if (!activity.isFinishing() && RemoteConfigUtil.getInstance().getAdpopupEnableDisable()) {
                                    dialog.show();
                                    mainHandler = new Handler(Looper.getMainLooper());
                                    // this is the FacebookFullListener, whose adProvider field
                                    // lets the task reach fbInterstitial two seconds later.
                                    mainHandler.postDelayed( new FacebookShowTask(this, dialog, activity), 2000);
                                }


                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Google banner listener that adds the ad view to the layout only after an ad has loaded.
     */
    class GoogleBannerCallback extends com.google.android.gms.ads.AdListener {
        final com.google.android.gms.ads.AdView adView;
        final LinearLayout layout;
        final AdCallback callback;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Hides the container, then asks AdManager to retry with the fb_tag string.
            layout.setVisibility(View.GONE);
            Log.e("loadAdError", "innnnnnn " + loadAdError.getMessage());
            if (callback != null)
                ((AdManager) callback).onBannerFailed(CalendarApplication.getInstance().getString(R.string.fb_tag));
            super.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdLoaded() {
            Log.e("onAdLoaded", "innnnnnn ");
            layout.setVisibility(View.VISIBLE);
            // Clears earlier children so the container holds only this banner.
            if (layout.getChildCount() > 0)
                layout.removeAllViews();
            layout.addView(adView);
        }

        GoogleBannerCallback(com.google.android.gms.ads.AdView adView, LinearLayout layout, AdCallback callback) {
            this.adView = adView;
            this.layout = layout;
            this.callback = callback;
        }
    }

    /**
     * Unlike the Facebook banner, the AdView is not added to the layout until
     * GoogleBannerCallback.onAdLoaded. When online and ad-free checks pass, a null layout makes
     * this do nothing.
     */
    void loadGoogleBanner(LinearLayout layout, AdCallback callback) {
        Log.e("Ads","banner ad");
        if (Utils.isOnline(CalendarApplication.getInstance()) && !AdPrefs.getInstance(CalendarApplication.getInstance()).isAdFree()) {
            if (layout != null) {
                Log.e("Ads","banner ad in");
                layout.setVisibility(View.VISIBLE);
                // Built from the layout's context, with the fixed BANNER size and the unit ID from
                // remote config.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(layout.getContext());
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(RemoteConfigUtil.getInstance().getGOOGLE_BANNER_AD_ID());
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new GoogleBannerCallback(adView, layout, callback));
            }
        } else
            hideBanner(layout);
    }
}
