/*
 * Lazily created holder for three executors: one single background thread, a fixed pool of three
 * threads, and one that posts tasks to the Android main thread. getSingleExecutor and getExecutor
 * return the same executor, so work sent through either runs one task at a time in submission
 * order.
 */
package com.h.database;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    private static final Object lock = new Object();

    /**
     * volatile makes a thread that sees a non-null value in the unlocked check also see a fully
     * constructed instance.
     */
    private static volatile ExecutorProvider instance;

    private final Executor singleExecutor;
    private final Executor mainExecutor;
    private final Executor networkExecutor;

    private ExecutorProvider(Executor singleExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.singleExecutor = singleExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    /**
     * The second null check inside the lock stops two racing first callers from creating two
     * instances. After creation, callers never take the lock. The constructor takes its arguments
     * in the order single, network, main.
     */
    public static ExecutorProvider getInstance() {
        if(instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ExecutorProvider(
                        Executors.newSingleThreadExecutor(),
                        Executors.newFixedThreadPool(3),
                        new MainThreadExecutor()
                    );
                }
            }
        }

        return instance;
    }

    public Executor getSingleExecutor() {
        return singleExecutor;
    }

    /**
     * The executor for database work, the single thread.
     */
    public Executor getExecutor() {
        return singleExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            // post queues the task, so it runs later on the main thread even when execute is
            // called from the main thread.
            handler.post(task);
        }
    }
}
