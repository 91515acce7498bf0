/*
 * Reflects player state in the music controls. The toolbar button shows pause while playing and
 * play otherwise, and the start of playback opens the bottom sheet.
 */
package com.bravalia.qualetec.mantra;

import com.bravalia.qualetec.R;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;

final class PlaybackStateObserver<T> implements androidx.lifecycle.Observer {
    final MusicControlFragment owner;

    @Override
    public void onChanged(Object it) {
        MediaPlayerService.PlaybackStatus status = (MediaPlayerService.PlaybackStatus) it;
        owner.getBinding().toolbar.playButton.setImageResource(status == MediaPlayerService.PlaybackStatus.PLAYING ? R.drawable.ic_baseline_pause_circle_outline_24 : R.drawable.ic_baseline_play_circle_outline_24);
        // Expand the bottom sheet (state 3) once playback starts
        if (status == MediaPlayerService.PlaybackStatus.PLAYING && MusicControlFragment.getBottomSheetBehavior(owner).getState() != 3) {
            MusicControlFragment.getBottomSheetBehavior(owner).setState(3);
        }
    }

    PlaybackStateObserver(MusicControlFragment musicPlayerFragment) {
        this.owner = musicPlayerFragment;
    }

}
