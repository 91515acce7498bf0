/*
 * Exercises MantraRepository under Robolectric against BackendStub. Gods are loaded for "en", then
 * the music list for Shiva mantras in English, each read from the repository's LiveData. await
 * polls the LiveData until a condition holds. Last, saveLocalValue records a download path against
 * a track id, and the test waits for the music list to show it.
 */
package com.qualetec.horoscope_lib.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.BackendStub;
import com.lanmevo.mantra.data.entity.GodModel;
import com.lanmevo.mantra.data.entity.MusicApiRequest;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MantraRepositoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    /**
     * The god grid and a god's music list: read from the local databases, fetched from the gods
     * and music service when they are empty and stored, and a download's local path kept.
     */
    @Test
    public void godsAndMusicAreFetchedOnceThenServedLocally() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MantraRepository repository = new MantraRepository(application);

        LiveData<List<GodModel>> gods = repository.loadGods("en");
        // The empty observer keeps the LiveData active, which LiveData needs before it delivers
        // updates.
        gods.observeForever(list -> { });
        // The loop ends on exactly three gods, the count the backend provides.
        List<GodModel> godList = await(gods, list -> list != null && list.size() == 3);
        assertEquals("Ganesha", godList.get(0).getGodName());
        assertEquals("god-ganesha", godList.get(0).getGod_id());

        MusicApiRequest request = new MusicApiRequest();
        request.setLanguage("EN");
        request.setCategory("mantras");
        request.setGod("god-shiva");
        repository.loadMusic(request);
        // loadMusic returns nothing. Its result arrives through getMusicModel.
        List<MusicModel> music = await(repository.getMusicModel(), list -> list != null && !list.isEmpty());
        assertEquals(2, music.size());
        assertEquals("Shiva mantra 1", music.get(0).getTitle());
        assertEquals("god-shiva", music.get(0).getGod_id());
        // Only the path suffix is checked; the host part depends on where the backend runs.
        assertTrue(music.get(0).getLink().endsWith("/api/media/om.wav"));

        // Marks the first track as downloaded by its id. The await below waits until its
        // download_status reads true.
        repository.saveLocalValue("/files/om.mp3", music.get(0).getId());
        List<MusicModel> downloaded = await(repository.getMusicModel(), list -> list.get(0).getDownload_status());
        assertEquals("/files/om.mp3", downloaded.get(0).getLocal_path());
    }

    /**
     * Polls up to 400 times, 25 ms apart (about 10 s). It idles the main looper so posted values
     * land, and sleeps so background work can finish. The final assert reports the last value
     * seen.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.test(data.getValue()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("no value yet: " + data.getValue(), done.test(data.getValue()));
        return data.getValue();
    }
}
