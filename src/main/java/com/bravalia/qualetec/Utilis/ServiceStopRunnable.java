/*
 * Takes a NotificationService out of the foreground and stops it. It then asks its HandlerThread
 * to quit once the messages already due have been handled.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Service;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;

public final class ServiceStopRunnable implements Runnable {
    public final NotificationService service;
    public final HandlerThread thread;

    public ServiceStopRunnable(NotificationService service, HandlerThread thread) {
        this.service = service;
        this.thread = thread;
    }

    @Override
    public final void run() {
        Log.d("service", "notify!");
        // STOP_FOREGROUND_DETACH needs API 24. Both branches leave the notification on screen
        // instead of removing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH);
        } else {
            service.stopForeground(false);
        }
        service.stopSelf();
        thread.quitSafely();
    }
}
