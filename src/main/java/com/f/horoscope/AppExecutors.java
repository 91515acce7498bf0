/*
 * Process-wide holder of three executors: a single-thread disk executor, a three-thread network
 * pool, and a main-thread executor that posts to the main Looper. getInstance builds the holder
 * lazily with double-checked locking. The disk executor, reached through getDiskIO or diskIO, runs
 * submitted tasks one at a time in submission order.
 */
package com.f.horoscope;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for disk, network and main thread work
 */
public class AppExecutors {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance.
     */
    private static volatile AppExecutors instance;
    private static final Object lock = new Object();

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor diskIO() {
        return diskIO;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // The runnable runs later on the main thread, in post order, not during execute.
            handler.post(runnable);
        }
    }
}
