/*
 * Callbacks for a playlist's loaded songs, playback start, pause and resume, and track or item
 * changes by position.
 */
package com.lanmevo.mantra.musicplayer;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.List;

public interface PlaylistListener {

    void onPlaylistLoaded(List<MusicModel> songs);

    void onPlaybackStarted();

    void onPlaybackPaused();

    void onPlaybackResumed();

    void onTrackChanged(int position);

    void onItemSelected(int position);

}
