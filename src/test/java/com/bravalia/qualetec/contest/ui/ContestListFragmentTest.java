/*
 * Against the stub backend, adds the contest list fragment and waits for its loader to hide. It
 * checks that the running tab lists two contests, with c102 first, and reads the texts of the
 * first card. It then taps the upcoming and previous tabs, waiting after each tap, and checks the
 * first card and item counts of each list. A card is read by laying the list out at phone size and
 * collecting the text of every TextView under its first child.
 */
package com.bravalia.qualetec.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContestListFragmentTest {

    /**
     * Polls while the loader is visible, up to 500 times at 20 ms each. On timeout it returns
     * quietly, so a later assertion fails instead. If the loader is not visible when this is
     * called, it returns at once.
     */
    private static void await(ContestListFragment fragment) throws InterruptedException {
        for (int i = 0; i < 500 && fragment.binding.loader.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts of the list's first card, as laid out on a phone. */
    private static List<String> firstCard(ContestListFragment fragment) {
        // The RecyclerView creates its child views only after measure and layout; 480 by 4000
        // pixels gives room for at least the first card.
        fragment.binding.contestList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fragment.binding.contestList.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        collect(fragment.binding.contestList.getChildAt(0), texts);
        return texts;
    }

    /**
     * Walks the views depth first, taking a view's own text before that of its children.
     */
    private static void collect(View view, List<String> texts) {
        // Button extends TextView, so button labels such as "Vote" and "Join" are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void runningContestsComeByEndDateAndTheTabsSwitchTheList() throws Exception {
        BackendStub.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ContestListFragment fragment = new ContestListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        await(fragment);
        assertEquals(View.VISIBLE, fragment.binding.contestList.getVisibility());
        assertEquals(2, fragment.adapter.getItemCount());
        // Running contests are ordered by end date, which puts c102 ahead of the other contest.
        assertEquals("c102", fragment.viewModel.contests.getValue().get(0).Id);
        List<String> running = firstCard(fragment);
        assertTrue(running.toString(), running.containsAll(List.of("Festival Recipes", "Your best festival sweet.",
                activity.getString(R.string.noofwinners) + "1", "Participants", "Vote", "Rules", "Join")));

        // The wait after a tab click covers the reload only if the loader is shown again by the
        // time await checks it.
        fragment.getView().findViewById(R.id.tv_upcoming).performClick();
        await(fragment);
        List<String> upcoming = firstCard(fragment);
        assertTrue(upcoming.toString(), upcoming.containsAll(List.of("Holi Colours", "Rules", "Join")));

        fragment.getView().findViewById(R.id.tv_previous).performClick();
        await(fragment);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("c301", fragment.viewModel.contests.getValue().get(0).Id);
        assertTrue(firstCard(fragment).containsAll(List.of("Ganesh Idol", "Participants", "Rules", "Winners")));
    }
}
