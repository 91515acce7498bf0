/*
 * Fills the note form's first two text fields, saves, and waits until the Room notes DAO lists a
 * note with the saved title. The EditTexts are gathered depth-first from the decor view, so the
 * first one found must be the title field for the assertion to hold.
 */
package com.bravalia.qualetec.ui.notes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateNotesActivityTest {
    @Test
    public void savedNoteIsStoredInRoom() throws Exception {
        SignedIn.user("notes@form.example");
        CreateNotesActivity activity = Robolectric.buildActivity(CreateNotesActivity.class).setup().get();
        List<EditText> fields = new ArrayList<>();
        editTexts(activity.getWindow().getDecorView(), fields);
        fields.get(0).setText("Temple visit");
        fields.get(1).setText("Take the lamp");
        activity.findViewById(R.id.bt_save).performClick();

        List<String> titles = new ArrayList<>();
        // The observer replaces titles on every emission from getAllNotes. The loop below runs the
        // main looper so that those emissions are delivered.
        CalendarApplication.getInstance().getNotesDao().getAllNotes().observeForever(notes -> {
            titles.clear();
            for (EntityNotes note : notes) {
                titles.add(note.getTitle());
            }
        });
        // Polls up to 3000 times with a 20 ms sleep, roughly a minute, and stops once the title
        // appears. The final assert fails if it never does.
        for (int i = 0; i < 3000 && !titles.contains("Temple visit"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(titles.contains("Temple visit"));
    }

    /**
     * Adds EditTexts in layout order and descends into every other ViewGroup. A leaf view that is
     * not an EditText adds nothing.
     */
    private static void editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
