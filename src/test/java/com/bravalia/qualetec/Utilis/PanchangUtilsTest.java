/*
 * Checks that PanchangUtils picks a moon-phase drawable from a Calendar's date, using three March
 * 2022 dates whose phases are known.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;

import com.bravalia.qualetec.R;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class PanchangUtilsTest {

    /**
     * Pins the time to noon UTC so the chosen icon does not depend on the machine's time zone.
     * clear() drops the seconds and milliseconds that getInstance would otherwise carry over from
     * the current time.
     */
    private static Calendar utc(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar;
    }

    @Test
    public void moonIconFollowsThePhaseOfTheDay() {
        // Full moon of 18 March 2022, new moon of 2 March 2022, first quarter of 10 March 2022.
        assertEquals(R.drawable.moon_phase_4, PanchangUtils.setPanchangIcon(utc(2022, Calendar.MARCH, 18)));
        assertEquals(R.drawable.moon_phase_0, PanchangUtils.setPanchangIcon(utc(2022, Calendar.MARCH, 2)));
        assertEquals(R.drawable.moon_phase_2, PanchangUtils.setPanchangIcon(utc(2022, Calendar.MARCH, 10)));
    }
}
