package com.bravalia.qualetec.dailyshare.network.rest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects one answer of a client call; await() runs the main looper until it comes (from OkHttp's
 * or a disk thread) and fails the test on an error.
 */
public class Answer<T> extends ResponseListner<T> {
    private final AtomicReference<Object> value = new AtomicReference<>();

    @Override
    public void onSuccess(T response) {
        value.set(response);
    }

    @Override
    public void onFailure(Throwable throwable) {
        value.set(throwable);
    }

    @SuppressWarnings("unchecked")
    public T await() throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (value.get() instanceof Throwable) throw new AssertionError((Throwable) value.get());
        return (T) value.get();
    }
}
