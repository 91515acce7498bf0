/*
 * Fills the checklist form, adds and then removes a second item row, saves, and waits for the Room
 * checklist DAO to report a list with the saved title. Fields are found by walking the view tree
 * for EditTexts in order. The test therefore relies on the first one found being the title field.
 */
package com.bravalia.qualetec.ui.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateCheckListActivityTest {
    @Test
    public void savedCheckListIsStoredInRoom() throws Exception {
        SignedIn.user("checklist@form.example");
        CreateCheckListActivity activity = Robolectric.buildActivity(CreateCheckListActivity.class).setup().get();
        List<EditText> fields = new ArrayList<>();
        // Collects every EditText under the decor view in depth-first order. Index 0 receives the
        // title later looked up in the DAO, and index 1 receives the second text.
        editTexts(activity.getWindow().getDecorView(), fields);
        fields.get(0).setText("Diwali shopping");
        fields.get(1).setText("Lamps and sweets");
        // a second row, then its clear control, which shows a picture, removes it again
        activity.findViewById(R.id.iv_add_item).performClick();
        RecyclerView rows = activity.findViewById(R.id.rv_check_list);
        // Idling the main looper lets the adapter update from the add click be processed before
        // the layout.
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs, and a layout 2000 pixels high leaves room for
        // both rows, so child 1 exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 2000);
        ImageView clear = rows.getChildAt(1).findViewById(R.id.btnClear);
        assertNotNull(clear.getDrawable());
        clear.performClick();
        // Clearing the added row must bring the adapter back to the single original row.
        assertEquals(1, rows.getAdapter().getItemCount());
        activity.findViewById(R.id.bt_save).performClick();

        List<String> titles = new ArrayList<>();
        // observeForever needs no lifecycle owner. The observer rebuilds the title list on every
        // emission, so titles mirrors the latest query result.
        CalendarApplication.getInstance().getCheckListDao().getAll().observeForever(lists -> {
            titles.clear();
            for (CheckListWithItems list : lists) {
                titles.add(list.getCheckList().getTitle());
            }
        });
        // Runs up to 3000 rounds of idle plus a 20 ms sleep, about a minute, for the save to reach
        // the LiveData. It stops as soon as the title appears.
        for (int i = 0; i < 3000 && !titles.contains("Diwali shopping"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(titles.contains("Diwali shopping"));
    }

    /**
     * Adds EditTexts in child order and descends into every ViewGroup. Any other view adds
     * nothing.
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
