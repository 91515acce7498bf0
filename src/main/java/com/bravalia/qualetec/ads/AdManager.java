/*
 * Decides which ads to show and starts their loading: banners, native ads, interstitials and
 * rewarded videos from the Google or Facebook SDKs. The banner, native and interstitial paths
 * check AdPrefs (first launch, ad-free) and connectivity through Utils. They then delegate to the
 * shared AdProvider or call the Google load methods with one of the package's callback classes. On
 * first launch loadAds queries in-app purchases instead of showing a banner. onPurchaseDetails
 * records what was bought, clears the first-launch flag and, unless full ad removal was bought,
 * calls loadAds again, which now takes the banner branch. Banner failures come back through
 * onBannerFailed, which may dispatch the banner again.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.CalendarApplication;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.c.BillingErrorCallback;
import com.bravalia.qualetec.c.BillingManager;
import com.bravalia.qualetec.c.SkuDetailsCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdManager implements AdCallback, SkuDetailsCallback, BillingErrorCallback {
    /**
     * One provider per manager, holding the Facebook interstitial and the handlers that the
     * delayed show tasks use, so every call made through this manager shares them.
     */
    private final AdProvider ads = new AdProvider();
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAds() {
        Log.e("Ad support","banner ad");
        // While the first-launch flag is set, no banner is shown; the purchase query runs instead,
        // and onPurchaseDetails clears the flag before calling back here. Offline on first launch
        // nothing happens at all.
        if (AdPrefs.getInstance(activity).isFirstLaunch()) {
            if (Utils.isOnline(activity))
                new BillingManager(activity).queryPurchaseDetails(BillingClient.SkuType.INAPP, this,this);
        } else {
            // Only Google is chosen here; "destroy" hides the container when offline or ad-free.
            showBannerAd(activity, Utils.isOnline(activity) &&
                            !AdPrefs.getInstance(activity).isAdFree() ? "Google" : "destroy",
                    this);
        }
    }


    /**
     * True if any purchase in the result lists sku among its SKUs; a null or empty list gives
     * false.
     */
    private boolean hasPurchase(Purchase.PurchasesResult purchasesResult, String sku) {
        final List<Purchase> purchases = purchasesResult.getPurchasesList();
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                if (purchase.getSkus().contains(sku)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up banner_container in the activity and dispatches on the tag; a tag matching none of
     * the three cases does nothing.
     */
    private void showBannerAd(Activity activity, String adType, AdCallback callback) {
        LinearLayout bannerLayout = activity.findViewById(R.id.banner_container);
        switch (adType) {
            case "Fb":
                ads.loadFacebookBanner(bannerLayout, callback);
                break;
            case "Google":
                ads.loadGoogleBanner(bannerLayout, callback);
                break;
            case "destroy":
                ads.hideBanner(bannerLayout);
                break;
        }
    }

    /**
     * Same dispatch as showBannerAd, but banner_container is searched for under the given view
     * instead of the activity.
     */
    private void showBannerAdIn(View view, String adType, AdCallback callback) {
        LinearLayout bannerLayout = view.findViewById(R.id.banner_container);
        switch (adType) {
            case "Fb":
                ads.loadFacebookBanner(bannerLayout, callback);
                break;
            case "Google":
                ads.loadGoogleBanner(bannerLayout, callback);
                break;
            case "destroy":
                ads.hideBanner(bannerLayout);
                break;
        }
    }

    /**
     * Online and ad-free state are read again on each call, so a banner hidden earlier can come
     * back once the device is online and not ad-free.
     */
    public void refreshBannerAd(View view) {
        showBannerAdIn(view, Utils.isOnline(activity) &&
                        !AdPrefs.getInstance(activity).isAdFree() ? "Google" : "destroy",
                this);
    }

    /**
     * The native layout is attached to nativeAdLayout only when it is not the first launch, the
     * user is not ad-free and the device is online; otherwise the inflated view is dropped. The
     * activity parameter shadows the field.
     */
    public void loadNativeAd(LinearLayout nativeAdLayout, Activity activity) {
        View nativeAdCommonLayout = activity.getLayoutInflater().inflate(R.layout.native_add, null);
        NativeAdView adView = nativeAdCommonLayout.findViewById(R.id.view_add);
        adView.setVisibility(View.GONE);
        if (!AdPrefs.getInstance(adView.getContext()).isFirstLaunch() && !AdPrefs.getInstance(adView.getContext()).isAdFree() && Utils.isOnline(adView.getContext())) {
            // Made visible before the request completes; NativeLoadListener sets it back to GONE
            // if loading fails.
            adView.setVisibility(View.VISIBLE);
            Log.e("nativeAd", "in");
            AdLoader adLoader = new AdLoader.Builder(adView.getContext(), RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID())
                    .forNativeAd(new NativeAdBinder(adView))
                    .withAdListener(new NativeLoadListener(ads,adView))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());

            // Added straight away, before the ad arrives, so NativeAdBinder fills a view that is
            // already in place.
            nativeAdLayout.addView(nativeAdCommonLayout);
        }
    }

    /**
     * The adType string picks the network; any other value does nothing and the callback is not
     * called.
     */
    public void showFullAd(Activity activity, String adType, FullAdCallback callback) {
        Log.e("Ad support","full ad");
        switch (adType) {
            case "Google":
                Log.e("Ad support","google full ad");
                if (!AdPrefs.getInstance(activity).isFirstLaunch() && !AdPrefs.getInstance(activity).isAdFree() && Utils.isOnline(activity)) {
                    Log.e("Ad support","full ad request");
                    // Built here but only shown by GoogleFullCallback once the ad has loaded.
                    final ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setMessage(activity.getString(R.string.ad_loading));
                    dialog.setCancelable(false);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // GoogleFullCallback either shows the ad after a 2000 ms delay or reports the
                    // failure to callback.
                    InterstitialAd.load(activity, RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID(), adRequest,
                            new GoogleFullCallback(ads,callback,activity,dialog));
                }
                break;
            case "Fb":
                Log.e("Ad support","fb full ad");
                ads.loadFacebookFull(activity, callback);
                break;
        }
    }

    /**
     * Loads a rewarded ad and shows it as soon as it arrives; unlike the other formats, this path
     * does not consult AdPrefs or connectivity. rewardType selects the ad unit and is handed back
     * unchanged with the result.
     */
    public void showRewardAd(Activity activity, String adType, RewardListener callback, int rewardType) {

        switch (adType) {
            case "Google": {
                // Set by RewardFlagListener when the user earns the reward and read by
                // FullScreenCallback on dismissal, so the reward is granted only after the ad
                // closes.
                AtomicBoolean rewarded = new AtomicBoolean(false);

                if (!activity.isFinishing()) {
                    String adId = "";

                    // 0: horoscope reward, 1: kundali reward
                    if (rewardType == 0) {
                        adId = RemoteConfigUtil.getInstance().getGOOGLE_HORO_REWARD_AD_ID();
                    } else if (rewardType == 1) {
                        adId = RemoteConfigUtil.getInstance().getGOOGLE_KUNDALI_REWARD_AD_ID();
                    }

                    final ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setMessage(activity.getString(R.string.ad_loading));
                    dialog.setCancelable(false);

                    // Shown before loading; RewardedLoadCallback dismisses it on both success and
                    // failure.
                    dialog.show();
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Loaded with the application context; the ad is later shown on the activity
                    // held by the callback.
                    RewardedAd.load(CalendarApplication.getInstance(), adId,adRequest,new RewardedLoadCallback(ads, dialog,activity,callback,rewardType,rewarded));
                }
                break;
            }
            case "Fb": {
                if (!activity.isFinishing()) {
                    final ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setMessage(activity.getString(R.string.ad_loading));
                    dialog.setCancelable(false);

                    dialog.show();

                    final RewardedVideoAd videoAd = new RewardedVideoAd(activity, "");
                    // The listener dismisses the dialog and shows the video on load, grants the
                    // reward on completion and reports errors.
                    videoAd.buildLoadAdConfig()
                            .withAdListener(new FacebookRewardListener(ads,dialog, activity, videoAd, callback, rewardType));
                    videoAd.loadAd();
                }
                break;
            }
        }
    }

    /**
     * Retry hook for banner failures: it dispatches again only for tags other than "Google", and
     * only while online and not ad-free. A tag that matches no case in showBannerAd does nothing.
     */
    public void onBannerFailed(String adType) {
        if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree() && !"Google".equals(adType))
            showBannerAd(activity, adType, this);
    }


    @Override
    public void onPurchaseDetails(String type, Purchase.PurchasesResult purchasesResult) {
        AdPrefs prefs = AdPrefs.getInstance(activity);
        // Cleared before the purchases are checked, so the loadAds call below takes the banner
        // branch instead of querying again.
        prefs.setFirstLaunch(false);

        // Results for any other SKU type leave the ad flags as they were.
        if (type.equals(BillingClient.SkuType.INAPP)) {
            // The full removal purchase marks the user ad-free and returns without loading a
            // banner.
            if (hasPurchase(purchasesResult, activity.getString(R.string.key_ads_remove))) {
                AdPrefs.getInstance(activity).setAdFree(true);
            } else {
                // The horoscope-only purchase sets its own flag but not adFree, so the loadAds
                // call below still shows banners.
                if (hasPurchase(purchasesResult, "horoscope_ads.remove")) {
                    AdPrefs.getInstance(activity).setHoroAdFree(true);
                } else {
                    // No matching purchase resets both flags.
                    AdPrefs.getInstance(activity).setAdFree(false);
                    AdPrefs.getInstance(activity).setHoroAdFree(false);
                }
                loadAds();
            }
        }
    }

    @Override
    public void onBillingError(String str, String message) {
        // Keeps the first-launch flag set, so the next loadAds call queries purchases again
        // instead of showing a banner.
        AdPrefs.getInstance(activity).setFirstLaunch(true);
    }

    @Override
    public void onDisconnected(String disconnected) {
    }


}
