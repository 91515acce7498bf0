/*
 * Opens a participant's image full screen. It logs the click and starts
 * FullScreenParticipantImageview with the image URL in the "imageurl" extra, the key that activity
 * reads.
 */
package com.bravalia.qualetec.contest.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.contest.File;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.Utilis.Analytics;

public final class ParticipantImageClickListener implements View.OnClickListener {
    public final ParticipantsAdapter adapter;
    public final ParticipantsBeen participant;

    @Override
    public final void onClick(View view) {
        ParticipantsAdapter adapter = this.adapter;
        ParticipantsBeen participant = this.participant;
        // The listener is read from the adapter at click time, not at bind time. A null listener
        // makes the click do nothing.
        ParticipantsAdapter.ParticipantListener listener = adapter.listener;
        // A participant without files has no image to open. The listener must be a
        // ParticipantsFragment.
        if (listener != null && participant.getFile() != null && !participant.getFile().isEmpty()) {
            // Only the first file's url is used.
            String imageUrl = ((File) participant.getFile().get(0)).url;
            Fragment fragment = (ParticipantsFragment) listener;
            Analytics.getInstance().logClick(0, "fa_participant_image_click");
            // requireContext throws IllegalStateException if the fragment is detached when the row
            // is clicked.
            fragment.startActivity((new Intent(fragment.requireContext(), FullScreenParticipantImageview.class)).putExtra("imageurl", imageUrl));


        }

    }

    public ParticipantImageClickListener(ParticipantsAdapter adapter, ParticipantsBeen participant) {
        this.adapter = adapter;
        this.participant = participant;
    }
}
