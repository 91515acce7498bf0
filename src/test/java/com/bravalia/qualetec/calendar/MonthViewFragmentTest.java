package com.bravalia.qualetec.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.databinding.CalendarGridItemBindingBase;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MonthViewFragmentTest {
    private final List<String> titles = new ArrayList<>();
    private final List<CalendarItem> opened = new ArrayList<>();

    private final MonthChangeListener monthChangeListener = new MonthChangeListener() {
        @Override
        public void onMonthChanged(Calendar calendar, String title) {
            titles.add(title);
        }

        @Override
        public void onRangeChanged(Calendar startRange, Calendar endRange, int viewHolderType) {
        }
    };

    private static CalendarGridItemBindingBase cell(RecyclerView grid, int position) {
        return DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void march2022IsLaidOutInWeeksWithTheDaysMarksAndATapOpensTheDay() throws Exception {
        // WorkManager for this test's application, as the app's startup provider starts it
        SignedIn.startWorkManager();
        MonthViewFragment month = MonthViewFragment.newInstance(new GregorianCalendar(2022, Calendar.MARCH, 1),
                (item, view, m, y) -> opened.add(item), monthChangeListener);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, month).commitNow();

        RecyclerView grid = month.binding.recyclerView;
        // the month's panchang is loaded into Room by its worker, then the grid is built off the main thread
        for (int wait = 0; wait < 500 && titles.isEmpty(); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 1 March 2022 is a Tuesday: two blank cells, 31 days, an ad cell, a blank cell
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals(R.layout.calender_grid_item_blank, grid.getAdapter().getItemViewType(1));
        assertEquals("1", cell(grid, 2).tvDate.getText().toString());
        CalendarGridItemBindingBase holi = cell(grid, 19);
        assertEquals("18", holi.tvDate.getText().toString());
        assertEquals("Purnima", holi.tvTithi.getText().toString());
        assertEquals("Holi", holi.tvEventTitle.getText().toString());
        // the lunar months the grid spans, named again each time the month's panchang is loaded (an earlier test may have stored it)
        assertEquals(List.of("Magha-Phalguna"), titles.stream().distinct().collect(Collectors.toList()));
        assertEquals(R.layout.grid_native_ad_layout, grid.getAdapter().getItemViewType(33));

        grid.findViewHolderForAdapterPosition(19).itemView.performClick();
        assertEquals(18, opened.get(0).getIndex());
    }
}
