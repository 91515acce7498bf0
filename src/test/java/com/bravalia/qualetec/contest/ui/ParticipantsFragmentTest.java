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

    @Test
    public void signedOutEachEntryOffersItsVote() throws Exception {
        BackendStub.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ParticipantsFragment fragment = new ParticipantsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", "c301");
        arguments.putString("title", "Ganesh Idol");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 500 && fragment.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        fragment.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 480, 800);

        assertEquals(2, fragment.adapter.getItemCount());
        View row = fragment.binding.recyclerView.getChildAt(0);
        assertEquals(activity.getString(R.string.vote), ((TextView) row.findViewById(R.id.bt_vote)).getText().toString());
    }
}
