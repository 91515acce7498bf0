// Stand-in for the rate-me dialog library (com.androidsx.rateme): the app's own hook, called when
// the user chooses to rate the app on the store.
package com.androidsx.rateme;

public interface OnRatingCustomListener {
    void onPlayStoreRating();
}
