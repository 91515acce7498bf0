/*
 * Inserts a note straight into the Room notes DAO, hosts NotesFragment in a bare
 * AppCompatActivity, and checks that the rendered list shows the note's title and its day as "15
 * Mar 2022". The insert runs on a separate executor thread and is awaited first, so the note is
 * stored before the fragment loads. The test then polls until the fragment has an adapter, and
 * forces a layout so that rows exist.
 */
package com.bravalia.qualetec.ui.notes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityNotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {
    @Test
    public void listsTheStoredNotes() throws Exception {
        // as the server sends it: its own timestamp in date, the note's day in notesDate
        Date day = new GregorianCalendar(2022, Calendar.MARCH, 15).getTime();
        // The first argument is the server-style timestamp. day, local midnight on 15 March 2022,
        // is the date the list is expected to show.
        EntityNotes note = new EntityNotes("2022-03-15T10:06:23.597Z", false, day, "Buy flowers", "n1", null, "Puja list", null, "u1");
        // Runs off the main thread, where Room by default refuses queries, and waits at most 30
        // seconds. get rethrows any failure of the insert, so a failed insert fails the test here.
        Executors.newSingleThreadExecutor().submit(() -> CalendarApplication.getInstance().getNotesDao().insertNote(note)).get(30, TimeUnit.SECONDS);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets the app theme so the fragment's views inflate with AppTheme rather than the bare
        // activity's default theme.
        activity.setTheme(R.style.AppTheme);
        NotesFragment fragment = new NotesFragment();
        // commitNow attaches the fragment to the content view synchronously, before the polling
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits up to about ten seconds for the fragment to create its adapter.
        for (int i = 0; i < 500 && fragment.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // An exact 480 by 800 measure and layout make the RecyclerView bind and attach its rows so
        // their texts can be read.
        fragment.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 480, 800);

        assertTrue(texts(fragment.binding.recyclerView).contains("Puja list"));
        // the day, as checklists, holidays and events show theirs
        assertTrue(texts(fragment.binding.recyclerView).contains("15 Mar 2022"));
    }

    /**
     * Collects the text of every TextView under view depth-first, including nested ones. A fresh
     * list is built on each call.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
