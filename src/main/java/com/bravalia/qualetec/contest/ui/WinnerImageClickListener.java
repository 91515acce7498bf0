/*
 * Opens the first file of a winner's entry in a full-screen image screen. The adapter's listener
 * must be a WinnersFragment: the code casts to it to get a Context and to start the activity.
 * Nothing happens if there is no listener or the winner has no files.
 */
package com.bravalia.qualetec.contest.ui;

import android.content.Intent;
import android.view.View;

import com.app.contest.File;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.Utilis.Analytics;

public final class WinnerImageClickListener implements View.OnClickListener {
    public final WinnersAdapter adapter;
    public final ParticipantsBeen participant;


    @Override
    public final void onClick(View view) {

        // A winner without files has no image to open.
        if (this.adapter.listener != null && this.participant.getFile() != null && !this.participant.getFile().isEmpty()) {
            // Only the first file is used, and its url is passed on as the "imageurl" extra.
            String imageurl = ((File)this.participant.getFile().get(0)).url;
            WinnersAdapter.WinnerListener listener = this.adapter.listener;
            Analytics.getInstance().logClick(0, "fa_winners_image_clickw");
            // Throws ClassCastException if the listener is any type other than WinnersFragment.
            Intent intent = new Intent(((WinnersFragment)listener).requireContext(),FullScreenParticipantImageview.class);
             intent.putExtra("imageurl",imageurl);
            ((WinnersFragment)listener).startActivity(intent);

        }
    }

    public WinnerImageClickListener(WinnersAdapter adapter, ParticipantsBeen participant) {
        super();
        this.adapter = adapter;
        this.participant = participant;
    }
}
