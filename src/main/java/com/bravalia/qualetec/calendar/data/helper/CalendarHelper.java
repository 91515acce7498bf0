/*
 * Lists each calendar event instance that overlaps a time window, read from the Android calendar
 * provider's Instances table, which expands recurring events into one row per occurrence.
 * queryEvents copies each cursor row into a GoogleCalendarEvent by its position in PROJECTION. It
 * then derives a display date, a yyyymmdd integer and a today flag from the start time, in the
 * device's default time zone. Rows arrive sorted by start time.
 */
package com.bravalia.qualetec.calendar.data.helper;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.bravalia.qualetec.Utilis.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the device calendars' event instances (Google and other accounts) in a time range. Without
 * the calendar permission the list is empty.
 */
public class CalendarHelper {
    /**
     * Column order matters: queryEvents reads by index 0 to 12, so adding or moving a column
     * shifts every field it fills.
     */
    private static final String[] PROJECTION = {
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.EVENT_TIMEZONE,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.HAS_ALARM,
            CalendarContract.Instances.RRULE,
            CalendarContract.Instances.DURATION,
            CalendarContract.Calendars.ACCOUNT_TYPE,
    };

    public static ArrayList<GoogleCalendarEvent> queryEvents(Context context, Date startDate, Date endDate) {
        ArrayList<GoogleCalendarEvent> events = new ArrayList<>();
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The window's start and end milliseconds go into the URI path, which is how the Instances
        // table takes its range.
        ContentUris.appendId(uri, startDate.getTime());
        ContentUris.appendId(uri, endDate.getTime());
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        try (Cursor cursor = context.getContentResolver().query(uri.build(), PROJECTION, null, null,
                CalendarContract.Instances.BEGIN + " ASC")) {
            // A null cursor skips the loop and leaves the list empty; try-with-resources accepts a
            // null resource.
            while (cursor != null && cursor.moveToNext()) {
                GoogleCalendarEvent event = new GoogleCalendarEvent();
                event.calenderId = cursor.getInt(0);
                event.dateStart = cursor.getLong(1);
                event.dateEnd = cursor.getLong(2);
                event.eventAllDay = cursor.getInt(3) != 0;
                event.title = cursor.getString(4);
                event.description = cursor.getString(5);
                event.eventLocation = cursor.getString(6);
                event.eventTimeZone = cursor.getString(7);
                // The packed ARGB int is kept as decimal text; an opaque color has its top bit
                // set, so 0xFF0000FF becomes "-16776961".
                event.eventColor = String.valueOf(cursor.getInt(8));
                event.isReminder = cursor.getInt(9) != 0;
                event.RRrule = cursor.getString(10);
                event.duration = cursor.getString(11);
                event.CALENDER_TYPE = cursor.getString(12);
                day.setTimeInMillis(event.dateStart);
                event.date = dateFormat.format(day.getTime());
                // MONTH is zero-based, hence the +1; day 5 of March in year Y gives Y*10000 + 305,
                // an integer that sorts in date order.
                event.mDateInInt = day.get(Calendar.YEAR) * 10000 + (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH);
                event.isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                events.add(event);
            }
        } catch (SecurityException e) {
            LogUtil.error("CalendarHelper", "no calendar permission: " + e.getMessage());
        }
        return events;
    }
}
