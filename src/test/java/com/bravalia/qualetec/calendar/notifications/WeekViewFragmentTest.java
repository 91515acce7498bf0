/*
 * Registers Robolectric's calendar provider and grants calendar permissions. It then inserts a
 * one-hour event for tomorrow at 10:00 and adds the week view fragment. The test polls the
 * fragment's events until that event shows up with the same start minute and as not all-day. It
 * then saves a note for the same day off the main thread and waits for the note's title among the
 * events. Finally it checks that the device event still appears exactly once after the reload. The
 * note is deleted in finally, so later tests in the run do not see it.
 */
package com.bravalia.qualetec.calendar.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.appcompat.app.AppCompatActivity;

import com.CalendarApplication;
import com.android.providers.calendar.CalendarProvider;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.database.entities.WeekViewItem;
import com.bravalia.qualetec.network.SignedIn;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeekViewFragmentTest {

    /** The week view imports the events of the device's calendar for its month and shows them. */
    @Test
    public void theDevicesCalendarEventOfTheWeekIsImportedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.startWorkManager();
        // The provider must be set up before the insert, or the resolver has nothing behind
        // CalendarContract.AUTHORITY to take the event.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // Both permissions are granted before the fragment is added, since the fragment reads the
        // device's calendar to import its events.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Tomorrow at 10:00 local time, but the seconds and milliseconds of now are kept, which is
        // why the start is later compared by whole minutes.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, 1);
        event.put(CalendarContract.Events.TITLE, "Dentist");
        event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
        // 3_600_000 ms is one hour, so the event runs from 10:00 to 11:00.
        event.put(CalendarContract.Events.DTEND, start.getTimeInMillis() + 3_600_000);
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        WeekViewFragment week = new WeekViewFragment();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, week).commitNow();

        WeekViewItem shown = null;
        // Polls up to 1500 times at 40 ms each, about a minute, idling the looper on each pass so
        // that results posted from background work are delivered.
        for (int wait = 0; wait < 1500 && shown == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
            shown = week.getEvents$qualetec().stream().filter(item -> "Dentist".equals(item.getTitle())).findFirst().orElse(null);
        }
        assertNotNull(shown);
        // Dividing epoch milliseconds by 60_000 compares whole minutes, so a start rounded down to
        // the minute still matches.
        assertEquals(start.getTimeInMillis() / 60_000, shown.getStartTime().getTimeInMillis() / 60_000);
        assertEquals(Boolean.FALSE, shown.getAllDay());

        // a note saved for that day changes the database, and the loaded ranges come again
        EntityNotes note = new EntityNotes("2022-03-15T10:06:23.597Z", false, start.getTime(), "Buy flowers", "wk1", null, "Temple visit", null, "u1");
        // The insert runs on a separate thread and is awaited for up to 30 seconds; get() rethrows
        // any failure of the insert, wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> CalendarApplication.getInstance().getNotesDao().insertNote(note)).get(30, TimeUnit.SECONDS);
        try {
            // The note's title appearing among the events shows that the ranges were loaded again
            // after the database changed.
            for (int wait = 0; wait < 500 && week.getEvents$qualetec().stream().noneMatch(item -> "Temple visit".equals(item.getTitle())); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // After the reload, the imported device event must be present once and must not be
            // added a second time.
            assertEquals(1, week.getEvents$qualetec().stream().filter(item -> "Dentist".equals(item.getTitle())).count());
        } finally {
            // Deleting by the same id in finally removes the note even when an assertion above
            // fails.
            Executors.newSingleThreadExecutor().submit(() -> CalendarApplication.getInstance().getNotesDao().deleteById("wk1")).get(30, TimeUnit.SECONDS);
        }
    }
}
