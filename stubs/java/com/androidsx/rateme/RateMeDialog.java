// Stand-in for the rate-me dialog library (com.androidsx.rateme, served by no registry here): a
// dialog that asks the user to rate the app, with a rating bar and the buttons "rate on the
// store", "remind me later" and "never", each reported to the app's OnRatingListener.
package com.androidsx.rateme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class RateMeDialog extends DialogFragment {
    private Builder builder;
    private String description = "";
    private String never = "";
    private String remindMe = "";
    private String storeRating = "";
    private String rateUs = "";

    public RateMeDialog() {
    }

    /** The texts of the dialog: its message, the three buttons and the title. */
    public void setCustomTexts(String description, String never, String remindMe, String storeRating, String rateUs) {
        this.description = description;
        this.never = never;
        this.remindMe = remindMe;
        this.storeRating = storeRating;
        this.rateUs = rateUs;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout body = new LinearLayout(requireContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(builder.bodyBackgroundColor);
        TextView header = new TextView(requireContext());
        header.setText(rateUs);
        header.setTextColor(builder.bodyTextColor);
        header.setBackgroundColor(builder.headerBackgroundColor);
        body.addView(header);
        if (builder.showIcon && builder.iconRes != 0) {
            ImageView icon = new ImageView(requireContext());
            icon.setImageResource(builder.iconRes);
            body.addView(icon);
        }
        TextView message = new TextView(requireContext());
        message.setText(description);
        message.setTextColor(builder.bodyTextColor);
        body.addView(message);
        RatingBar ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && builder.listener != null) {
                builder.listener.onRating(rating >= 4 ? OnRatingListener.RatingAction.HIGH_RATING
                        : OnRatingListener.RatingAction.LOW_RATING, rating);
            }
        });
        body.addView(ratingBar);
        return new AlertDialog.Builder(requireContext())
                .setView(body)
                .setPositiveButton(storeRating, (dialog, which) -> rateOnStore())
                .setNeutralButton(remindMe, (dialog, which) -> {
                    RateMeDialogTimer.clearCount(requireContext());
                    if (builder.listener != null) builder.listener.remindMeLaterClicked();
                })
                .setNegativeButton(never, (dialog, which) -> {
                    RateMeDialogTimer.setOptOut(requireContext());
                    if (builder.listener != null) builder.listener.neverClicked();
                })
                .create();
    }

    private void rateOnStore() {
        RateMeDialogTimer.setOptOut(requireContext());
        if (builder.listener != null) builder.listener.playstoreRatingClick();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + builder.packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + builder.packageName)));
        }
    }

    public static class Builder {
        final String packageName;
        final String appName;
        int headerBackgroundColor;
        int bodyBackgroundColor;
        int bodyTextColor;
        int iconRes;
        boolean showIcon;
        /**
         * This stub stores feedbackEmail, appName and the two rate-button colours but never reads
         * them, so no feedback e-mail is offered after a low rating and the rate button keeps its
         * default look; in the library a low rating leads to a feedback e-mail sent to this
         * address.
         */
        String feedbackEmail;
        int rateButtonBackgroundColor;
        int rateButtonTextColor;
        OnRatingListener listener;

        public Builder(String packageName, String appName) {
            this.packageName = packageName;
            this.appName = appName;
        }

        public Builder setHeaderBackgroundColor(int color) { headerBackgroundColor = color; return this; }

        public Builder setBodyBackgroundColor(int color) { bodyBackgroundColor = color; return this; }

        public Builder setBodyTextColor(int color) { bodyTextColor = color; return this; }

        public Builder setIcon(int iconRes) { this.iconRes = iconRes; return this; }

        public Builder showAppIcon(boolean show) { showIcon = show; return this; }

        public Builder setFeedbackByEmail(String email) { feedbackEmail = email; return this; }

        public Builder setRateButtonBackgroundColor(int color) { rateButtonBackgroundColor = color; return this; }

        public Builder setRateButtonTextColor(int color) { rateButtonTextColor = color; return this; }

        public Builder setOnRatingListener(OnRatingListener listener) { this.listener = listener; return this; }

        public RateMeDialog build() {
            RateMeDialog dialog = new RateMeDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
