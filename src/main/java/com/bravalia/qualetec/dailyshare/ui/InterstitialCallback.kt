package com.bravalia.qualetec.dailyshare.ui

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Events of the story viewer's interstitial ad. The viewer goes on as it was whatever the ad does.
 */
class InterstitialCallback : FullScreenContentCallback()
