/*
 * Shares a participant from its list row. It takes the bitmap the row is showing at click time,
 * builds a text block and a deep link from the owning ParticipantsFragment's contestId and title,
 * and passes both to Utils.shareLink. Nothing is logged or shared while the adapter has no
 * listener or the image has no drawable yet.
 */
package com.bravalia.qualetec.contest.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;

public final class ParticipantShareClickListener implements View.OnClickListener {
    public final ParticipantsAdapter adapter;
    public final ParticipantsAdapter.ParticipantViewHolder holder;
    public final ParticipantsBeen participant;

    @Override
    public final void onClick(View view) {
        ParticipantsAdapter adapter = this.adapter;
        ParticipantsAdapter.ParticipantViewHolder holder = this.holder;
        ParticipantsBeen participant = this.participant;
        if (adapter.listener != null) {
            // An image that has not loaded yet has no drawable, so the click is dropped without
            // logging.
            if (holder.binding.image.getDrawable() == null) {
                return;
            }


            // The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException.
            // The listener must be a ParticipantsFragment.
            Bitmap bitmap = ((BitmapDrawable) holder.binding.image.getDrawable()).getBitmap();
            ParticipantsFragment fragment = (ParticipantsFragment) adapter.listener;

            Analytics.getInstance().logClick(0, "fa_participant_share");
            // Header, name and participant number sit on three lines, for example header, then
            // "Ann", then "12".
            String shareText = fragment.getString(R.string.comtest_share_head) + "\n" + participant.getName() + "\n" + participant.getParticipantId();
            // The link is the prefix followed by query parts, so with contestId 42, id 7 and title
            // T it ends "42&pid=7&title=T".
            String shareLink = fragment.getString(R.string.link_prefix) + fragment.contestId + "&pid=" + participant.getId()
                    + "&title=" + fragment.title;
            // A blank line separates the text from the link in the single shared string.
            Utils.shareLink(fragment.requireActivity(), shareText + "\n\n" + shareLink, bitmap);

        }

    }

    public ParticipantShareClickListener(ParticipantsAdapter adapter, ParticipantsAdapter.ParticipantViewHolder holder, ParticipantsBeen participant) {
        this.adapter = adapter;
        this.holder = holder;
        this.participant = participant;
    }
}
