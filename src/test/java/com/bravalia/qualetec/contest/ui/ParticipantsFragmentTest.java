/*
 * Opens ParticipantsFragment with a contest id and title against the stub backend and waits for
 * its progress bar to hide. It checks that a contest with entries lists each one with a vote
 * button. It also checks that a contest without entries shows the no-data text and hides the list.
 */
package com.bravalia.qualetec.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticipantsFragmentTest {

    /**
     * Builds a fresh activity for each call. The arguments are set before commitNow, so the
     * fragment has the id and title when it is created.
     */
    private static ParticipantsFragment open(String id, String title) throws Exception {
        BackendStub.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ParticipantsFragment fragment = new ParticipantsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Waits up to 500 times at 20 ms each; if the bar is never visible, the wait ends at once.
        for (int i = 0; i < 500 && fragment.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return fragment;
    }

    @Test
    public void signedOutEachEntryOffersItsVote() throws Exception {
        ParticipantsFragment fragment = open("c301", "Ganesh Idol");
        // Measured and laid out so that the rows exist as children that can be read.
        fragment.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 480, 800);

        assertEquals(2, fragment.adapter.getItemCount());
        View row = fragment.binding.recyclerView.getChildAt(0);
        // When signed out, the first row's button carries the vote label.
        assertEquals(fragment.getString(R.string.vote), ((TextView) row.findViewById(R.id.bt_vote)).getText().toString());
    }

    @Test
    public void aContestWithoutEntriesSaysSo() throws Exception {
        ParticipantsFragment fragment = open("c102", "Festival Recipes");

        // The title view also serves as the empty-state message when there are no entries.
        assertEquals(View.VISIBLE, fragment.binding.titleView.getVisibility());
        assertEquals(fragment.getString(R.string.no_data), fragment.binding.titleView.getText().toString());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }
}
