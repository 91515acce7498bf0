/*
 * Caller hooks for interstitial loads: a loaded flag set on success, and a network tag string
 * passed on failure.
 */
package com.bravalia.qualetec.ads;

public interface FullAdCallback{
    void onAdFailed(String tag);

    void setAdLoaded(boolean b);
}
