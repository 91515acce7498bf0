/*
 * Abstract binding for a calendar day cell. It holds the two text views found in the layout and
 * the current CalendarEntry, and a subclass decides how setCalendarDay copies entry data into
 * those views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.calendar.CalendarEntry;

public abstract class CalendarDayBinding2 extends androidx.databinding.ViewDataBinding {
    protected CalendarEntry mCalendarDay;

    public final android.widget.TextView dateText;
    public final android.widget.TextView lunarText;
    protected CalendarDayBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
        , android.widget.TextView lunarText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.lunarText = lunarText;
    }

    public abstract void setCalendarDay(CalendarEntry CalendarDay);
}
