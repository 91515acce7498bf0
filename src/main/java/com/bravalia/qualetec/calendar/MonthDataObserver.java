/*
 * Receives the result of a month load for a MonthViewFragment and pushes it into that fragment's
 * grid. The first successful result creates the CalendarGridAdapter from the fragment's gridDays
 * and calendar and the static day listener; later results only swap in new items. The static month
 * listener then gets the start and end month names joined by a hyphen. Success and error both hide
 * the fragment's progress layout.
 */
package com.bravalia.qualetec.calendar;

import android.util.Log;
import android.view.View;

import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

class MonthDataObserver implements SingleObserver<Boolean> {
    final MonthViewFragment monthFragment;

    MonthDataObserver(MonthViewFragment monthFragment) {
        this.monthFragment = monthFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (monthFragment.navigator == null) {
            // The month and year come from the fragment's calendar; the month is zero-based.
            monthFragment.navigator = new CalendarGridAdapter(monthFragment.gridDays, monthFragment.calendar.get(Calendar.MONTH), monthFragment.calendar.get(Calendar.YEAR));
            monthFragment.binding.recyclerView.setAdapter(monthFragment.navigator);
            monthFragment.navigator.setZoomListener(MonthViewFragment.dayListener);
        } else {
            monthFragment.navigator.updateItems(monthFragment.gridDays, monthFragment.calendar.get(Calendar.MONTH), monthFragment.calendar.get(Calendar.YEAR));
        }
        if (MonthViewFragment.monthListener != null) {
            Log.e("monthChangeTitle", monthFragment.startMonthName + " : " + monthFragment.endMonthName);

            MonthViewFragment.monthListener.onMonthChanged(
                    monthFragment.calendar, monthFragment.startMonthName + "-" + monthFragment.endMonthName);
        }

        monthFragment.binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and the progress bar is hidden.
        LogUtil.error("calendarActivity", e.getMessage());
        monthFragment.binding.progressLayout.setVisibility(View.GONE);
    }
}
