package com.bravalia.qualetec.chogadiya;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q;

import com.bravalia.qualetec.CalendarDataManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds the chogadiya rows for one month, loaded from CalendarDataManager and published through
 * calendarData.
 */
public class CalendarViewModel extends ViewModel {

    private final q<ArrayList<ArrayList<ChogadiyaItem>>> calendarData = new q<>();
    private Disposable disposable;

    public void loadCalendar(Calendar monthcal) {
        ArrayList<ArrayList<ChogadiyaItem>> events = CalendarDataManager.getInstance().getEventsForMonth(monthcal);
        // Each call replaces the stored disposable, so only the most recent one is disposed in
        // onCleared.
        disposable = new io.reactivex.rxjava3.internal.operators.observable.f_2<>(events).f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a()).d(calendarData::k);
    }

    /**
     * Runs the same steps as loadCalendar.
     */
    public void refreshCalendar(Calendar monthcal) {
        ArrayList<ArrayList<ChogadiyaItem>> events = CalendarDataManager.getInstance().getEventsForMonth(monthcal);
        disposable = new io.reactivex.rxjava3.internal.operators.observable.f_2<>(events).f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a()).d(calendarData::k);
    }

    @Override
    protected void onCleared() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    public q<ArrayList<ArrayList<ChogadiyaItem>>> getCalendarData() {
        return calendarData;
    }
}
