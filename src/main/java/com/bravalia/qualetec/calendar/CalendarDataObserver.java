/*
 * Reacts to a new list of days delivered to the month fragment. A non-empty list is stored on the
 * fragment and handed to its grid builder on an IO thread, and the result goes to
 * MonthDataObserver on the main thread. A null or empty list is only logged.
 */
package com.bravalia.qualetec.calendar;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.Utilis.Utils;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class CalendarDataObserver implements Observer {
  
  public final MonthViewFragment calendarViewModel;
  
  public CalendarDataObserver(MonthViewFragment calendarViewModel) {
    this.calendarViewModel = calendarViewModel;
  }
  
  @Override
  public final void onChanged(Object o) {
    MonthViewFragment calendarViewModel = this.calendarViewModel;
    List list = (List)o;
    Objects.requireNonNull(calendarViewModel);
    Log.e("setObserver", "current cLENDAR : " + Utils.getStringByCalendar(calendarViewModel.calendar, "dd-MMMM-yyyy"));
    if (list != null && !list.isEmpty()) {
      calendarViewModel.days = list;
      // The lambda receives the Single's emitter, so MonthDataObserver hears nothing unless
      // prepareCalendarGrid signals success or error on it.
      SingleOnSubscribe source = given -> calendarViewModel.prepareCalendarGrid(given);
      (new SingleCreate<>(source)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MonthDataObserver(calendarViewModel));
    } else {
      Log.e("setObserver", "if");
    } 
  }
}
