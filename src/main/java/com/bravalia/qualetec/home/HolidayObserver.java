/*
 * Receives the holiday CalendarEntry from the home screen's LiveData and puts it into the main
 * data binding, so layout views bound to that variable update.
 */
package com.bravalia.qualetec.home;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.calendar.CalendarEntry;

public final class HolidayObserver implements Observer {
    public final HomeFragment fragment;

    public HolidayObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the LiveData carries any other type; a null value
        // is set on the binding as is.
        CalendarEntry entry = (CalendarEntry) obj;
        LogUtil.error("home_activity", "holiday data fetched");
        fragment.mainBinding.setCalendarDate(entry);
    }
}
