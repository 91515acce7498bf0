/*
 * Runnable that runs after the delay set by GoogleFullCallback. It dismisses the loading dialog
 * and shows the loaded Google interstitial on the activity, skipping both when the activity has
 * started finishing during the wait.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialShowTask implements Runnable {
   public final ProgressDialog dialog;
   public final Activity activity;
   public final InterstitialAd interstitialAd;

   @Override
   public final void run() {
      ProgressDialog progressDialog = this.dialog;
      Activity hostActivity = this.activity;
      InterstitialAd ad = this.interstitialAd;
      if (progressDialog.isShowing() && !hostActivity.isFinishing()) {
         progressDialog.dismiss();
      }

      // Checked separately from the dialog, so the ad still shows when the dialog was already
      // dismissed.
      if (!hostActivity.isFinishing()) {
         ad.show(hostActivity);
      }


   }

   public InterstitialShowTask(ProgressDialog dialog, Activity activity, InterstitialAd interstitialAd) {
      this.dialog = dialog;
      this.activity = activity;
      this.interstitialAd = interstitialAd;
   }
}
