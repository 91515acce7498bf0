/*
 * Shows AdMob ads inside a caller's container and hides the container when a load fails.
 * showNativeAd inflates the native layout into the container, and loadBanner sets up a banner
 * AdView and adds it to the container. show loads an interstitial and shows it right away. Each
 * method starts its own request, and no ad is kept between calls, so every call loads again.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.ads.NativeAdBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows AdMob ads in a screen's ad place: a native ad, or a banner. A place whose ad fails to load
 * is hidden.
 */
class AdMobHelper(private val context: Context) {

    fun showNativeAd(container: ViewGroup, activity: Activity, screenName: String) {
        // The native ad unit id is read from a string resource, while the interstitial id comes
        // from remote config.
        AdLoader.Builder(context, context.getString(R.string.native_test_adId))
            .forNativeAd { nativeAd ->
                val adView = LayoutInflater.from(activity).inflate(R.layout.native_add, container, false)
                NativeAdBinder(adView.findViewById<NativeAdView>(R.id.view_add)).onNativeAdLoaded(nativeAd)
                // Old content is removed before the new ad view is added, so a second load
                // replaces the first ad instead of stacking under it.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Ad size and unit id are set before loadAd, because the request is made with them.
     */
    fun loadBanner(activity: Activity, adView: AdView, adUnitId: String, container: ViewGroup) {
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container.visibility = View.GONE
            }
        })
        // A view that already has a parent cannot be added again, so a repeated call reuses the
        // attached AdView and only reloads it.
        if (adView.parent == null) container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads an interstitial and shows it as soon as it loads; callback hears its full-screen events.
     */
    fun show(activity: Activity, callback: FullScreenContentCallback) {
        InterstitialAd.load(activity, RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.setFullScreenContentCallback(callback)
                    ad.show(activity)
                }

                // A load failure goes to the same callback as a show failure, so the caller
                // handles one failure path.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailedToShowFullScreenContent(error)
                }
            })
    }
}
