/*
 * Holds the home screen's data as LiveData: banners, horoscope, promotion, chogadiya, panchang,
 * gods, fasting, holiday and day info. Each load method reads from the CalendarDataManager
 * singleton on the calling thread, wraps the result in Observable.just, and posts it from an io
 * thread. Each keeps its Disposable so onCleared can dispose it. BannerCallback and
 * HoroscopeCallback write to the public banners and horoscope fields directly.
 */
package com.bravalia.qualetec.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privolio.banner_lib.model.BannerData;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.network.CurrentDataItem;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.qualetec.horoscope_lib.observer.MantraRepository;
import com.lanritec.model.PromotionResponseData;
import com.lanmevo.mantra.data.entity.GodModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class HomeViewModel extends AndroidViewModel implements CalendarDataManager.PramotionListener {

    public MutableLiveData<List<BannerData>> banners = new MutableLiveData<>();
    public MutableLiveData<HoroscopeResponse> horoscope = new MutableLiveData<>();
    /**
     * Each Disposable field holds the latest subscription of its load method. A second call
     * overwrites the reference without disposing the earlier subscription.
     */
    private Disposable panchangDisposable;
    private final MutableLiveData<PromotionResponseData> promotion = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<ChogadiyaItem>> chogadiya = new MutableLiveData<>();

    private final MutableLiveData<PanchangBeen> panchang = new MutableLiveData<>();
    /**
     * Assigned once in the constructor from MantraRepository.loadGods. Unlike the other fields it
     * is plain LiveData, supplied by the repository rather than posted to here.
     */
    public LiveData<List<GodModel>> gods;
    private Disposable fastingDisposable;
    private final MutableLiveData<CalendarEvent> fasting = new MutableLiveData<>();
    private Disposable holidayDisposable;
    private final MutableLiveData<CalendarEntry> holiday = new MutableLiveData<>();
    private Disposable chogadiyaDisposable;
    public MutableLiveData<CurrentDataItem> dayInfo = new MutableLiveData<>();

    /**
     * Posts only the first festival of the current month. An empty list leaves fasting at its
     * previous value.
     */
    public void loadFastingData() {
        LogUtil.error("homeviewmodel", "req for fetching fasting data");
        List<CalendarEvent> list = CalendarDataManager.getInstance().getMonthFestivals(Calendar.getInstance());
        // subscribeOn and observeOn both use io, so the lambda and postValue run on an io thread.
        // postValue then delivers the value to observers on the main thread.
        fastingDisposable = Observable.just(list).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(res -> {

                    if (res != null && res.size() > 0) {
                        LogUtil.error("homeviewmodel", "fetching fasting data");
                        fasting.postValue(res.get(0));
                    }

                });
    }

    /**
     * Takes the first entry of the first inner list returned by getRahuKalam. If the outer list or
     * its first inner list is empty, holiday keeps its previous value. Example: [[a, b], [c]]
     * posts a.
     */
    public void loadHolidayData() {
        LogUtil.error("homeviewmodel", "req fetching holiday data");
        final List<List<CalendarEntry>> holidayObservable = CalendarDataManager.getInstance().getRahuKalam(Calendar.getInstance());
        holidayDisposable = Observable.just(holidayObservable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(res -> {

                    if (res != null && res.size() > 0 && res.get(0).size() > 0) {
                        LogUtil.error("homeviewmodel", "fetched holiday data");
                        holiday.postValue(res.get(0).get(0));
                    }
                });
    }

    @Override
    protected void onCleared() {
        // Disposes each subscription that was started and is still live. Fields still null,
        // because their load method was never called, are skipped.
        if (panchangDisposable != null && !panchangDisposable.isDisposed())
            panchangDisposable.dispose();
        if (holidayDisposable != null && !holidayDisposable.isDisposed())
            holidayDisposable.dispose();
        if (fastingDisposable != null && !fastingDisposable.isDisposed())
            fastingDisposable.dispose();
        if (chogadiyaDisposable != null && !chogadiyaDisposable.isDisposed()) {
            chogadiyaDisposable.dispose();
        }
    }

    public HomeViewModel(Application application) {
        super(application);
        // gods is the repository's LiveData for the server language chosen by
        // Utils.getLanguageForServer(0).
        MantraRepository mantraRepository = new MantraRepository(application);
        gods = mantraRepository.loadGods(Utils.getLanguageForServer(0));
    }

    /**
     * Posts the whole upcoming-events list unfiltered. Unlike the fasting and holiday loaders, it
     * has no emptiness check.
     */
    public void loadChogadiyaData() {
        LogUtil.error("homeviewmodel", "req fetching chogadiya data...");
        final CalendarDataManager calendarDataManager = CalendarDataManager.getInstance();
        chogadiyaDisposable = Observable.just(calendarDataManager.getUpcomingEvents())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(data -> {
                    LogUtil.error("homeviewmodel", "fetched chogadiya data...");
                    chogadiya.postValue(data);
                });
    }

    public MutableLiveData<ArrayList<ChogadiyaItem>> getChogadiya() {
        return chogadiya;
    }

    public MutableLiveData<CalendarEvent> getFasting() {
        return fasting;
    }

    public MutableLiveData<CalendarEntry> getHoliday() {
        return holiday;
    }

    /**
     * Package-private, unlike the other getters, so only code in this package can observe
     * promotion.
     */
    MutableLiveData<PromotionResponseData> getPromotion() {
        return promotion;
    }

    public MutableLiveData<PanchangBeen> getPanchang() {
        return panchang;
    }

    public void loadPanchang(final Calendar date) {
        final CalendarDataManager calendarDataManager = CalendarDataManager.getInstance();
        // A day without data gives null, which Observable.just refuses with a
        // NullPointerException; the lookup stays on this thread, beside loadFastingData's.
        PanchangBeen day = calendarDataManager.getPanchang(date);
        if (day == null) {
            return;
        }
        panchangDisposable = Observable.just(day)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(data -> {
                    try {
                        panchang.postValue(data);
                    } catch (Exception e) {
                        LogUtil.error("homeviewmodel", Objects.requireNonNull(e.getLocalizedMessage()));
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Posts a promotion for observers of getPromotion. A null response is ignored, so the last
     * posted promotion stays.
     */
    public void publishPromotion(PromotionResponseData responseData) {
        if (responseData != null) {
            promotion.postValue(responseData);
        }
    }
}
