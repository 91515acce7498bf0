/*
 * WorkManager job that re-arms a once-a-day flag in preferences. Each run compares the current
 * time with a stored timestamp, and after at least one whole day it sets
 * IS_TOMMORROW_NOTIFICATION_SHOW to true. initializeWorkManager schedules the job, and WorkManager
 * then creates the worker through the two-argument constructor and calls doWork. The timestamp is
 * only read here, never written.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.CalendarApplication;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TommorrowNotifyWorker extends Worker {

    public static final String TOMMORROW_NOTIFICATION_TIMESTAMP = "festival_timestamp";
    public static final String IS_TOMMORROW_NOTIFICATION_SHOW = "is_show_festival";

    private final Context context;

    // enqueues the periodic check every 3 hours; an already enqueued one is kept
    public static void initializeWorkManager() {

        WorkRequest.Builder requestBuilder;
        Constraints.Builder constraintBuilder;
        // setRequiresDeviceIdle exists only from API 23, so the older branch builds the same
        // request without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // The job repeats every 3 hours, and its first run comes no sooner than 10 seconds after
          // enqueueing.
          requestBuilder =  new PeriodicWorkRequest.Builder(TommorrowNotifyWorker.class,3, java.util.concurrent.TimeUnit.HOURS)
                    .setInitialDelay(10000L, java.util.concurrent.TimeUnit.MILLISECONDS);
          constraintBuilder = new Constraints.Builder();
            constraintBuilder.setRequiresDeviceIdle(false);
        } else {
           requestBuilder = new PeriodicWorkRequest.Builder(TommorrowNotifyWorker.class,3, java.util.concurrent.TimeUnit.HOURS)
                    .setInitialDelay(10000L, java.util.concurrent.TimeUnit.MILLISECONDS);
            constraintBuilder = new Constraints.Builder();
        }
        // With every constraint off, runs depend only on the period and not on battery, network,
        // storage or charging state.
        constraintBuilder.setRequiresBatteryNotLow(false);
        constraintBuilder.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        constraintBuilder.setRequiresStorageNotLow(false);
        constraintBuilder.setRequiresCharging(false);

        PeriodicWorkRequest periodicWork = (PeriodicWorkRequest) requestBuilder.setConstraints(constraintBuilder.build()).addTag("TommorrowWorker").build();

        WorkManagerImpl.getInstance(CalendarApplication.getAppContext()).enqueueUniquePeriodicWork("TommorrowWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWork);
    }

    @Override
    public ListenableWorker.Result doWork() {
        long previousTimeStamp = PreferenceUtills.getInstance(context).getLongData(TOMMORROW_NOTIFICATION_TIMESTAMP);
        // Whole days are counted, so 23 hours since the stored time gives 0 and leaves the flag
        // unchanged.
        if (differenceTimeStamp(new Date().getTime(), previousTimeStamp) >= 1) {
            // at least a day has passed, so the notification may be shown again
            PreferenceUtills.getInstance(context).setBooleanData(IS_TOMMORROW_NOTIFICATION_SHOW, true);
        }

        boolean isShowPopup = PreferenceUtills.getInstance(context).getBooleanData(IS_TOMMORROW_NOTIFICATION_SHOW);

        // Always reports success, so WorkManager never retries a run, and the next run comes from
        // the period.
        return ListenableWorker.Result.success();
    }

    public TommorrowNotifyWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    /**
     * Both arguments are in milliseconds. Integer division by 86,400,000 truncates, so 100,000,000
     * gives 1 and 172,800,000 gives 2. A future previousTimeStamp gives zero or less.
     */
    public long differenceTimeStamp(long time, long previousTimeStamp) {
        long seconds = (time - previousTimeStamp);
        return seconds / (1000 * 60 * 60 * 24);
    }
}
