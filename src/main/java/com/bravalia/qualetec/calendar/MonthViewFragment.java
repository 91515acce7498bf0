/*
 * Shows one month as a seven-column grid. loadMonth computes the month's first and last moments,
 * starts the panchang job for that month, and observes Room for the days in that range. When days
 * change, prepareCalendarGrid turns days into gridDays. gridDays starts with blank cells up to the
 * 1st's weekday, then one cell per day, then an ad cell and blanks to fill the last week. While
 * doing so it records the first and last lunar month names seen. The listeners are static, so they
 * are shared by every instance.
 */
package com.bravalia.qualetec.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.CalendarApplication;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.databinding.FragmentMonthViewBinding;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetPanchang;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.SingleEmitter;

/**
 * The month grid of CalendarFragment: loads the month's days (panchang with the day's records) from
 * Room, lays them out in week rows of seven cells (blank cells before the 1st, an ad cell and blank
 * cells after the last day) and reports the month's lunar month names.
 */
public class MonthViewFragment extends Fragment {
    /**
     * Static fields, so each newInstance call replaces the listeners for every month page, not
     * just the new one.
     */
    static ZoomListener dayListener;
    static MonthChangeListener monthListener;

    /**
     * Any date within the month to show; only its year and month are used to build the range and
     * the grid.
     */
    Calendar calendar;
    List<CalendarItem> days;
    List<CalendarItem> gridDays;
    CalendarGridAdapter navigator;
    FragmentMonthViewBinding binding;
    String startMonthName;
    String endMonthName;

    private LiveData<List<CalendarItem>> monthDays;
    private final CalendarDataObserver dataObserver = new CalendarDataObserver(this);
    private static final String KEY_CALENDAR = "calendar";

    /**
     * calendar is set on the field, not in arguments, so onSaveInstanceState and onCreate carry it
     * across recreation.
     */
    public static MonthViewFragment newInstance(Calendar calendar, ZoomListener zoomListener, MonthChangeListener monthChangeListener) {
        MonthViewFragment fragment = new MonthViewFragment();
        fragment.calendar = calendar;
        dayListener = zoomListener;
        monthListener = monthChangeListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no calendar field set, so it is read back from
        // the saved bundle.
        if (calendar == null && savedInstanceState != null) {
            calendar = (Calendar) savedInstanceState.getSerializable(KEY_CALENDAR);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CALENDAR, calendar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMonthViewBinding.inflate(inflater, container, false);
        // Seven columns match the seven cells per week row that prepareCalendarGrid builds.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMonth();
    }

    /** Observes the days of calendar's month; the month's panchang is loaded into Room first. */
    public void loadMonth() {
        // binding is null before onCreateView, so an early call from outside does nothing.
        if (binding == null) {
            return;
        }
        binding.progressLayout.setVisibility(View.VISIBLE);
        // The range runs from the 1st at 00:00:00.000 to the last day at 23:59:59 (milliseconds
        // stay 0 from start). For example, February 2024 spans 1 Feb 00:00 to 29 Feb 23:59:59.
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);

        // The job is started before observing; Room's LiveData emits again when the job writes
        // rows for this range.
        WorkManagerGetPanchang.Companion.startManager(requireActivity().getApplication(), start);
        // Dropping the previous query's observer keeps a reload from feeding two month ranges into
        // the same observer.
        if (monthDays != null) {
            monthDays.removeObserver(dataObserver);
        }
        monthDays = CalendarApplication.getInstance().getPanchangDao().getPanchangBetween(start.getTime(), end.getTime());
        monthDays.observe(getViewLifecycleOwner(), dataObserver);
    }

    /** Builds gridDays from days, off the main thread (CalendarDataObserver). */
    void prepareCalendarGrid(SingleEmitter<Boolean> emitter) {
        List<CalendarItem> grid = new ArrayList<>();
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before the 1st. For example, the 1st on a Thursday (DAY_OF_WEEK 5) with
        // weeks starting Sunday (1) gives (5-1+7)%7 = 4 blanks, and with weeks starting Monday (2)
        // gives 3.
        int leading = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < leading; i++) {
            grid.add(emptyCell());
        }
        // The day of month is read in the device's default time zone.
        Calendar day = Calendar.getInstance();
        startMonthName = null;
        endMonthName = null;
        for (CalendarItem item : days) {
            // Days without a panchang or display date get no cell, so the days after them move one
            // cell to the left.
            if (item.getPanchang() == null || item.getPanchang().getDisplayDate() == null) {
                continue;
            }
            day.setTime(item.getPanchang().getDisplayDate());
            // index is the day of the month and position is the column, 0 to 6, counted after the
            // blanks before it.
            item.setIndex(day.get(Calendar.DAY_OF_MONTH));
            item.setPosition(grid.size() % 7);
            grid.add(item);
            List<String> chandramasa = item.getPanchang().getChandramasa();
            // startMonthName ends up as the first non-null lunar month, while endMonthName is the
            // last day's value and may be null.
            String lunarMonth = chandramasa == null || chandramasa.isEmpty() ? null : chandramasa.get(0);
            if (startMonthName == null) {
                startMonthName = lunarMonth;
            }
            endMonthName = lunarMonth;
        }
        // The ad cell, marked by setSynced(true), is added only when the last week is incomplete.
        // For example, 4 blanks plus 30 days gives 34 cells, so the ad cell makes 35 and no blanks
        // follow; with exactly 35 cells, no ad cell is added.
        if (grid.size() % 7 != 0) {
            CalendarItem adCell = emptyCell();
            adCell.setSynced(true);
            grid.add(adCell);
        }
        while (grid.size() % 7 != 0) {
            grid.add(emptyCell());
        }
        // gridDays is assigned before success is signalled, so whatever reacts to the emitter sees
        // the new grid.
        gridDays = grid;
        emitter.onSuccess(true);
    }

    /**
     * Blank cell: no panchang and empty lists for every other field.
     */
    private static CalendarItem emptyCell() {
        return new CalendarItem(null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }
}
