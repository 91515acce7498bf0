package com.lanmevo.mantra.musicplayer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmevo.mantra.data.entity.MusicModel;
import com.qualetec.horoscope_lib.observer.TimeFormatter;

/**
 * The player's state shared by the player activity and its controls: status, selected position,
 * progress in percent with the played and total time, and the current song. Values are posted,
 * so they may come from the service's timer thread.
 */
public class PlayerViewModel {
    private static PlayerViewModel instance;

    private final MutableLiveData<MediaPlayerService.PlaybackStatus> playbackStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> seekPosition = new MutableLiveData<>();
    private final MutableLiveData<Float> progress = new MutableLiveData<>();
    private final MutableLiveData<String> totalTime = new MutableLiveData<>();
    private final MutableLiveData<MusicModel> currentMusic = new MutableLiveData<>();
    private volatile String progressTime = "";

    public static synchronized PlayerViewModel getInstance() {
        if (instance == null) {
            instance = new PlayerViewModel();
        }
        return instance;
    }

    public void onStatusChanged(MediaPlayerService.PlaybackStatus status) {
        playbackStatus.postValue(status);
    }

    public void onSeekPositionChanged(int position) {
        seekPosition.postValue(position);
    }

    /**
     * Both in milliseconds. A duration of 0 or less (nothing prepared yet) posts nothing.
     */
    public void onProgress(long position, long duration) {
        if (duration <= 0) {
            return;
        }
        progressTime = TimeFormatter.INSTANCE.formatDuration(position);
        progress.postValue(position * 100f / duration);
        totalTime.postValue(TimeFormatter.INSTANCE.formatDuration(duration));
    }

    public void onSongChanged(MusicModel song) {
        currentMusic.postValue(song);
    }

    public LiveData<MediaPlayerService.PlaybackStatus> getPlaybackStatus() {
        return playbackStatus;
    }

    public LiveData<MediaPlayerService.PlaybackStatus> playbackState() {
        return playbackStatus;
    }

    public LiveData<Float> progress() {
        return progress;
    }

    public String progressTime() {
        return progressTime;
    }

    public LiveData<String> totalTime() {
        return totalTime;
    }

    public LiveData<MusicModel> currentMusic() {
        return currentMusic;
    }
}
