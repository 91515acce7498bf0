/*
 * Drives the music player service under Robolectric's shadow MediaPlayer. The queue, index and
 * repeat flag are written through AudioPlayer, and the service reads them when started. The first
 * test fakes track completions by calling onCompletion directly. It then checks the stored index
 * and the titles the progress listener receives. The second test reads the published media session
 * metadata out of the session's fields by reflection.
 */
package com.lanmevo.mantra.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;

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
import org.robolectric.util.ReflectionHelpers;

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
            // Registers a 60,000 ms track with no preparation delay. Without it the shadow
            // MediaPlayer rejects the data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
            queue.add(new MusicModel("m" + i, "choir", "mantras", "HI", link, "Track " + i, "god-shiva", false, null, i + 1));
        }
        // The service reads the playlist, index and repeat flag through AudioPlayer as well, so
        // values written here are what it plays.
        AudioPlayer storage = new AudioPlayer(context);
        storage.setPlaylist(queue);
        // Starts at the last index (2), so the first completion has to wrap to index 0.
        storage.playAt(2);
        storage.setRepeat(true);

        List<String> songs = new ArrayList<>();
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class,
                new Intent(context, MediaPlayerService.class)).create().get();
        // Only song changes are recorded; the other listener events are ignored.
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
        // create() alone does not start playback, so the start command is delivered by hand.
        service.onStartCommand(new Intent(context, MediaPlayerService.class), 0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("[Track 2]", songs.toString());
        // Playback has to put the service in the foreground with notification 101.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());

        // With repeat on, index 2 wraps to 0.
        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(0, storage.loadAudioIndex());

        // With repeat on, index 0 moves to 1.
        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(1, storage.loadAudioIndex());

        // With repeat off, completion leaves the index at 1 and plays Track 1 again, which is why
        // it appears twice in the list below.
        storage.setRepeat(false);
        service.onCompletion(service.getMediaPlayer());
        ShadowLooper.idleMainLooper();
        assertEquals(1, storage.loadAudioIndex());
        assertEquals("[Track 2, Track 0, Track 1, Track 1]", songs.toString());
    }

    @Test
    public void theMediaSessionShowsTheSongAsTitleAndItsAuthorAsArtist() {
        Application context = RuntimeEnvironment.getApplication();
        String link = "http://127.0.0.1/api/media/gayatri.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MusicModel> queue = new ArrayList<>();
        queue.add(new MusicModel("m0", "choir", "mantras", "HI", link, "Gayatri Mantra", "god-shiva", false, null, 1));
        AudioPlayer storage = new AudioPlayer(context);
        storage.setPlaylist(queue);
        storage.playAt(0);

        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class,
                new Intent(context, MediaPlayerService.class)).create().get();
        service.onStartCommand(new Intent(context, MediaPlayerService.class), 0, 1);
        ShadowLooper.idleMainLooper();
        // Robolectric's session controller does not see what the session publishes, so the metadata is read from it
        MediaMetadataCompat metadata = ReflectionHelpers.getField(
                ReflectionHelpers.getField(ReflectionHelpers.getField(service, "mediaSession"), "mImpl"), "mMetadata");
        assertEquals("Gayatri Mantra", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // The first string given to MusicModel ("choir") shows up as the artist.
        assertEquals("choir", metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
    }
}
