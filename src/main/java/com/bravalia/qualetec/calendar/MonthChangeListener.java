/*
 * Callbacks that calendar views use to report the shown month title or date range.
 */
package com.bravalia.qualetec.calendar;

import java.util.Calendar;

public interface MonthChangeListener {
    void onMonthChanged(Calendar calendar, String title);
    void onRangeChanged(Calendar startRange, Calendar endRange,int viewHolderType);

}
