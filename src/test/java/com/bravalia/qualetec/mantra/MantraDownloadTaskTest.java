/*
 * Checks MantraDownloadTask against a local HTTP server, with one path that serves a 50,000-byte
 * track and one that answers 404. The download helper builds a MusicModel whose local path is a
 * file in a temporary folder and runs the task. It then waits for the background work and idles
 * the main looper so the listener callbacks are delivered. Each callback is recorded as a string
 * in events, and the tests check the order and content of those strings together with the file
 * left on disk.
 */
package com.bravalia.qualetec.mantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmevo.mantra.data.entity.MusicModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MantraDownloadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    /**
     * Filled with i cast to byte, which wraps every 256 values, so a byte-for-byte compare also
     * catches a shifted or cut-short file.
     */
    private final byte[] track = new byte[50_000];
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < track.length; i++) track[i] = (byte) i;
        // Port 0 lets the system pick a free port; download reads it back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/om.mp3", exchange -> {
            // The declared length matches the body, so the task knows the full size and can report
            // progress as a share of it.
            exchange.sendResponseHeaders(200, track.length);
            exchange.getResponseBody().write(track);
            exchange.close();
        });
        server.createContext("/missing.mp3", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MusicModel download(String path, File target) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // The target's path is given as the model's local path, which is where the task writes and
        // what the tests read back.
        MusicModel model = new MusicModel("42", "", "mantra", "en", url, "Om", "1", false, target.getPath(), 0);
        MantraDownloadTask task = new MantraDownloadTask(new MantraDownloadTask.MantraDownloadListener() {
            public void onDownloadStarted(MusicModel m) { events.add("started"); }
            public void onDownloadFailed(MusicModel m, String error) { events.add("failed"); }
            public void onProgressChanged(int progress, MusicModel m) { events.add("progress " + progress); }
            public void onDownloadSuccess(MusicModel m) { events.add("success"); }
            public void onDownloadProgress(MusicModel m) { }
        }, model);
        task.execute(model.getLink());
        // Waits at most ten seconds for the background work; callbacks posted to the main thread
        // run only when the looper is idled on the next line.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void downloadsTheTrackIntoItsLocalPath() throws Exception {
        File target = new File(folder.getRoot(), "Om 42.mp3");
        download("/om.mp3", target);
        assertArrayEquals(track, Files.readAllBytes(target.toPath()));
        assertEquals("started", events.get(0));
        // A full download reports progress reaching 100 somewhere between the start and success
        // events.
        assertTrue(events.contains("progress 100"));
        assertEquals("success", events.get(events.size() - 1));
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndReportsFailure() throws Exception {
        File target = new File(folder.getRoot(), "Om 42.mp3");
        // A file already at the target shows that a failure removes it rather than just writing
        // nothing.
        Files.write(target.toPath(), new byte[]{1, 2, 3});
        download("/missing.mp3", target);
        assertFalse(target.exists());
        assertEquals("failed", events.get(events.size() - 1));
    }
}
