package com.lanmevo.mantra.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

    /**
     * The player service plays the stored queue from the stored index in the foreground; a finished
     * track moves on to the next one when repeat is on (the last wraps to the first) and plays again
     * when it is off.
     */
    @Test
    public void finishedTrackMovesOnAndWrapsWhenRepeatIsOn() {
        Application context = RuntimeEnvironment.getApplication();
        List<MusicModel> queue = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String link = "http://127.0.0.1/api/media/track" + i + ".wav";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
            queue.add(new MusicModel("m" + i, "choir", "mantras", "HI", link, "Track " + i, "god-shiva", false, null, i + 1));
        }
        AudioPlayer storage = new AudioPlayer(context);
        storage.setPlaylist(queue);
        storage.playAt(2);
        storage.setRepeat(true);

        List<String> songs = new ArrayList<>();
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class,
                new Intent(context, MediaPlayerService.class)).create().get();
        service.setProgressListener(new ProgressListener() {
            @Override
            public void onSeekPositionChanged(int seekToPosition) {
            }

            @Override
            public void onProgress(long currentPosition, long duration) {
            }

            @Override
            public void onStatusChanged(MediaPlayerService.PlaybackStatus playbackStatus) {
            }

            @Override
            public void onSongChanged(MusicModel song) {
                songs.add(song.getTitle());
            }
        });
        service.onStartCommand(new Intent(context, MediaPlayerService.class), 0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("[Track 2]", songs.toString());
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());

        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(0, storage.loadAudioIndex());

        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(1, storage.loadAudioIndex());

        storage.setRepeat(false);
        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(1, storage.loadAudioIndex());
        assertEquals("[Track 2, Track 0, Track 1, Track 1]", songs.toString());
    }
}
