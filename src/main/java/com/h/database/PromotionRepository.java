/*
 * Loads promoted-app lists for a placement filter from a local database cache or from a remote
 * endpoint, and delivers them to a caller-supplied callback. loadPromotions runs on the network
 * executor and picks the source from the age of the newest stored fetch timestamp. At 24 hours or
 * more it goes remote; if the timestamp is younger or missing, it goes local. A local lookup that
 * finds no rows becomes a remote fetch. A remote fetch that fails or returns no usable data may go
 * back to the cache only once, because each of those hand-offs passes false for the fallback flag.
 * A successful remote response replaces the cached rows, records a new timestamp and is sorted by
 * the filter's position field before delivery.
 */
package com.h.database;

import android.content.Context;
import android.util.Log;

import com.h.api.PromotionApi;
import com.norriro.network.ApiClient;
import com.lanritec.database.PromotionDatabase;
import com.lanritec.model.PromotionDataFetchTimeStamp;
import com.lanritec.model.PromotionRequestBody;
import com.lanritec.model.PromotionResponse;
import com.lanritec.model.PromotionResponseData;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionRepository {
    /**
     * Guards only the creation of the shared instance; once it exists, getInstance no longer
     * locks.
     */
    private static final Object lock = new Object();
    /**
     * Volatile so that a thread seeing a non-null instance also sees it fully constructed under
     * the double-checked locking below.
     */
    private static volatile PromotionRepository instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a repository.
     */
    public static PromotionRepository getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PromotionRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Starts an asynchronous Retrofit call and returns at once; the result arrives in
     * PromotionCallback, which receives isFallBack and decides whether a failure goes back to the
     * cache or straight to the caller.
     */
    private void fetchFromRemote(Context context, String filter, String masterToken, String fetchUrl, com.lanritec.constant.PromotionCallback callback, boolean isFallBack) {
        Log.d("repository", "promotion fetched from remote");
        PromotionRequestBody requestBody = new PromotionRequestBody();
        requestBody.appKey = "YOUR_APP_KEY";
        requestBody.filter = filter;
        // ApiClient keeps the first Retrofit instance it builds, so masterToken and fetchUrl only
        // take effect if this is the first getClient call in the process.
        ApiClient.getClient(masterToken, fetchUrl).create(PromotionApi.class).fetchPromotedApps(requestBody).enqueue(new PromotionCallback(this, context, filter, callback, isFallBack, masterToken, fetchUrl));
    }

    /**
     * Reads every cached row and delivers it sorted for the filter; with an empty cache it fetches
     * remotely with fallback off, so a failed remote call then reports an error instead of looping
     * back here.
     */
    static void fetchFromLocal(PromotionRepository repository, Context context, String filter, String masterToken, String fetchUrl, com.lanritec.constant.PromotionCallback callback, boolean fallBack) {
        Log.d("repository", "promotion fetched from local");
        List<PromotionResponseData> cachedList = ((PromotionDao) PromotionDatabase.getInstance(context).promotionDao()).getAllPromotions();
        // Any non-empty cache counts as a hit, whichever filter the rows were sorted for when they
        // were stored.
        if (cachedList.size() >= 1) {
            // order the cached promotions by their position in the requested placement
            Comparator<PromotionResponseData> comparator;
            // A null filter throws NullPointerException here, as switching on a null String does;
            // an unrecognised filter leaves the rows in the order the DAO returned them.
            switch (filter) {
                case "MORE_GAMES":
                    comparator = new MoreGamesComparator();
                    Collections.sort(cachedList, comparator);
                    break;
                case "EXIT":
                    comparator = new ExitComparator();
                    Collections.sort(cachedList, comparator);
                    break;
                case "POPUP":
                    comparator = new PopupComparator();
                    Collections.sort(cachedList, comparator);
                    break;
                case "MENU":
                    comparator = new MenuComparator();
                    Collections.sort(cachedList, comparator);
                    break;
                default:
            }
            // Runs on whichever executor thread called this method, not on the thread that called
            // loadPromotions.
            callback.onSuccess(cachedList);
        } else {
            // Passing false means a remote failure from here ends in callback.onFailure rather
            // than in another local lookup.
            repository.fetchFromRemote(context, filter, masterToken, fetchUrl, callback, false);
        }
    }

    public void loadPromotions(Context context, String filter, String masterToken, String fetchUrl, com.lanritec.constant.PromotionCallback callback) {
        // All work, including the database reads, runs on the network executor, so loadPromotions
        // itself returns immediately.
        ExecutorProvider.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                PromotionDataFetchTimeStamp last = ((TimestampDao) PromotionDatabase.getInstance(context).timestampDao()).getLatest();
                // With no stored timestamp, the local lookup runs anyway; if the cache is empty,
                // it falls through to a remote fetch without fallback.
                if (last != null) {
                    PromotionRepository repository = PromotionRepository.this;
                    long tsLong = new Date().getTime();
                    long timestamp = last.getTimestamp();
                    //convert milliseconds to hours
                    long diffHours = (long) ((tsLong - timestamp) / (1000 * 60 * 60));
                    Log.d("repository", diffHours % 24 + " hours, ");
                    // Integer division truncates: a timestamp taken 30 hours ago gives 108,000,000
                    // / 3,600,000 = 30 and goes remote, while one taken 23 hours 59 minutes ago
                    // gives 23 and still reads from the cache.
                    if (diffHours >= 24) {
                        // Stale data is refetched with fallback on, so if the network fails the
                        // caller still receives the older cached rows.
                        fetchFromRemote(context, filter, masterToken, fetchUrl, callback, true);
                    } else {
                        fetchFromLocal(repository, context, filter, masterToken, fetchUrl, callback, true);
                    }
                } else {
                    fetchFromLocal(PromotionRepository.this, context, filter, masterToken, fetchUrl, callback, true);
                }
            }
        });
    }

    /**
     * Retrofit callback that carries the original request arguments, so a failed or unusable
     * response can be retried through the local cache.
     */
    class PromotionCallback implements Callback<PromotionResponse> {
        final PromotionRepository repository;
        final Context context;
        final String filter;
        final com.lanritec.constant.PromotionCallback callback;
        /**
         * True only for refreshes started because the cache was 24 hours old or more; every retry
         * path passes false.
         */
        final boolean fallbackToLocal;
        final String fetchUrl;
        final String masterToken;

        PromotionCallback(PromotionRepository repository, Context context, String filter, com.lanritec.constant.PromotionCallback callback, boolean fallbackToLocal, String masterToken, String fetchUrl) {
            this.repository = repository;
            this.context = context;
            this.filter = filter;
            this.callback = callback;
            this.fallbackToLocal = fallbackToLocal;
            this.masterToken = masterToken;
            this.fetchUrl = fetchUrl;
        }

        @Override
        public void onFailure(Call<PromotionResponse> call, Throwable t) {
            // The cache read is moved onto the single executor instead of running inside the
            // Retrofit callback.
            if (fallbackToLocal) {
                ExecutorProvider.getInstance().getSingleExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        fetchFromLocal(repository, context, filter, masterToken, fetchUrl, callback, false);
                    }
                });
            } else {
                // The three failure messages differ only in prefix and trailing dots, which shows
                // whether the call threw, returned a bad status, or had no body.
                callback.onFailure(100, "exception Promotion data not found");
            }
            t.printStackTrace();
        }

        @Override
        public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
            // Non-2xx HTTP responses also land here rather than in onFailure; ResponseRunnable
            // sorts them out on the single executor, where the database writes run.
            ExecutorProvider.getInstance().getSingleExecutor().execute(new ResponseRunnable(this, response));
        }

        class ResponseRunnable implements Runnable {
            final PromotionCallback owner;
            final Response<PromotionResponse> retrofitResponse;

            ResponseRunnable(PromotionCallback owner, Response<PromotionResponse> retrofitResponse) {
                this.owner = owner;
                this.retrofitResponse = retrofitResponse;
            }

            @Override
            public void run() {
                PromotionResponse response = retrofitResponse.body();
                // Retrofit gives a null body for non-2xx HTTP responses, and that case takes the
                // same fallback-or-fail path as a bad status.
                if (response != null) {
                    // Both the status flag and code 200 in the payload are required; either one
                    // alone counts as a failure.
                    if (response.isStatus() && response.getCode() == 200) {
                        // replace the cached promotions with the fresh ones
                        ((PromotionDao) PromotionDatabase.getInstance(owner.context).promotionDao()).deleteAll();
                        List<PromotionResponseData> responseData = response.getData();

                        // Sorting happens before insertAll, so rows are stored in the filter's
                        // order, and the same sorted list is passed to the caller.
                        switch (owner.filter) {
                            case "MORE_GAMES":
                                Collections.sort(responseData, new MoreGamesComparator());
                                break;
                            case "EXIT":
                                Collections.sort(responseData, new ExitComparator());
                                break;
                            case "POPUP":
                                Collections.sort(responseData, new PopupComparator());
                                break;
                            case "MENU":
                                Collections.sort(responseData, new MenuComparator());
                                break;
                            default:
                        }
                        PromotionDatabase db = PromotionDatabase.getInstance(owner.context);
                        ((PromotionDao) db.promotionDao()).insertAll(responseData);
                        // This timestamp makes the next loadPromotions within 24 hours read from
                        // the cache; older timestamp rows are kept, and getLatest picks the
                        // largest.
                        PromotionDataFetchTimeStamp timeStamp = new PromotionDataFetchTimeStamp();
                        timeStamp.setTimestamp(new Date().getTime());
                        ((TimestampDao) db.timestampDao()).insert(timeStamp);
                        owner.callback.onSuccess(responseData);
                    } else {
                        // fallbackToLocal is the enclosing PromotionCallback's field, and owner is
                        // that same object, so this reads owner.fallbackToLocal.
                        if (fallbackToLocal)
                            fetchFromLocal(owner.repository, owner.context, owner.filter, owner.masterToken, owner.fetchUrl, owner.callback, false);
                        else
                            owner.callback.onFailure(100, "Promotion data not found.");
                    }
                } else {
                    if (fallbackToLocal)
                        fetchFromLocal(owner.repository, owner.context, owner.filter, owner.masterToken, owner.fetchUrl, owner.callback, false);
                    else
                        owner.callback.onFailure(100, "Promotion data not found..");
                }
            }
        }
    }

    /**
     * Orders ascending by position; Collections.sort is stable, so positions 3, 1, 1 become the
     * two 1s in their original order followed by 3.
     */
    static class MoreGamesComparator implements Comparator<PromotionResponseData> {
        public int compare(PromotionResponseData data1, PromotionResponseData data2)
        {
            return Integer.compare(data1.getMoreGamesPos(), data2.getMoreGamesPos());
        }
    }


    /**
     * Same ascending, stable order as MoreGamesComparator, keyed on the exit placement position.
     */
    static class ExitComparator implements Comparator<PromotionResponseData> {
        public int compare(PromotionResponseData data1, PromotionResponseData data2)
        {
            return Integer.compare(data1.getExitPos(), data2.getExitPos());
        }
    }

    /**
     * Same ascending, stable order, keyed on the menu placement position.
     */
    static class MenuComparator implements Comparator<PromotionResponseData> {
        public int compare(PromotionResponseData data1, PromotionResponseData data2)
        {
            return Integer.compare(data1.getMenuPos(), data2.getMenuPos());
        }
    }

    /**
     * Same ascending, stable order, keyed on the popup placement position.
     */
    static class PopupComparator implements Comparator<PromotionResponseData> {
        public int compare(PromotionResponseData data1, PromotionResponseData data2)
        {
            return Integer.compare(data1.getPopupPos(), data2.getPopupPos());
        }
    }
}
