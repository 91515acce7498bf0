package com.bravalia.qualetec.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q;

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

import io.reactivex.rxjava3.core.l;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.f_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Holds the home-screen data holders. Each load method stores its subscription so onCleared can
 * dispose it.
 */
public class HomeViewModel extends AndroidViewModel implements CalendarDataManager.PramotionListener {

    public q<List<BannerData>> banners = new q<>();
    public q<HoroscopeResponse> horoscope = new q<>();
    private Disposable panchangDisposable;
    private final q<PromotionResponseData> promotion = new q<>();
    private final q<ArrayList<ChogadiyaItem>> chogadiya = new q<>();

    private final q<PanchangBeen> panchang = new q<>();
    public LiveData<List<GodModel>> gods;
    private Disposable fastingDisposable;
    private final q<CalendarEvent> fasting = new q<>();
    private Disposable holidayDisposable;
    private final q<CalendarEntry> holiday = new q<>();
    private Disposable chogadiyaDisposable;
    public q<CurrentDataItem> dayInfo = new q<>();

    /**
     * Publishes only the first festival of the current month. A null or empty list leaves the
     * previous value in place.
     */
    public void loadFastingData() {
        LogUtil.error("homeviewmodel", "req for fetching fasting data");
        List<CalendarEvent> list = CalendarDataManager.getInstance().getMonthFestivals(Calendar.getInstance());
        // Calling this again overwrites the stored handle, so only the latest subscription is
        // disposed in onCleared.
        fastingDisposable = new f_2<List<CalendarEvent>>(list).f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a()).d(res -> {

                    if (res != null && res.size() > 0) {
                        LogUtil.error("homeviewmodel", "fetching fasting data");
                        fasting.k(res.get(0));
                    }

                });
    }

    public void loadHolidayData() {
        LogUtil.error("homeviewmodel", "req fetching holiday data");
        // Only the first entry of the first inner list is published. An empty outer or inner list
        // publishes nothing.
        final List<List<CalendarEntry>> holidayObservable = CalendarDataManager.getInstance().getRahuKalam(Calendar.getInstance());
        holidayDisposable = new f_2<List<List<CalendarEntry>>>(holidayObservable).f(io.reactivex.B.g.a.a()).c(io.reactivex.B.g.a.a())
                .d(res -> {

                    if (res != null && res.size() > 0 && res.get(0).size() > 0) {
                        LogUtil.error("homeviewmodel", "fetched holiday data");
                        holiday.k(res.get(0).get(0));
                    }
                });
    }

    /**
     * Disposes any of the four subscriptions that are still active. The null checks cover loads
     * that were never called.
     */
    @Override
    protected void onCleared() {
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

    /**
     * The god list is loaded once here, with the language from getLanguageForServer(0). A later
     * language change needs a new view model.
     */
    public HomeViewModel(Application application) {
        super(application);
        MantraRepository mantraRepository = new MantraRepository(application);
        gods = mantraRepository.loadGods(Utils.getLanguageForServer(0));
    }

    /**
     * Publishes whatever getUpcomingEvents returns, with no filtering or empty check.
     */
    public void loadChogadiyaData() {
        LogUtil.error("homeviewmodel", "req fetching chogadiya data...");
        final CalendarDataManager calendarDataManager = CalendarDataManager.getInstance();
        chogadiyaDisposable = l.b(calendarDataManager.getUpcomingEvents())
                .f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a())
                .d(data -> {
                    LogUtil.error("homeviewmodel", "fetched chogadiya data...");
                    chogadiya.k(data);
                });
    }

    public q<ArrayList<ChogadiyaItem>> getChogadiya() {
        return chogadiya;
    }

    public q<CalendarEvent> getFasting() {
        return fasting;
    }

    public q<CalendarEntry> getHoliday() {
        return holiday;
    }

    /**
     * Package-private: only classes in this package can observe the promotion.
     */
    q<PromotionResponseData> getPromotion() {
        return promotion;
    }

    public q<PanchangBeen> getPanchang() {
        return panchang;
    }

    /**
     * Loads the panchang for the given date. Each call replaces the stored subscription.
     */
    public void loadPanchang(final Calendar date) {
        final CalendarDataManager calendarDataManager = CalendarDataManager.getInstance();
        panchangDisposable = l.b(calendarDataManager.getPanchang(date))
                .f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a())
                .d(data -> {
                    // A failure while publishing is logged rather than passed on to the
                    // subscription.
                    try {
                        panchang.k(data);
                    } catch (Exception e) {
                        LogUtil.error("homeviewmodel", Objects.requireNonNull(e.getLocalizedMessage()));
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Null responses are ignored, so observers keep the last promotion.
     */
    public void publishPromotion(PromotionResponseData responseData) {
        if (responseData != null) {
            promotion.k(responseData);
        }
    }
}
