/*
 * Checks the app's Room database through the DAOs it hands out, writing with one DAO and reading
 * back through another, such as notesDao against getSyncDao. Each blocking DAO call goes through
 * io, which runs it on a fresh worker thread, and LiveData queries are read through value, which
 * idles the main looper until a value arrives. The database outlives single tests, so list
 * assertions count only the test's own ids. The tests cover reminder queries on either side of a
 * reminder time, and the week query that joins each day's records to that day's panchang.
 */
package com.bravalia.qualetec.database.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.CalendarApplication;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityEventRef;
import com.bravalia.qualetec.database.entities.EntityFasting;
import com.bravalia.qualetec.database.entities.EntityGoogleEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityHolidayLocal;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.database.entities.EntityPanchang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The app's database, opened through CalendarApplication as the app does, and the given queries of
 * each DAO it hands out. Room refuses the main thread, so the DAO calls run on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDBTest {
    /**
     * One day in milliseconds, 86,400,000; day2 and day3 are one and two of these after day1.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Date day1 = new Date(1_640_995_200_000L);
    private final Date day2 = new Date(day1.getTime() + DAY);
    private final Date day3 = new Date(day1.getTime() + 2 * DAY);

    /**
     * Runs the call on a new single-thread executor and waits at most 30 s; a failure inside the
     * call comes back as an ExecutionException and an overrun as a TimeoutException. shutdown runs
     * in finally, so the worker thread is released even when the wait throws.
     */
    private static <T> T io(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get(30, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Observes forever and polls up to 200 times at 10 ms intervals, idling the main looper so
     * that LiveData's posted delivery can run. The result is null if nothing arrived within about
     * 2 s, and a real null value cannot be told apart from no value.
     */
    private static <T> T value(LiveData<T> live) throws Exception {
        final Object[] seen = new Object[1];
        live.observeForever(v -> seen[0] = v);
        for (int i = 0; i < 200 && seen[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        @SuppressWarnings("unchecked") T result = (T) seen[0];
        return result;
    }

    /** How many of the records are the given one: earlier tests of the same run leave theirs in the app's database. */
    private static <T> int count(List<T> records, Function<T, String> id, String wanted) {
        // wanted.equals(...) is called on the wanted id, so records whose id is null are skipped
        // rather than throwing; for example, two "n1" notes among five records give 2.
        return (int) records.stream().filter(r -> wanted.equals(id.apply(r))).count();
    }

    @Test
    public void notesAreWrittenReadByIdAndRemindersAndDeleted() throws Exception {
        CalendarDB db = CalendarApplication.getDatabase();
        EntityNotes note = new EntityNotes("now", true, day1, "d", "n1", day3, "Note", day3, "u");
        io(() -> db.notesDao().insertNote(note));
        EntityNotes stored = io(() -> db.getSyncDao().getNoteById("n1"));
        assertEquals("Note", stored.getTitle());
        assertEquals(day1, stored.getNotesDate());
        // The reminder time is day3, so the query from day2 finds the note, while a bound 1 ms
        // past day3 leaves it out.
        assertEquals(1, count(io(() -> db.getSyncDao().getRemindersAfter(day2)), EntityNotes::getId, "n1"));
        assertEquals(0, count(io(() -> db.getSyncDao().getRemindersAfter(new Date(day3.getTime() + 1))), EntityNotes::getId, "n1"));

        // Same id "n1" with a new title and flag; copying the stored rowId makes the update hit
        // the existing row, and updateNote reports 1 changed row.
        EntityNotes edited = new EntityNotes("now", false, day1, "d", "n1", day3, "Edited", day3, "u");
        edited.setRowId(stored.getRowId());
        assertEquals(1, (int) io(() -> db.notesDao().updateNote(edited)));
        assertEquals("Edited", io(() -> db.getSyncDao().getNoteById("n1")).getTitle());
        // The note is dated day1, so it appears in notes from day1 but not in notes from day2.
        assertTrue(value(db.notesDao().getNotesFrom(day1)).stream().anyMatch(n -> "n1".equals(n.getId())));
        assertFalse(value(db.notesDao().getNotesFrom(day2)).stream().anyMatch(n -> "n1".equals(n.getId())));
        // The lambda returns null only so that the void delete fits Callable.
        io(() -> { db.notesDao().deleteById("n1"); return null; });
        assertNull(io(() -> db.getSyncDao().getNoteById("n1")));
    }

    @Test
    public void holidaysChecklistsAndEventsKeepTheirRemindersAndIds() throws Exception {
        CalendarDB db = CalendarApplication.getDatabase();
        io(() -> db.holidayDao().insertHoliday(new EntityHoliday("now", true, day2, "d", "h1", day3, "Holiday", day3, "u")));
        assertEquals("Holiday", io(() -> db.getHolidayDao().getHolidayById("h1")).getTitle());
        // The holiday's reminder time is day3, which lies after day1, so the query from day1 finds
        // "h1".
        assertEquals(1, count(io(() -> db.getHolidayDao().getRemindersAfter(day1)), EntityHoliday::getId, "h1"));

        EntityCheckList list = new EntityCheckList("now", true, "d", "c1", day2, day3, "List", day3, "u");
        // The two items link to the list through its id "c1", and getById then returns the list
        // together with exactly those two items.
        io(() -> db.checkListDao().insertAll(Collections.singletonList(list)));
        io(() -> db.checkListItemDao().insertAll(Arrays.asList(
                new EntityCheckListItem("now", "c1", "i1", "Milk", false),
                new EntityCheckListItem("now", "c1", "i2", "Bread", true))));
        CheckListWithItems withItems = io(() -> db.getCheckListDao().getById("c1"));
        assertEquals("List", withItems.getCheckList().getTitle());
        assertEquals(2, withItems.getItems().size());
        assertEquals(1, count(io(() -> db.getCheckListDao().getRemindersAfter(day1)), EntityCheckList::getId, "c1"));

        EntityEvent event = new EntityEvent();
        event.setTitle("Event");
        event.setReminder(true);
        event.setFromDateDB(day1);
        event.setToDateDB(day2);
        event.setReminderTimeDB(day3);
        // copy builds the event that is actually inserted, with id "e1" and the positional values
        // shown; the setters above fill only the instance it is copied from.
        EntityEvent withId = event.copy(0, day1, day2, null, null, null, day3, null, null, null, null, null,
                "Event", null, null, false, true, null, null, null, null, "e1", null, null, null);
        io(() -> db.eventDao().insertAll(Collections.singletonList(withId)));
        assertEquals("Event", io(() -> db.getEventDao().getById("e1")).getTitle());
        // Its reminder time of day3 lies after day2, so the query finds "e1".
        assertEquals(1, count(io(() -> db.getEventDao().getRemindersAfter(day2)), EntityEvent::getId, "e1"));
    }

    @Test
    public void weekRangeJoinsEachDaysRecordsToItsPanchang() throws Exception {
        CalendarDB db = CalendarApplication.getDatabase();
        EntityPanchang panchang = new EntityPanchang();
        panchang.setDisplayDate(day2);
        panchang.setTithi("Pratipada");
        io(() -> db.getSettingsDao().insertPanchangs(Collections.singletonList(panchang)));
        io(() -> db.getThoughtDao().insert(Collections.singletonList(new EntityHolidayLocal(day2, "Local", true, 3, 1))));
        io(() -> db.getFastingDao().insert(Collections.singletonList(new EntityFasting(day2, "Fast", 2))));
        EntityGoogleEvent google = new EntityGoogleEvent();
        google.setDisplayDate(day2);
        google.setCalendarId(7);
        google.setTitle("Device");
        // The EntityGoogleEvent is stored through getNoteDao, and getEvent("7") finds it by the
        // calendar id 7 set above.
        io(() -> db.getNoteDao().insertAll(Collections.singletonList(google)));
        io(() -> db.notesDao().insertNote(new EntityNotes("now", false, day2, "d", "n2", null, "Note", null, "u")));
        EntityEventRef ref = new EntityEventRef(day2, "e2");
        EntityEvent event = new EntityEvent().copy(0, day2, day2, null, null, null, null, null, null, null, null, null,
                "Event", null, null, false, false, null, null, null, null, "e2", null, null, null);
        io(() -> db.eventDao().insertAll(Collections.singletonList(event)));
        io(() -> db.eventRefDao().insert(Collections.singletonList(ref)));

        assertEquals(1, (int) io(() -> db.getSettingsDao().countPanchangBetween(day1, day3)));
        assertEquals(1, (int) io(() -> db.getThoughtDao().countBetween(day1, day3)));
        // A range of day3 to day3 leaves out the fasting record dated day2, so the count is 0.
        assertEquals(0, (int) io(() -> db.getFastingDao().countBetween(day3, day3)));
        assertEquals(1, (int) io(() -> db.getNoteDao().countBetween(day1, day3)));
        assertEquals("Device", io(() -> db.getNoteDao().getEvent("7")).getTitle());

        // The week query runs through CalendarApplication's own DAO and returns LiveData holding
        // one CalendarItem per panchang day in range. Each item carries lists of that day's local
        // holidays, fasting entries, device events, notes and events, so the single day2 item
        // holds one of each inserted record.
        List<CalendarItem> week = value(CalendarApplication.getInstance().getPanchangDao().getPanchangBetween(day1, day3));
        assertEquals(1, week.size());
        CalendarItem item = week.get(0);
        assertEquals("Pratipada", item.getPanchang().getTithi());
        assertEquals("Local", item.getHolidayLocal().get(0).getTitle());
        assertEquals("Fast", item.getFasting().get(0).getTitle());
        assertEquals("Device", item.getGoogleEvent().get(0).getTitle());
        assertEquals("Note", item.getNotes().get(0).getTitle());
        assertEquals("Event", item.getEvents().get(0).getTitle());

        // deleteAll on this DAO clears the device events, so the count for the same range drops to
        // 0.
        io(() -> { db.getNoteDao().deleteAll(); return null; });
        assertEquals(0, (int) io(() -> db.getNoteDao().countBetween(day1, day3)));
    }
}
