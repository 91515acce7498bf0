package com.bravalia.qualetec.mantra;

import com.bravalia.qualetec.R;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;

final class PlaybackStateObserver<T> implements androidx.lifecycle.r {
    final MusicControlFragment owner;

    @Override
    public void w(Object it) {
        MediaPlayerService.PlaybackStatus status = (MediaPlayerService.PlaybackStatus) it;
        // Any status other than PLAYING, including null, shows the play icon.
        owner.getBinding().playerLayout.playPauseButton.setImageResource(status == MediaPlayerService.PlaybackStatus.PLAYING ? R.drawable.ic_baseline_pause_circle_outline_24 : R.drawable.ic_baseline_play_circle_outline_24);
        // Expand the bottom sheet (state 3) once playback starts
        if (status == MediaPlayerService.PlaybackStatus.PLAYING && MusicControlFragment.getBottomSheetBehavior(owner).O() != 3) {
            // Reached only when the sheet is not already in state 3, so repeated PLAYING updates
            // do not set it again.
            MusicControlFragment.getBottomSheetBehavior(owner).R(3);
        }
    }

    PlaybackStateObserver(MusicControlFragment musicPlayerFragment) {
        this.owner = musicPlayerFragment;
    }

}
