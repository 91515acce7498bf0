/*
 * Runnable posted 2000 ms after a Facebook interstitial loads. It dismisses the loading dialog if
 * the dialog is still up and the activity is not finishing, then shows the provider's current
 * interstitial if one has loaded.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;

public final class FacebookShowTask implements Runnable {
   public final AdProvider.FacebookFullListener listener;
   public final ProgressDialog dialog;
   public final Activity activity;

   @Override
   public final void run() {
      AdProvider.FacebookFullListener fullListener = this.listener;
      ProgressDialog progressDialog = this.dialog;
      Activity hostActivity = this.activity;
      if (progressDialog.isShowing() && !hostActivity.isFinishing()) {
         progressDialog.dismiss();
      }

      // fbInterstitial is read at run time, so it may be an ad from a later loadFacebookFull call;
      // a null or unloaded ad is skipped.
      if (fullListener.adProvider.fbInterstitial != null && fullListener.adProvider.fbInterstitial.isAdLoaded()) {
         fullListener.adProvider.fbInterstitial.show();
      }


   }

   public FacebookShowTask(AdProvider.FacebookFullListener listener, ProgressDialog dialog, Activity activity) {
      this.listener = listener;
      this.dialog = dialog;
      this.activity = activity;
   }
}
