/*
 * Drives `SearchActivity` against the backend. A query is typed, a tab is chosen and a search is
 * started by the button or the Done key. `awaitRows` then waits until the results list has the
 * adapter for that tab with rows in it. Tab 1 searches events and tab 0 searches people, each
 * shown with its own adapter.
 */
package com.bravalia.qualetec.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Waits at most 250 rounds of 20 ms. The adapter class is checked as well as the count,
     * because a list still showing another tab's results has rows but the wrong adapter.
     */
    private static void awaitRows(RecyclerView results, Class<?> adapter) throws InterruptedException {
        for (int wait = 0; wait < 250 && !(adapter.isInstance(results.getAdapter()) && results.getAdapter().getItemCount() > 0); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eventsAreFoundByNameOnTheEventsTab() throws Exception {
        BackendStub.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view);

        ((EditText) search.findViewById(R.id.search_edit_text)).setText("puja");
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        search.findViewById(R.id.search_button).performClick();
        awaitRows(results, EventAdapter.class);

        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        // Measuring and laying out the `RecyclerView` makes it create its row views. Without this,
        // `getChildAt(0)` returns null.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        TextView title = results.getChildAt(0).findViewById(R.id.result_title);
        assertEquals("Ganesh Puja", title.getText().toString());
    }

    @Test
    public void aPeopleSearchAfterClearedEventsIsShownInThePeopleList() throws Exception {
        BackendStub.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        EditText text = search.findViewById(R.id.search_edit_text);
        TabLayout tabs = search.findViewById(R.id.tab_layout);

        text.setText("puja");
        tabs.getTabAt(1).select();
        search.findViewById(R.id.search_button).performClick();
        awaitRows(results, EventAdapter.class);
        // Results are cleared and the tab switched before the people search, so the list must then
        // hold a `UserAdapter` rather than the earlier `EventAdapter`.
        search.findViewById(R.id.clear_button).performClick();
        tabs.getTabAt(0).select();
        text.setText("meena");
        search.findViewById(R.id.search_button).performClick();
        awaitRows(results, UserAdapter.class);

        assertTrue(results.getAdapter() instanceof UserAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void theDoneKeySearchesTheSelectedTab() throws Exception {
        BackendStub.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        EditText text = search.findViewById(R.id.search_edit_text);

        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        text.setText("puja");
        // The Done action on the text field searches the already selected events tab, with no
        // button click.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitRows(results, EventAdapter.class);

        assertTrue(results.getAdapter() instanceof EventAdapter);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
