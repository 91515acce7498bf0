package com.bravalia.qualetec.festival;

import static org.junit.Assert.assertEquals;

import com.bravalia.qualetec.calendar.CalendarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HolidayParserTest {

    private static List<String> titles(List<CalendarEntry> entries) {
        List<String> titles = new ArrayList<>();
        for (CalendarEntry entry : entries) {
            titles.add(entry.title + " " + entry.date.substring(0, 10));
        }
        return titles;
    }

    @Test
    public void holidaysComeOneListPerGroupForTheMonthOrTheDay() {
        HolidayParser parser = new HolidayParser();

        ArrayList<List<CalendarEntry>> march = parser.getMonthHolidays(new GregorianCalendar(2022, 2, 1));
        assertEquals(4, march.size());
        assertEquals(List.of("Maha Shivaratri 2022-03-01", "Holi 2022-03-18"), titles(march.get(0)));
        assertEquals(List.of(), march.get(1));

        ArrayList<List<CalendarEntry>> holi = parser.getDayHolidays(new GregorianCalendar(2022, 2, 18));
        assertEquals(4, holi.size());
        assertEquals(List.of("Holi 2022-03-18"), titles(holi.get(0)));
        assertEquals(List.of(), titles(parser.getDayHolidays(new GregorianCalendar(2022, 2, 17)).get(0)));

        // the fasting parser reads the year's fasting file instead
        ArrayList<List<CalendarEntry>> fasting = new HolidayParser(true).getMonthHolidays(new GregorianCalendar(2022, 2, 1));
        assertEquals(List.of("Maha Shivaratri 2022-03-01"), titles(fasting.get(0)));
    }
}
