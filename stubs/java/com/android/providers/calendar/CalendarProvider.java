// Stand-in for the device's calendar provider (authority com.android.calendar, a system app that
// Robolectric lacks; the start command installs it): keeps the events inserted into
// CalendarContract.Events and answers CalendarContract.Instances queries (instances/when/<begin>/<end>)
// with the events that overlap that range, earliest first. An instance runs from its event's dtstart
// to its dtend (no repeats); the other columns asked for are the event's own values.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CalendarProvider extends ContentProvider {
    private final List<ContentValues> events = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        events.add(new ContentValues(values));
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, events.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        long begin = Long.parseLong(path.get(2));
        long end = Long.parseLong(path.get(3));
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues event : events) {
            if (event.getAsLong(CalendarContract.Events.DTSTART) <= end && event.getAsLong(CalendarContract.Events.DTEND) >= begin) {
                found.add(event);
            }
        }
        found.sort(Comparator.comparing(event -> event.getAsLong(CalendarContract.Events.DTSTART)));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues event : found) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i].equals(CalendarContract.Instances.BEGIN) ? CalendarContract.Events.DTSTART
                        : projection[i].equals(CalendarContract.Instances.END) ? CalendarContract.Events.DTEND : projection[i];
                row[i] = event.get(column);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
