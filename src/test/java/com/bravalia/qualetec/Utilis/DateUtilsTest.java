/*
 * Checks that DateUtils moves a Calendar to midnight in place and returns a Date at the last
 * millisecond of that same day.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void resetsMoveTheCalendarToTheEdgesOfItsDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2022, Calendar.MARCH, 15, 10, 42, 7);

        // Called for its effect on the passed calendar, and the return value is ignored.
        DateUtils.getResetToStartTime(calendar);
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, calendar.get(Calendar.MINUTE));
        assertEquals(0, calendar.get(Calendar.MILLISECOND));

        // 86,399,999 ms is 24 h less 1 ms, so 00:00 becomes 23:59:59.999 of 15 March. The next
        // assertion shows the calendar's day of month still reads 15 afterwards.
        assertEquals(calendar.getTimeInMillis() + 86_399_999L, DateUtils.getResetToEndTime(calendar).getTime());
        assertEquals(15, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
