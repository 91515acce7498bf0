// Stand-in for the rate-me dialog library (com.androidsx.rateme, served by no registry here):
// the listener the app hands to the dialog, told of each choice the user makes.
package com.androidsx.rateme;

import android.os.Parcelable;

public interface OnRatingListener extends Parcelable {
    enum RatingAction { LOW_RATING, HIGH_RATING }

    void onRating(RatingAction rating, float rate);

    void onCloseClicked();

    void playstoreRatingClick();

    void remindMeLaterClicked();

    void neverClicked();

    void feedBackYes();

    void feedBackNo();

    void onClickingOnFeedback();
}
