/*
 * Checks the two sync entry points against what they leave in the Room database. The sync test
 * first posts records through the backend's HTTP API under one signed-in user. It then runs
 * `startSyncData` and reads each record back from its DAO by the `_id` the backend returned. The
 * panchang test starts WorkManager before queuing the month's worker for 15 March 2022, then
 * counts the March rows the worker wrote.
 */
package com.bravalia.qualetec.network.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.CalendarApplication;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.network.SignedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.Scanner;

/**
 * The workers as the app starts them: after sign-in startSyncData pulls the user's records from the
 * backend stand-in into Room, and the panchang worker fills a month's panchang, local holidays and
 * fasting days from the bundled data.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest {

    /** What another device of the same user sent the backend earlier. */
    private static String sent(String token, String kind, String json) throws Exception {
        // Posts `json` to `<backend.url>/api/<kind>` with the user's bearer token and returns the
        // new record's id. The backend base URL comes from the `backend.url` system property, so
        // it must be set before this runs.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/api/" + kind).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream body = post.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The `\A` delimiter matches only at the start of input, so `next()` returns the whole
        // response body as one token. The id is read from `data._id`, and a body without that
        // field throws `JSONException` and fails the test.
        try (Scanner answer = new Scanner(post.getInputStream(), "UTF-8")) {
            return new JSONObject(answer.useDelimiter("\\A").next()).getJSONObject("data").getString("_id");
        }
    }

    @Test
    public void startSyncDataFillsRoomWithTheUsersRecords() throws Exception {
        // One token is used for all four posts, so every record belongs to the same user that the
        // sync then pulls for.
        String token = SignedIn.user("sync@workers.example");
        String note = sent(token, "notes", "{\"title\":\"Synced note\",\"notesDate\":\"15-03-2022\",\"isReminder\":false}");
        String holiday = sent(token, "holidays", "{\"title\":\"Synced holiday\",\"holidayDate\":\"16-03-2022\",\"isReminder\":false}");
        String list = sent(token, "checklists", "{\"title\":\"Synced list\",\"checklistDate\":\"17-03-2022\",\"isReminder\":false,"
                + "\"items\":[{\"title\":\"Milk\",\"isChecked\":false}]}");
        String event = sent(token, "events", "{\"title\":\"Synced event\",\"fromDate\":\"18-03-2022\",\"toDate\":\"18-03-2022\",\"isReminder\":false}");

        // The sync is started only after all four records exist on the backend, so it has every
        // one of them to copy.
        WorkMangerCommonUtils.startSyncData(CalendarApplication.getInstance());

        CalendarDB db = CalendarApplication.getDatabase();
        // `SignedIn.stored` takes a query and a condition, and the test checks the value it
        // returns. `Objects::nonNull` requires the row to be present before its title is compared.
        assertEquals("Synced note", SignedIn.stored(() -> db.getSyncDao().getNoteById(note), Objects::nonNull).getTitle());
        assertEquals("Synced holiday", SignedIn.stored(() -> db.getHolidayDao().getHolidayById(holiday), Objects::nonNull).getTitle());
        // The condition also requires the checklist's items to be non-empty. Without it, a
        // checklist row stored before its items would make `get(0)` throw.
        assertEquals("Milk", SignedIn.stored(() -> db.getCheckListDao().getById(list),
                c -> c != null && !c.getItems().isEmpty()).getItems().get(0).getTitle());
        assertEquals("Synced event", SignedIn.stored(() -> db.getEventDao().getById(event), Objects::nonNull).getTitle());
    }

    @Test
    public void panchangWorkerFillsTheMonthFromTheBundledData() throws Exception {
        // WorkManager must be started before `startManager` enqueues work, otherwise there is
        // nothing to run the panchang worker.
        SignedIn.startWorkManager();
        // The date passed is 15 March, yet the counts below cover 1 to 31 March, so the worker
        // fills the whole month of the date it is given.
        WorkManagerGetPanchang.Companion.startManager(CalendarApplication.getInstance(), new GregorianCalendar(2022, Calendar.MARCH, 15));

        CalendarDB db = CalendarApplication.getDatabase();
        Date first = new GregorianCalendar(2022, Calendar.MARCH, 1).getTime();
        Date last = new GregorianCalendar(2022, Calendar.MARCH, 31).getTime();
        // Expecting exactly 31 means one panchang row for each March day, with both `first` and
        // `last` counted.
        assertEquals(31, (int) SignedIn.stored(() -> db.getSettingsDao().countPanchangBetween(first, last), n -> n == 31));
        assertTrue(SignedIn.stored(() -> db.getFastingDao().countBetween(first, last), n -> n > 0) > 0);
        assertTrue(SignedIn.stored(() -> db.getThoughtDao().countBetween(first, last), n -> n > 0) > 0);
    }
}
