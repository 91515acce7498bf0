package com.lanmevo.mantra.musicplayer;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's queue kept in shared preferences, so the activity and MediaPlayerService see the
 * same playlist, index and repeat choice: the activity stores, the service reads.
 */
public class AudioPlayer {
    private static final String STORAGE = "com.lanmevo.mantra.musicplayer.STORAGE";
    private static final String PLAYLIST = "audioArrayList";
    private static final String INDEX = "audioIndex";
    private static final String REPEAT = "repeat";

    private final SharedPreferences preferences;

    public AudioPlayer(Context context) {
        preferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public void setPlaylist(List<MusicModel> playlist) {
        preferences.edit().putString(PLAYLIST, new Gson().toJson(playlist)).apply();
    }

    /**
     * The stored playlist, or null when none is stored.
     */
    public ArrayList<MusicModel> loadAudio() {
        String json = preferences.getString(PLAYLIST, null);
        return new Gson().fromJson(json, new TypeToken<ArrayList<MusicModel>>() {
        }.getType());
    }

    /**
     * The stored playlist, empty when none is stored.
     */
    public List<MusicModel> playlist() {
        ArrayList<MusicModel> list = loadAudio();
        return list == null ? new ArrayList<>() : list;
    }

    public void storeAudioIndex(int index) {
        preferences.edit().putInt(INDEX, index).apply();
    }

    /**
     * Selects the track at this position of the playlist.
     */
    public void playAt(int index) {
        storeAudioIndex(index);
    }

    /**
     * The index of the selected track, -1 when none is selected.
     */
    public int loadAudioIndex() {
        return preferences.getInt(INDEX, -1);
    }

    public int currentIndex() {
        return loadAudioIndex();
    }

    /**
     * Whether the whole list repeats: on, a finished track moves on to the next one (the last wraps
     * to the first); off, the same track plays again. On by default.
     */
    public Boolean isRepeat() {
        return preferences.getBoolean(REPEAT, true);
    }

    public void setRepeat(boolean repeat) {
        preferences.edit().putBoolean(REPEAT, repeat).apply();
    }

    public Boolean loadAutoPlayNext() {
        return isRepeat();
    }

    public void clearCachedAudioPlaylist() {
        preferences.edit().remove(PLAYLIST).remove(INDEX).apply();
    }
}
