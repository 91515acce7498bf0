package com.bravalia.qualetec.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContestListFragmentTest {

    private static void await(ContestListFragment fragment) throws InterruptedException {
        for (int i = 0; i < 500 && fragment.binding.loader.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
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
        assertEquals("c102", fragment.viewModel.contests.getValue().get(0).Id);

        fragment.getView().findViewById(R.id.tv_previous).performClick();
        await(fragment);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("c301", fragment.viewModel.contests.getValue().get(0).Id);
    }
}
