/*
 * Exercises the horoscope repository under Robolectric against BackendStub, in three steps that
 * build on each other. First a daily reading comes from the backend and is stored. Next a row
 * written straight into the table is served in place of a fetch. Last, a yearly timestamp three
 * years old makes the yearly fetch overwrite its stored row. fetch turns the callback API into a
 * blocking call, and onDisk reads and writes on the repository's disk executor, so each check
 * queues behind the saves a fetch started.
 */
package com.f.horoscope.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.bravalia.qualetec.BackendStub;
import com.f.horoscope.AppExecutors;
import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.qualetec.horoscope_lib.model.YearlyTimestamp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeRepositoryTest {

    /**
     * Expected description of the first daily reading. The fetches ask for language "hi", and
     * every backend answer below is checked against this text.
     */
    private static final String ARIES_HI = "नए काम की शुरुआत के लिए अच्छा दिन है।";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class, before any fetch in the test.
        BackendStub.start();
    }

    /**
     * Daily, monthly and yearly readings: fetched from the horoscope service and stored under the
     * asked date, served from the table while fresh, fetched again once the yearly ones are more
     * than a year old.
     */
    @Test
    public void readingsAreStoredUnderTheirDateAndRefreshedWhenOld() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test inspects this instance to see what the repository saved, so it has to be the
        // database the repository writes to.
        HoroscopeDatabase db = HoroscopeDatabase.getInstance(context);

        HoroscopeResponse daily = fetch(context, "daily", "15-03-2021");
        assertEquals("15-03-2021", daily.date);
        // Twelve readings come back, and en_list carries the English text beside the Hindi list,
        // with Pisces at index 11.
        assertEquals(12, daily.list.size());
        assertEquals(ARIES_HI, daily.list.get(0).rashiDescription);
        assertEquals("PISCES", daily.en_list.get(11).rashiName);
        assertEquals("A quiet day for prayer and reflection.", daily.en_list.get(11).rashiDescription);
        // Read on the disk executor so it runs after the save that the fetch above queued there.
        assertEquals(ARIES_HI, onDisk(() -> db.getHoroscopeDao().getHoroscope("15-03-2021")).list.get(0).rashiDescription);
        assertNotNull(onDisk(() -> db.getDailyTimestampDao().getTimestamp()));

        // The 16-03-2021 row shows that a stored daily date is served without a fetch. The "2021"
        // row is the one the stale yearly refresh must replace.
        onDisk(() -> {
            db.getHoroscopeDao().insert(stored("16-03-2021"));
            db.getHoroscopeDao().insert(stored("2021"));
            return null;
        });
        // The backend never answers "stored", so this text proves the reading came from the table.
        assertEquals("stored", fetch(context, "daily", "16-03-2021").list.get(0).rashiDescription);

        // A timestamp three years back is older than the one-year limit, so the stored yearly row
        // counts as stale.
        Calendar threeYearsAgo = Calendar.getInstance();
        threeYearsAgo.add(Calendar.YEAR, -3);
        YearlyTimestamp old = new YearlyTimestamp();
        old.timestamp = threeYearsAgo.getTimeInMillis();
        onDisk(() -> {
            db.getYearlyTimestampDao().insert(old);
            return null;
        });
        // The backend text comes back in place of "stored", and the next line checks that the
        // table row for "2021" was overwritten too.
        assertEquals(ARIES_HI, fetch(context, "yearly", "2021").list.get(0).rashiDescription);
        assertEquals(ARIES_HI, onDisk(() -> db.getHoroscopeDao().getHoroscope("2021")).list.get(0).rashiDescription);
    }

    /**
     * Builds a single Aries reading with description "stored". en_list is the same list object, so
     * both languages read that one entry.
     */
    private static HoroscopeResponse stored(String date) {
        HoroscopeData data = new HoroscopeData();
        data.rashiName = "ARIES";
        data.rashiDescription = "stored";
        HoroscopeResponse response = new HoroscopeResponse();
        response.date = date;
        response.list = new ArrayList<>();
        response.list.add(data);
        response.en_list = response.list;
        return response;
    }

    /**
     * Blocks until either callback fires. One-element arrays carry the outcome out of the
     * anonymous class, which can only capture effectively final locals. The latch counts down on
     * success and on error alike.
     */
    private static HoroscopeResponse fetch(Context context, String kind, String payload) throws Exception {
        HoroscopeResponse[] result = new HoroscopeResponse[1];
        String[] error = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        HoroscopeCallback callback = new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeResponse response) {
                result[0] = response;
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error[0] = message;
                done.countDown();
            }
        };
        HoroscopeRepository repository = HoroscopeRepository.getInstance();
        if (kind.equals("daily")) {
            repository.fetchDaily(context, "", "com.bravalia.qualetec", "hi", payload, callback);
        } else {
            repository.fetchYearly(context, "", "com.bravalia.qualetec", "hi", payload, callback);
        }
        // Waits at most 400 × 25 ms = 10 s. Between waits it idles the main looper, so a callback
        // posted there can run.
        for (int i = 0; i < 400 && !done.await(25, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper();
        }
        // On timeout result stays null, and the message shows the error text, or null if neither
        // callback fired.
        assertNotNull("no reading: " + error[0], result[0]);
        return result[0];
    }

    /**
     * Runs on the repository's disk thread, so it comes after the save that a fetch queued there.
     */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().getDiskIO().execute(task);
        // Waits up to 10 s. An exception thrown by the work surfaces as an ExecutionException, and
        // a stall surfaces as a TimeoutException.
        return task.get(10, TimeUnit.SECONDS);
    }
}
