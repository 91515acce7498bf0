/*
 * Starts the stub backend once for the class. It opens WinnersFragment with a contest id, a title,
 * a winner count and a semicolon-separated prize list, then waits for loading to finish. It checks
 * for a single row ranked 1 that shows the first prize.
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinnersFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    @Test
    public void showsAsManyWinnersAsTheContestHasWithTheirPrizes() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        WinnersFragment fragment = new WinnersFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", "c301");
        arguments.putString("contest_title", "Ganesh Idol");
        // The list is expected to show one row, matching this count, even though two prizes are
        // given.
        arguments.putInt("winnersize", 1);
        arguments.putString("title", "Winners");
        // The prizes are separated by ';', and the row ranked 1 is expected to show the first
        // part, "Silver coin".
        arguments.putString("prizes", "Silver coin;Gift card");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 500 && fragment.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        fragment.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 480, 800);

        assertEquals(1, fragment.adapter.getItemCount());
        View row = fragment.binding.recyclerView.getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_ranks)).getText().toString());
        // The prize label is the string resource followed directly by the prize.
        assertEquals(activity.getString(R.string.prize_won) + "Silver coin",
                ((TextView) row.findViewById(R.id.tv_prize_won)).getText().toString());
    }
}
