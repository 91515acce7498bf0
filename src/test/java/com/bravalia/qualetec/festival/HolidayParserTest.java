/*
 * Checks HolidayParser's grouped holidays for a month or a single day, and for the fasting variant
 * built with true. It also checks that MonthHolidayAdapter shows a holiday's own day each time the
 * same lists are laid out again. Each result is a list of four groups, and the assertions read
 * only the first group, plus the second group in the month case.
 */
package com.bravalia.qualetec.festival;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.databinding.CalendarDayBinding2;
import com.bravalia.qualetec.databinding.RecyclerSectionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HolidayParserTest {

    /**
     * Joins each entry's title with the first 10 characters of its date, e.g. "Holi 2022-03-18",
     * so the comparisons do not depend on anything after the date in that string.
     */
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

        // Month 2 is March, because GregorianCalendar months start at 0.
        ArrayList<List<CalendarEntry>> march = parser.getMonthHolidays(new GregorianCalendar(2022, 2, 1));
        assertEquals(4, march.size());
        assertEquals(List.of("Maha Shivaratri 2022-03-01", "Holi 2022-03-18"), titles(march.get(0)));
        // The second group is empty for March.
        assertEquals(List.of(), march.get(1));

        ArrayList<List<CalendarEntry>> holi = parser.getDayHolidays(new GregorianCalendar(2022, 2, 18));
        assertEquals(4, holi.size());
        assertEquals(List.of("Holi 2022-03-18"), titles(holi.get(0)));
        // The 17th has no entry in the first group, because Holi falls on the 18th.
        assertEquals(List.of(), titles(parser.getDayHolidays(new GregorianCalendar(2022, 2, 17)).get(0)));

        // the fasting parser reads the year's fasting file instead
        ArrayList<List<CalendarEntry>> fasting = new HolidayParser(true).getMonthHolidays(new GregorianCalendar(2022, 2, 1));
        // The fasting variant's March group holds Maha Shivaratri only, with no Holi.
        assertEquals(List.of("Maha Shivaratri 2022-03-01"), titles(fasting.get(0)));
    }

    @Test
    public void aHolidayShowsItsOwnDayAgainWhenItsListIsShownASecondTime() {
        ArrayList<List<CalendarEntry>> march = new HolidayParser().getMonthHolidays(new GregorianCalendar(2022, 2, 1));
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        // the screen's cards over the same lists twice, as when the list is shown again
        for (int shown = 0; shown < 2; shown++) {
            RecyclerView cards = new RecyclerView(context);
            cards.setLayoutManager(new LinearLayoutManager(context));
            // The second constructor argument is null in this test.
            MonthHolidayAdapter adapter = new MonthHolidayAdapter(context, null);
            cards.setAdapter(adapter);
            adapter.setHolidayLists(march);
            // Exact measure and layout at 1080 by 1920 make the RecyclerView create and bind its
            // child views, which are otherwise never built without a window.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 1920);

            // Child 0 is the first section's card; child 1 of its inner list is Holi, the second
            // entry of group 0.
            RecyclerSectionBinding hindu = DataBindingUtil.getBinding(cards.getChildAt(0));
            CalendarDayBinding2 holi = DataBindingUtil.getBinding(hindu.listItems.getChildAt(1));
            holi.executePendingBindings();
            // The second pass, over lists that have already been shown once, must still give the
            // 18th and its weekday.
            assertEquals("18 Friday", holi.dateText.getText().toString());
        }
    }
}
