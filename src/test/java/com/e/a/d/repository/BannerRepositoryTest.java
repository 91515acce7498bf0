/*
 * Tests BannerRepository's once-a-day caching against the local backend and the banner Room table.
 * A date stored in BannerPreferences under banner_date decides whether the service is asked: a
 * past date forces a fetch, after which the table answers for the day. Table work runs on the
 * single DISK thread through onDisk. load turns the callback API into a blocking call by waiting
 * on a latch while idling the main looper.
 */
package com.e.a.d.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bravalia.qualetec.BackendStub;
import com.e.a.banner.BannerCallback;
import com.e.a.banner.BannerPreferences;
import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerRepositoryTest {
    /**
     * A single background thread for DAO calls keeps them off the main thread and runs deletes and
     * inserts in the order they were submitted.
     */
    private static final ExecutorService DISK = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, because every load in the test talks to the same backend.
        BackendStub.start();
    }

    /**
     * The home slider's banners: fetched once a day from the banner service into banner_table,
     * served from the table for the rest of the day, kept as a fallback when the service has none.
     */
    @Test
    public void bannersComeFromTheServiceOnceADayThenFromTheTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BannerDao dao = BannerDatabase.getInstance(context).bannerDao();
        // as on a new install: the home screen's test of the same run may have fetched today's banners
        BannerPreferences.getInstance(context).storeValue("2021-01-01", "banner_date");
        onDisk(() -> {
            dao.deleteAll();
            return null;
        });

        // Language hi yields the two banners. The two rows read back right after show that the
        // repository stored them.
        Result fresh = load(context, "hi");
        assertEquals(titles("Diwali", "Navratri"), fresh.titles());
        // The regex strips scheme and host from the image URL, so the check does not depend on the
        // backend's address or port.
        assertEquals("/api/media/banner.png", fresh.banners.get(0).image.getImage2().replaceAll("^http://[^/]+", ""));
        assertEquals(2, onDisk(dao::getAllBanners).size());
        assertTrue(BannerPreferences.getInstance(context).isShownToday("banner_date"));

        // Replacing the table with one renamed banner shows that the second load of the day comes
        // from the table. The service would still answer Diwali and Navratri.
        BannerData stored = fresh.banners.get(1);
        stored.title = "Stored";
        onDisk(() -> {
            dao.deleteAll();
            dao.insertAll(Collections.singletonList(stored));
            return null;
        });
        assertEquals(titles("Stored"), load(context, "hi").titles());

        // Another day: the service is asked again; it has nothing in this language, so the table
        // answers, and once the table is emptied the caller gets an error.
        BannerPreferences.getInstance(context).storeValue("2021-01-01", "banner_date");
        // With language xx the service has no banners, so the stored row comes back as the
        // fallback.
        assertEquals(titles("Stored"), load(context, "xx").titles());
        // clearCache empties the table, so the next xx load has neither source and ends in
        // onError.
        BannerRepository.getInstance().clearCache(context);
        Result none = load(context, "xx");
        assertNull(none.banners);
        assertEquals("banner data not available..", none.error);

        // With hi, the two service banners come back again and the table again holds two rows.
        assertEquals(titles("Diwali", "Navratri"), load(context, "hi").titles());
        assertEquals(2, onDisk(dao::getAllBanners).size());
    }

    /**
     * The language is sent upper-cased, and the other two strings are passed as given. Whichever
     * callback fires sets its field and releases the latch.
     */
    private static Result load(Context context, String language) throws InterruptedException {
        Result result = new Result();
        CountDownLatch done = new CountDownLatch(1);
        BannerRepository.getInstance().loadBanners(context, language.toUpperCase(), "", "com.bravalia.qualetec", new BannerCallback() {
            @Override
            public void onSuccess(List<BannerData> list) {
                result.banners = list;
                done.countDown();
            }

            @Override
            public void onError(String message) {
                result.error = message;
                done.countDown();
            }
        });
        // Waits up to 400 rounds of 25 ms, about ten seconds, and idles the main looper between
        // rounds so callbacks posted to it can run. The assert after it fails with "no answer" if
        // neither callback came.
        for (int i = 0; i < 400 && !done.await(25, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals("no answer", 0, done.getCount());
        return result;
    }

    /**
     * Runs work on DISK and waits at most 10 seconds. An exception thrown by work comes back
     * wrapped in ExecutionException, and a timeout throws TimeoutException.
     */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        return DISK.submit(work).get(10, TimeUnit.SECONDS);
    }

    private static List<String> titles(String... titles) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, titles);
        return list;
    }

    /**
     * Holds one load's outcome: banners set by onSuccess, or error set by onError.
     */
    static class Result {
        List<BannerData> banners;
        String error;

        /**
         * Maps each banner to its title in list order. banners must be non-null, so this only
         * suits a successful load.
         */
        List<String> titles() {
            List<String> titles = new ArrayList<>();
            for (BannerData banner : banners) {
                titles.add(banner.title);
            }
            return titles;
        }
    }
}
