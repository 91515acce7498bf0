/*
 * Holds two LiveData slots for month festivals and day entry lists, plus the subscriptions that
 * deliver them. Each load method fetches its data from CalendarDataManager on the calling thread.
 * It then hands the finished value to a consumer on an io thread, passing the view model itself.
 * onCleared disposes the last subscription of each kind.
 */
package com.bravalia.qualetec.festival;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class HolidayViewModel extends ViewModel {

    /**
     * Public and not written in this class; the consumers receive the view model and can reach it.
     */
    public MutableLiveData<List<CalendarEvent>> monthHolidays;

    public MutableLiveData<List<List<CalendarEntry>>> dayHolidays;

    private Disposable monthDisposable;
    private Disposable dayDisposable;

    public HolidayViewModel() {
        this.monthHolidays = new MutableLiveData<>();
        this.dayHolidays = new MutableLiveData<>();
    }

    public void loadMonthHolidays(Calendar calendar) {
        // The fetch runs synchronously on the caller's thread before the Observable exists;
        // Observable.just only re-emits the finished list, so the io scheduler moves only delivery
        // to the consumer.
        List<CalendarEvent> events = CalendarDataManager.getInstance().getMonthFestivals(calendar);
        // Each call replaces the field, so only the most recent month subscription is disposed in
        // onCleared.
        monthDisposable = Observable.just(events)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new FastingConsumer(this));
    }

    public void loadDayHolidays(Calendar calendar) {
       // The day lists come from getChoghadiya and follow the same pattern: fetched on the
       // caller's thread, delivered on io.
       List<List<CalendarEntry>> events= CalendarDataManager.getInstance().getChoghadiya(calendar);
        dayDisposable = Observable.just(events)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new HolidayConsumer(this));
    }

    @Override
    protected void onCleared() {
        // The null checks cover a view model cleared before either load was ever called.
        if (monthDisposable != null && !monthDisposable.isDisposed()) {
            monthDisposable.dispose();
        }

        if (dayDisposable != null && !dayDisposable.isDisposed()) {
            dayDisposable.dispose();
        }
    }
}
