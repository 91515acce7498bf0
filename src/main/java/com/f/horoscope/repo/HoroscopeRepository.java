/*
 * Serves daily, monthly and yearly horoscopes from a local database cache and refreshes them from
 * the network when they are stale or absent. Each fetch method runs on the single disk executor:
 * it reads the period's one stored timestamp, goes to the network when that timestamp is old
 * enough, otherwise looks up the cached response by payload, and falls back to the network when
 * none exists. The request methods build a Retrofit call and enqueue a period-specific callback
 * that parses, saves and reports the result. clearCache empties the tables on the same executor,
 * so it runs after any tasks queued before it.
 */
package com.f.horoscope.repo;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.f.horoscope.AppExecutors;
import com.f.horoscope.api.HoroscopeService;
import com.horoscopelib.horoscope.network.ApiClientProvider;
import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.DailyTimestamp;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.qualetec.horoscope_lib.model.MonthlyTimestamp;
import com.qualetec.horoscope_lib.model.YearlyTimestamp;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

/**
 * Horoscope repository
 * Handles the caching
 * Serves horoscope data from the local DB and fetches it from network
 * when the cached data is stale or missing
 */
public class HoroscopeRepository {

    public static final int INITIAL_STATE = 0;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built repository.
     */
    private static volatile HoroscopeRepository instance;
    private static final Object lock = new Object();

