/*
 * Callback for a tapped day cell, carrying the item, the tapped view, and the zero-based month and
 * year.
 */
package com.bravalia.qualetec.calendar;

import android.view.View;

import com.bravalia.qualetec.database.entities.CalendarItem;

public interface ZoomListener {
        void onDaySelected(CalendarItem calendarItem, View clickedView, int month, int year);
    }
