/*
 * Draws the data that WidgetUpdateWorker zipped together onto one RemoteViews and pushes it to
 * every instance of the widget. onNext only logs. The drawing happens in onComplete, which reads
 * the WidgetData that the zip function filled before emitting. The worker subscribes this observer
 * on the Android main thread. onSubscribe and onError are empty, so a failure in any source leaves
 * the widgets as they were.
 */
package com.bravalia.qualetec.widget_utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;

final class WidgetUpdateObserver implements Observer<Integer>{

    /**
     * These resources come from a context configured with the persisted app language, so every
     * title set below uses that language.
     */
    final Resources resources;
    final WidgetData widgetData;
    final Context context;
    final RemoteViews views;
    final WidgetTarget target;

    WidgetUpdateObserver(WidgetData widgetData, Resources resources, Context context, RemoteViews views, WidgetTarget target) {

        this.widgetData=widgetData;
        this.resources = resources;
        this.context = context;
        this.views = views;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        LogUtil.error("widget", "widget success");
        CalendarEvent event = widgetData.getFestival();
        CalendarEntry fast = widgetData.getFasting();

        Calendar calendar = Calendar.getInstance();
        // Builds the header from the localized panchang title followed by today in parentheses.
        // Today is formatted with the pattern "dd MMMM yyyy" (two-digit day, full month name,
        // four-digit year) in the persisted locale.
        String panchangDate = this.resources.getString(R.string.panchang) + " (" + Utils.getStringByCalendar(calendar,
                "dd MMMM yyyy", LocaleHelper.getPersistedData(this.context)) + ")";
        PanchangBeen panchang = widgetData.getPanchang();
        // Overwrites the panchang's own date with this header, and the next lines display it.
        panchang.setDate(panchangDate);


        views.setImageViewResource(R.id.ivMoon, PanchangUtils.setPanchangIcon(Calendar.getInstance()));
        views.setTextViewText(R.id.date, panchang.getDate());
        // Each panchang field is a list, and only its first element is shown. Each list must
        // therefore hold at least one element.
        views.setTextViewText(R.id.weekname, panchang.getWeekday().get(0));

        views.setTextViewText(R.id.tv_sunrise_title, this.resources.getString(R.string.sunrise));
        views.setTextViewText(R.id.tv_sunrise, panchang.getSunrise().get(0));

        views.setTextViewText(R.id.tv_sunset_title, this.resources.getString(R.string.sunset));
        views.setTextViewText(R.id.tv_sunset, panchang.getSunset().get(0));

        views.setTextViewText(R.id.tv_moonsign_title, this.resources.getString(R.string.moonsign));
        views.setTextViewText(R.id.tv_moonsign, panchang.getMoonsign().get(0));

        views.setTextViewText(R.id.tv_tithi_title, this.resources.getString(R.string.tithi));
        views.setTextViewText(R.id.tv_tithi, panchang.getTithi().get(0));


        views.setTextViewText(R.id.nakshatra, this.resources.getString(R.string.nakshatra));
        views.setTextViewText(R.id.tv_nakshatra, panchang.getNakshatra().get(0));

        // The festival row is shown only when its title is non-blank. The worker's placeholder
        // CalendarEvent, used when there is no festival today, lands in the else branch if it has
        // no title.
        if (event != null && event.getTrimmedTitle() != null && !"".equals(event.getTrimmedTitle().trim())) {
            views.setViewVisibility(R.id.ly_fest, View.VISIBLE);
            views.setTextViewText(R.id.tv_festival_title, this.resources.getString(R.string.festivals));
            views.setTextViewText(R.id.tv_festival, event.getTrimmedTitle());
        } else {
            views.setViewVisibility(R.id.ly_fest, View.GONE);
        }

        // The fasting row follows the same rule: it is hidden for a missing or blank title,
        // including the worker's placeholder entry.
        if (fast != null && fast.getTrimmedTitle() != null && !"".equals(fast.getTrimmedTitle().trim())) {
            views.setViewVisibility(R.id.ly_fasting, View.VISIBLE);
            views.setTextViewText(R.id.tv_fasting_title, this.resources.getString(R.string.fasting));
            views.setTextViewText(R.id.tv_fasting, fast.getTrimmedTitle());
        } else {
            views.setViewVisibility(R.id.ly_fasting, View.GONE);
        }


        Intent intent = new Intent(this.context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The fixed request code combined with FLAG_UPDATE_CURRENT means each refresh reuses and
        // updates a single PendingIntent instead of piling up new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, CustomWidgetProvider.KEY_REQUEST_CODE_102, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.panchangRoot, pendingIntent);

        WidgetTarget callback = this.target;
        // The ids are fetched at render time, so instances added since the worker started are
        // included. If no instance exists, the loop updates nothing.
        int[] ids = callback.manager.getAppWidgetIds(callback.component);

        for (int widgetId : ids) {
            // Every instance receives the same RemoteViews, so all copies of the widget look
            // identical.
            callback.manager.updateAppWidget(widgetId, views);
        }
    }

    @Override
    public void onNext(@NonNull Integer o) {

        // The zip emits a single value, so this runs once, just before onComplete.
        LogUtil.error("widget", "widget success next ");
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
