/*
 * Runs for both the periodic and the one-time jobs scheduled by CustomWidgetProvider. It builds
 * Resources for the persisted app language and reads today's panchang, festivals and fastings from
 * CalendarDataManager. The first item of each becomes a single-value Observable, and the three are
 * zipped into WidgetData and handed to WidgetUpdateObserver on the main thread. The data lookups
 * run synchronously inside doWork. doWork returns success right after subscribing, so WorkManager
 * treats the job as done whether or not the redraw has happened yet.
 */
package com.bravalia.qualetec.widget_utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.panchang.PanchangBeen;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WidgetUpdateWorker extends Worker {
    private final Context appContext;


    public WidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        LogUtil.debug("widgetupdateworker", "widget remote_config_updated from worker...");
        AppWidgetManager awm = AppWidgetManager.getInstance(appContext);
        ComponentName cn = new ComponentName(appContext, CustomWidgetProvider.class);
        Context innerContext = appContext;
        final WidgetTarget callback = new WidgetTarget(
                awm, cn
        );

        WidgetData widgetData = new WidgetData();

        RemoteViews views = new RemoteViews(innerContext.getPackageName(), R.layout.widget_panchang);


        Configuration config = new Configuration(innerContext.getResources().getConfiguration());
        // Uses the in-app language setting rather than the system locale, so the widget's strings
        // match the app.
        config.setLocale(new Locale(LocaleHelper.getPersistedData(innerContext)));
        Context context = innerContext.createConfigurationContext(config);

        Resources resources = context.getResources();


        /*   Panchang   */
        Calendar panchangDate = Calendar.getInstance();
        // Observable.just evaluates its argument eagerly, so getPanchang runs right here on the
        // worker thread. subscribeOn only moves where the value is emitted.
        Observable<PanchangBeen> panchangSource = Observable.just(CalendarDataManager.getInstance().getPanchang(panchangDate))
                .subscribeOn(Schedulers.computation());


        /*   Festival   */
        ArrayList<CalendarEvent> fest = (ArrayList<CalendarEvent>) CalendarDataManager.getInstance().getFestivals(Calendar.getInstance());
        Observable<CalendarEvent> festSource;
        // Only the first festival of the day is shown. An empty list yields a blank CalendarEvent,
        // so the zip still receives a value from this source.
        if (fest.size() > 0) {
            LogUtil.debug("panchang_util", "fest in");
            LogUtil.debug("panchang_util", ((CalendarEvent) fest.get(0)).getTrimmedTitle());
            festSource = Observable.just(fest.get(0));
        } else {
            LogUtil.debug("panchang_util", "fest else");
            festSource = Observable.just(new CalendarEvent());
        }
        festSource = festSource.subscribeOn(Schedulers.computation());

        /*   fasting   */
        ArrayList<List<CalendarEntry>> fasting = (ArrayList<List<CalendarEntry>>) CalendarDataManager.getInstance().getFastings(Calendar.getInstance());
        Observable<CalendarEntry> fastings;
        // getFastings returns a list of lists, and only the first entry of the first group is
        // used. If either level is empty, a blank CalendarEntry stands in so the zip still gets
        // three values.
        if (fasting.size() > 0 && fasting.get(0).size() > 0) {
            fastings = Observable.just(fasting.get(0).get(0));
        } else {
            fastings = Observable.just(new CalendarEntry());
        }
        fastings = fastings.subscribeOn(Schedulers.computation());


        // Collects the three results into widgetData; the observer renders it on completion.
        Observable.zip(panchangSource, festSource, fastings, (panchangBeen, event, fastingEntry) -> {
                    widgetData.setFestival(event);
                    widgetData.setPanchang(panchangBeen);
                    widgetData.setFasting(fastingEntry);
                    // The returned 1 is only a token for onNext. The real results travel to the
                    // observer through the shared widgetData object.
                    return 1;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WidgetUpdateObserver(widgetData, resources, appContext, views, callback));
        // The subscription is neither awaited nor disposed, and a failure in the Rx chain never
        // turns into a WorkManager failure or retry.
        return ListenableWorker.Result.success();
    }

}
