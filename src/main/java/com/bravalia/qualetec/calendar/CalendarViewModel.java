/*
 * Android view model that owns a CompositeDisposable for the calendar. It disposes that container
 * in onCleared, ending any subscriptions added to it when the owner is finally cleared.
 */
package com.bravalia.qualetec.calendar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CalendarViewModel extends AndroidViewModel {
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        if (!disposables.isDisposed()) disposables.dispose();
    }
}
