package com.bravalia.qualetec.calendar;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.f_2;

import java.util.Calendar;
import java.util.List;

public class DayZoomViewModel extends AndroidViewModel {

    public androidx.lifecycle.q<List<List<CalendarEntry>>> holidayLiveData = new androidx.lifecycle.q<>();
    private Disposable disposable;

    public DayZoomViewModel(Application application) {
        super(application);
    }

    /**
     * The month festivals are fetched on the calling thread. Only their delivery to
     * holidayLiveData goes through the stream, and each call replaces the stored disposable.
     */
    public void loadHolidays(Calendar calendar) {
        LogUtil.error("dayzoom_view_model", "req fetching holiday data...");
        List<List<CalendarEntry>> list = CalendarDataManager.getInstance().getMonthFestivals(calendar);

        disposable = new f_2(list)
                .f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a())
                .d(new HolidayFetchConsumer(this));

    }

    /**
     * Disposes the pending delivery so the consumer does not post after the view model is cleared.
     */
    @Override
    protected void onCleared() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
