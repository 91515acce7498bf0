/*
 * Reads March 2022 from the panchang data shipped with the app. It checks the month JSON and the
 * parsed `PanchangBeen` that `CalendarDataManager` returns for 18 March.
 */
package com.bravalia.qualetec.panchang;

import static org.junit.Assert.assertEquals;

import com.bravalia.qualetec.CalendarDataManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class PanchangDataSourceTest {
    @Test
    public void readsTheShippedMonthAndDay() {
        Calendar day = new GregorianCalendar(2022, Calendar.MARCH, 18);
        JSONObject month = new PanchangDataSource().getDayView(day);
        // The month object holds one key per day, so March has 31.
        assertEquals(31, month.length());
        PanchangBeen been = CalendarDataManager.getInstance().getPanchangBeen(day);
        // Only the first tithi and festival entries are checked, so further entries for the day do
        // not affect this test.
        assertEquals("Purnima upto 12:31", been.getTithi().get(0));
        assertEquals("Purnima", been.getFestivals().get(0));
    }
}
