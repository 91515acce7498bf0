/*
 * Forwards each list the Rx stream emits, as is and without copying or filtering, to
 * viewModel.monthHolidays through postValue; the view model is fixed at construction.
 */
package com.bravalia.qualetec.festival;

import com.bravalia.qualetec.calendar.CalendarEvent;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts the month's festivals loaded by HolidayViewModel.loadMonthHolidays into monthHolidays.
 */
public final class FastingConsumer implements Consumer<List<CalendarEvent>> {
    public final HolidayViewModel viewModel;

    public FastingConsumer(HolidayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<CalendarEvent> events) {
        viewModel.monthHolidays.postValue(events);
    }
}
