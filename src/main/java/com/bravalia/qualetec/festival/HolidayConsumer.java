package com.bravalia.qualetec.festival;

import com.bravalia.qualetec.calendar.CalendarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts the holiday lists (one per category) loaded by HolidayViewModel.loadDayHolidays into
 * dayHolidays.
 */
public final class HolidayConsumer implements Consumer<List<List<CalendarEntry>>> {
    public final HolidayViewModel viewModel;

    public HolidayConsumer(HolidayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<List<CalendarEntry>> holidays) {
        viewModel.dayHolidays.postValue(holidays);
    }
}