    public static HoroscopeRepository getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HoroscopeRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Runs asynchronously; it returns before anything is deleted.
     */
    public void clearCache(Context context) {

        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase db = HoroscopeDatabase.getInstance(context);
                db.getDailyTimestampDao().deleteAll();
                db.getMonthlyTimestampDao().deleteAll();
                db.getYearlyTimestampDao().deleteAll();
                // The single disk thread runs the four deletes in this order, and a fetch queued
                // later starts only after all four have finished.
                db.getHoroscopeDao().deleteAll();
            }
        });
    }

    /**
     * Asynchronously fetch the daily horoscope data for the given payload,
     * from the local DB when possible, else from network.
     */
    public void fetchDaily(Context context, String token, String userAgent, String language, final String payload, final HoroscopeCallback callback) {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase db = HoroscopeDatabase.getInstance(context);
                // There is one daily timestamp for the whole table, so freshness is judged the
                // same way for every payload. A null timestamp skips the age check and goes
                // straight to the cache.
                DailyTimestamp timestamp = db.getDailyTimestampDao().getTimestamp();

                if (timestamp != null) {
                    long current = new Date().getTime();
                    long older = timestamp.timestamp;
                    long diff = current - older;

                    //hours part of the difference
                    Log.d("horo_repository", diff / 3600000L % 24L + " hours, ");
                    // Integer division truncates to whole hours. Cached 30 hours ago gives a diff
                    // of 108,000,000 ms, or 30 hours, which is at least 24, so the network is used
                    // and the log shows 30 % 24 = 6. Cached 23.9 hours ago counts as 23 hours and
                    // stays cached. A timestamp in the future gives a negative diff and keeps the
                    // cache.
                    if (diff / 3600000L >= 24L) {
                        requestDaily(db, token, userAgent, language, payload, callback);
                        // The return stops the cache lookup and a second network request below.
                        return;
                    }
                }

                //cached data is fresh so grab the data from DB
                HoroscopeResponse response = getCachedResponse(db, payload);
                if (response != null) {
                    callback.onSuccess(response);
                    return;
                }

                //fetching data from db is null so final fallback to network request
                requestDaily(db, token, userAgent, language, payload, callback);
            }
        });
    }

    /**
     * Same flow as fetchDaily, but staleness is measured by calendar month rather than by elapsed
     * hours.
     */
    public void fetchMonthly(Context context, String token, String userAgent, String language, final String payload, final HoroscopeCallback callback) {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase db = HoroscopeDatabase.getInstance(context);
                MonthlyTimestamp timestamp = db.getMonthlyTimestampDao().getTimestamp();

                if (timestamp != null) {
                    long older = timestamp.timestamp;
                    Calendar curCal = Calendar.getInstance();
                    Calendar cachedCal = Calendar.getInstance();
                    cachedCal.setTimeInMillis(older);
                    int monthsDiff;

                    try {
                        int cm = curCal.get(Calendar.MONTH);
                        int dm = cachedCal.get(Calendar.MONTH);
                        // Calendar.MONTH is zero-based, and the year term carries across year
                        // ends. Cached in December (11) and now January (0) of the next year gives
                        // 1*12 + 0 - 11 = 1, so data from an earlier month is stale even one day
                        // later. The same month of the same year gives 0.
                        monthsDiff = (curCal.get(Calendar.YEAR) - cachedCal.get(Calendar.YEAR)) * 12 + cm - dm;//months differnce

                    } catch (Exception exx) {
                        Log.d("date", "exception in pasring date ");
                        // If reading the calendars fails, a monthsDiff of 0 treats the cache as
                        // fresh.
                        monthsDiff = 0;
                    }
                    if (monthsDiff >= 1) {
                        //cached data is from an earlier month so fetch data from network
                        requestMonthly(db, token, userAgent, language, payload, callback);
                        return;
                    }
                }

                //cached data is fresh so grab the data from DB
                HoroscopeResponse response = getCachedResponse(db, payload);
                if (response != null) {
                    callback.onSuccess(response);
                    return;
                }

                //fetching data from db is null so final fallback to network request
                requestMonthly(db, token, userAgent, language, payload, callback);
            }
        });
    }

    /**
     * Same flow as fetchDaily, with staleness measured by calendar year.
     */
    public void fetchYearly(Context context, String token, String userAgent, String language, final String payload, final HoroscopeCallback callback) {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase db = HoroscopeDatabase.getInstance(context);
                YearlyTimestamp timestamp = db.getYearlyTimestampDao().getTimestamp();

                if (timestamp != null) {
                    long older = timestamp.timestamp;
                    Calendar curCal = Calendar.getInstance();
                    Calendar cachedCal = Calendar.getInstance();
                    cachedCal.setTimeInMillis(older);
                    int yearsDiff;

                    try {
                        int cm = curCal.get(Calendar.YEAR);
                        int dm = cachedCal.get(Calendar.YEAR);
                        // Only calendar years are compared. 31 December to 1 January gives 1 and
                        // refetches, while January to December of the same year gives 0.
                        yearsDiff = cm - dm;//years differnce
                    } catch (Exception exx) {
                        Log.d("date", "exception in pasring date ");
                        yearsDiff = 0;
                    }

                    if (yearsDiff >= 1) {
                        //cached data is from an earlier year so fetch data from network
                        requestYearly(db, token, userAgent, language, payload, callback);
                        return;
                    }
                }

                //cached data is fresh so grab the data from DB
                HoroscopeResponse response = getCachedResponse(db, payload);
                if (response != null) {
                    callback.onSuccess(response);
                    return;
                }

                //fetching data from db is null so final fallback to network request
                requestYearly(db, token, userAgent, language, payload, callback);
            }
        });
    }

    /**
     * Looks up the stored response keyed by payload; a null result sends the fetch methods to the
     * network.
     */
    public HoroscopeResponse getCachedResponse(HoroscopeDatabase db, String payload) {
        return db.getHoroscopeDao().getHoroscope(payload);
    }

    /**
     * Builds the call and returns at once. enqueue sends the request asynchronously, and
     * DailyCallback reports success or error to the callback. The payload goes into the day query,
     * and the language is uppercased.
     */
    public void requestDaily(HoroscopeDatabase db, String token, String ua, String language, String payload, HoroscopeCallback callback) {
        Log.d("horo_repository", " :" + language + " " + payload);
        Call<JsonObject> call = ApiClientProvider.getClient(token, ua)
                .create(HoroscopeService.class)
                .getDaily(payload, language.toUpperCase());

        // call.request() builds the request without sending it, so the URL can be logged before
        // enqueue.
        Log.d("horo_repository", "url : " + call.request().url());
        call.enqueue(new DailyCallback(this, db, callback));
    }

    /**
     * The argument order matches getMonthly, which takes the language first and the payload as the
     * month query.
     */
    public void requestMonthly(HoroscopeDatabase db, String token, String ua, String language, String payload, HoroscopeCallback callback) {
        Log.d("horo_repository", " :" + language + " " + payload);
        Call<JsonObject> call = ApiClientProvider.getClient(token, ua)
                .create(HoroscopeService.class).getMonthly(language.toUpperCase(), payload);
        Log.d("horo_repository", "url :" + call.request().url());
        call.enqueue(new MonthlyCallback(this, db, callback));
    }

    /**
     * Same flow for years: the payload becomes the year query, and YearlyCallback handles the
     * reply.
     */
    public void requestYearly(HoroscopeDatabase db, String token, String ua, String language, String payload, HoroscopeCallback callback) {
        Log.d("horo_repository", " :" + language + " " + payload);

        Call<JsonObject> call = ApiClientProvider.getClient(token, ua)
                .create(HoroscopeService.class)
                .getYearly(language.toUpperCase(), payload);
        Log.d("horo_repository", "url :" + call.request().url());
        call.enqueue(new YearlyCallback(this, db, callback));
    }
}
