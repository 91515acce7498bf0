/*
 * Loads one month of chogadiya entries from the shared CalendarDataManager and publishes them
 * through LiveData for the UI to observe. Both load methods fetch synchronously and then post the
 * result from an RxJava io thread. onCleared disposes the last subscription when the ViewModel is
 * torn down.
 */
package com.bravalia.qualetec.chogadiya;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.CalendarDataManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarViewModel extends ViewModel {

    /**
     * Holds the nested lists exactly as getEventsForMonth returns them. postValue is used because
     * the value is set off the main thread.
     */
    private final MutableLiveData<ArrayList<ArrayList<ChogadiyaItem>>> calendarData = new MutableLiveData<>();
    private Disposable disposable;

    public void loadCalendar(Calendar monthcal) {
        // The fetch runs on the caller's thread. Only the postValue delivery is moved to an io
        // thread.
        ArrayList<ArrayList<ChogadiyaItem>> events = CalendarDataManager.getInstance().getEventsForMonth(monthcal);
        disposable = Observable.just(events).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(calendarData::postValue);
    }

    public void refreshCalendar(Calendar monthcal) {
        ArrayList<ArrayList<ChogadiyaItem>> events = CalendarDataManager.getInstance().getEventsForMonth(monthcal);
        disposable = Observable.just(events).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(calendarData::postValue);
    }

    @Override
    protected void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    public MutableLiveData<ArrayList<ArrayList<ChogadiyaItem>>> getCalendarData() {
        return calendarData;
    }
}
