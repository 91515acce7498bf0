/*
 * Hosts the calendar fragment in a Robolectric activity and checks that picking the week,
 * three-day and day views from the options menu retitles the calendar with the dates it shows,
 * counted from today. Each title is built from "dd MMMM" dates joined by a dash.
 */
package com.bravalia.qualetec.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * Today's date moved by the given number of days, in the title's format; for example, day(6)
     * is the last date of a seven-day week that starts today.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return Utils.getStringByCalendar(day, "dd MMMM");
    }

    @Test
    public void weekThreeDayAndDayViewsTitleTheCalendarWithTheirRange() {
        SignedIn.startWorkManager();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() so that it is in place when the
        // activity's views are inflated.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        CalendarFragment calendar = new CalendarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();

        shadowOf(activity).clickMenuItem(R.id.actionWeekView);
        // Idling the main looper runs the work posted by the menu click, so the title is updated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A week is seven days, so its title runs from today to today plus six.
        assertEquals(day(0) + "-" + day(6), calendar.binding.tvTitle.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.actionThreeDayView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day(0) + "-" + day(2), calendar.binding.tvTitle.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.actionDayView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day(0), calendar.binding.tvTitle.getText().toString());
    }
}
