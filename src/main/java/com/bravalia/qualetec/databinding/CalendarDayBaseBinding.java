/*
 * Base type for the calendar day row binding. It holds the icon, label and subtitle views and the
 * CalendarEvent being shown, and leaves setDay to a subclass that stores the event and schedules
 * the rebind.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.calendar.CalendarEvent;

public abstract class CalendarDayBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    public final TextView subtitle;
    /**
     * Null until setDay is called; the subclass treats null as no event.
     */
    protected CalendarEvent day;

    protected CalendarDayBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
        this.subtitle = textView2;
    }

    public abstract void setDay(CalendarEvent calendarEvent);
}
