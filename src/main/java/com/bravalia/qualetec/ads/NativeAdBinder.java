/*
 * Fills the inflated NativeAdView when a Google native ad arrives. It makes the view visible and
 * copies the advertiser and headline, body, icon and call to action into their views when present.
 * It then registers the ad with setNativeAd.
 */
package com.bravalia.qualetec.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bravalia.qualetec.R;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
   public final NativeAdView adView;

   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {

         NativeAdView adView = this.adView;
         adView.setVisibility(View.VISIBLE);
         // The whole ad view is registered as the call-to-action view, not just the button.
         adView.setCallToActionView(adView);
         Button adCallToaction = adView.findViewById(R.id.ad_call_to_action);
         // The headline is appended right after the advertiser text with no separator, and only
         // when an advertiser is present.
         if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.findViewById(R.id.ad_advertiser)).setText(nativeAd.getAdvertiser());

            ((TextView) adView.findViewById(R.id.ad_advertiser)).append(nativeAd.getHeadline());
         }

         if (nativeAd.getBody() != null) {
            ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
         }

         if (nativeAd.getIcon() != null) {
            ((ImageView) adView.findViewById(R.id.ad_app_icon)).setImageDrawable(nativeAd.getIcon().getDrawable());
         }

         // INVISIBLE keeps the button's space in the layout when there is no call to action.
         if (nativeAd.getCallToAction() == null) {
            adCallToaction.setVisibility(View.INVISIBLE);
         } else {
            adCallToaction.setVisibility(View.VISIBLE);
            adCallToaction.setText(nativeAd.getCallToAction());
         }

         adView.setNativeAd(nativeAd);
      }



   public NativeAdBinder(NativeAdView adView) {
      this.adView = adView;
   }
}
