// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: an ad request.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code the stand-in reports for every request: no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
