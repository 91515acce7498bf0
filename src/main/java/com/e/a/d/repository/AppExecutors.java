/*
 * Supplies process-wide executors: one thread for disk work, so tasks run in submission order, a
 * pool of three threads for network calls, and one that posts tasks to the main thread. The single
 * instance is created lazily under a lock.
 */
package com.e.a.d.repository;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static volatile AppExecutors instance;
    private static final Object lock = new Object();
    private final Executor diskIo;
    private final Executor mainThread;
    private final Executor networkIo;

    // Private constructor to enforce singleton pattern
    private AppExecutors(Executor diskIo, Executor networkIo, Executor mainThread) {
        this.diskIo = diskIo;
        this.networkIo = networkIo;
        this.mainThread = mainThread;
    }

    /**
     * The volatile field and the second check inside the lock ensure that only one instance is
     * created, even when several threads call this first.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppExecutors(
                            Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor()
                    );
                }
            }
        }
        return instance;
    }

    public Executor diskIo() {
        return diskIo;
    }

    public Executor networkIo() {
        return networkIo;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // The command is queued to run later on the main looper, even when execute itself is
            // called on the main thread.
            handler.post(command);
        }
    }
}
