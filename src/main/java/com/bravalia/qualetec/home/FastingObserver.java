/*
 * Receives the fasting CalendarEvent from the home screen's LiveData and puts it into the main
 * data binding, so layout views bound to that variable update.
 */
package com.bravalia.qualetec.home;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.calendar.CalendarEvent;

public final class FastingObserver implements Observer {
    public final HomeFragment fragment;

    public FastingObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the LiveData carries any other type; a null value
        // is set on the binding as is.
        CalendarEvent event = (CalendarEvent) obj;
        LogUtil.error("home_activity", "fasting data fetched");
        fragment.mainBinding.setCalendarEvent(event);
    }
}
