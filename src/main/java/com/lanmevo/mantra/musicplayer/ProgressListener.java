/*
 * Callbacks for playback progress, seek position, status and current-song changes from
 * MediaPlayerService.
 */
package com.lanmevo.mantra.musicplayer;

import com.lanmevo.mantra.data.entity.MusicModel;

public interface ProgressListener {

    void onSeekPositionChanged(int seekToPosition);

    void onProgress(long currentPosition, long duration);

    void onStatusChanged(MediaPlayerService.PlaybackStatus playbackStatus);

    void onSongChanged(MusicModel song);

}
