/*
 * Hosts GodListFragment in a bare AppCompatActivity and polls with await until the stub's answers
 * are bound. It then follows a god into MantraActivity and wires a real MediaPlayerService by
 * hand: its binder is registered for bindService, and the recorded start intent is passed to
 * onStartCommand. A proxy listener on the controller records what the play/pause button asks for.
 * Finally, the player's notification intent is resolved and used to build home.
 */
package com.bravalia.qualetec.mantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.home.HomeActivity;
import com.facebook.internal.FacebookInitProvider;
import com.lanmevo.mantra.data.entity.GodModel;
import com.lanmevo.mantra.musicplayer.AudioPlayer;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;
import com.lanmevo.mantra.musicplayer.PlaylistListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicScreenTest {

    /**
     * The music tab: the god grid from the gods service, a god opens its mantra list from the music
     * service, and a tapped track starts the player service and shows in the expanded controller,
     * whose visible play/pause button asks the player to pause or resume; the player notification's
     * link opens the home screen, which holds the music tab.
     */
    @Test
    public void godGridOpensTheMantraListWhichPlaysPausesAndIsReachedFromTheNotification() throws Exception {
        BackendStub.start();
        Application app = RuntimeEnvironment.getApplication();
        // A plain host activity lets the fragment run without the rest of the home screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GodListFragment gods = new GodListFragment();
        // commitNow attaches the fragment at once, so its binding and list exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gods).commitNow();
        RecyclerView grid = gods.binding.list;
        // The stub's gods service answers with three gods, the first named Ganesha.
        await(() -> grid.getChildCount() == 3);
        assertEquals("Ganesha", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        grid.getChildAt(0).findViewById(R.id.iv_god).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The tapped god travels as the serializable "god" extra of the next screen's intent.
        assertEquals("god-ganesha", ((GodModel) next.getSerializableExtra("god")).getGod_id());
        MantraActivity mantra = Robolectric.buildActivity(MantraActivity.class, next).setup().get();
        RecyclerView songs = mantra.findViewById(R.id.mantra_list);
        await(() -> songs.getChildCount() > 0);
        assertEquals("Ganesha bhajan 1", ((TextView) songs.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // The first track's link comes from the player's playlist, which the mantra screen filled.
        // ShadowMediaPlayer can only prepare a source it has media info for, here with a duration
        // of 60000 ms and no preparation delay.
        String link = new AudioPlayer(app).playlist().get(0).getLink();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayerService player = Robolectric.buildService(MediaPlayerService.class).create().get();
        // Any bindService for MediaPlayerService now gets this instance's binder, so the screen
        // and the test share one player.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), player.onBind(new Intent()));
        songs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only records a startService intent; handing that intent to onStartCommand runs
        // the service's play path on this instance.
        player.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After playback starts, the tv_totaltime view carries the track's title.
        assertEquals("Ganesha bhajan 1", ((TextView) mantra.findViewById(R.id.tv_totaltime)).getText().toString());
        // The service is in the foreground with notification id 101.
        assertEquals(101, shadowOf(player).getLastForegroundNotificationId());

        // Robolectric's media session hands on no transport controls, so the pause is seen where the
        // controller's button hands it to the player
        List<String> asked = new ArrayList<>();
        MusicControlFragment controller = (MusicControlFragment) mantra.getSupportFragmentManager().findFragmentById(R.id.frame_layout_music_controller);
        // A proxy for every PlaylistListener method records the method's name and returns null,
        // and it replaces the player on the controller's toolbar.
        controller.getBinding().toolbar.setMusicPlayer((PlaylistListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlaylistListener.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    return null;
                }));
        View playPause = mantra.findViewById(R.id.iv_play_pause);
        assertTrue(playPause.isShown());
        playPause.performClick();
        // The visible button's click reaches the listener as exactly one call, onPlaybackResumed.
        assertEquals("[onPlaybackResumed]", asked.toString());

        // Unwraps the notification's PendingIntent to the intent it was made from.
        Intent open = shadowOf(shadowOf(player).getLastForegroundNotification().contentIntent).getSavedIntent();
        // Resolving through the package manager shows which activity the intent opens.
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // the app's process and init providers, as at a device's start of the app from the link
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravalia.qualetec.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravalia.qualetec.FacebookInitProvider");
        // Home built from the notification's intent has to stay open rather than finish at once.
        assertFalse(Robolectric.buildActivity(HomeActivity.class, open).setup().get().isFinishing());
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds, idling the main looper each
     * time; the assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
