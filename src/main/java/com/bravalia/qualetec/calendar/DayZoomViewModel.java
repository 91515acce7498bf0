/*
 * Loads a day's entry lists for the zoom dialog and publishes them through holidayLiveData.
 * loadHolidays calls CalendarDataManager synchronously on the caller's thread, since
 * Observable.just takes the already built list; only the hand-off to HolidayFetchConsumer runs on
 * an IO thread, which is why that consumer posts the value instead of setting it.
 */
package com.bravalia.qualetec.calendar;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.List;

public class DayZoomViewModel extends AndroidViewModel {

    public MutableLiveData<List<List<CalendarEntry>>> holidayLiveData = new MutableLiveData<>();
    private Disposable disposable;

    public DayZoomViewModel(Application application) {
        super(application);
    }

    public void loadHolidays(Calendar calendar) {
        LogUtil.error("dayzoom_view_model", "req fetching holiday data...");
        List<List<CalendarEntry>> list = CalendarDataManager.getInstance().getRahuKalam(calendar);

        // Each call replaces disposable, so onCleared disposes only the latest subscription.
        disposable = Observable.just(list)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new HolidayFetchConsumer(this));

    }

    @Override
    protected void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
