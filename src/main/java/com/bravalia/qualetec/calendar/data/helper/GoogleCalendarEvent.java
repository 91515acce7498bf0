/*
 * Serializable holder that CalendarHelper.queryEvents fills field by field; date, mDateInInt and
 * isToday are derived there from dateStart, while eventType and isHoliday are left at their
 * defaults by that method.
 */
package com.bravalia.qualetec.calendar.data.helper;

import java.io.Serializable;

/**
 * One event instance read from the device calendars (CalendarHelper.queryEvents); times in
 * milliseconds, 0 when absent.
 */
public class GoogleCalendarEvent implements Serializable {
    public int calenderId;
    public String date;
    public long dateStart;
    public long dateEnd;
    public int mDateInInt;
    public boolean isToday;
    public boolean eventAllDay;
    public String title;
    public String description;
    public String eventLocation;
    public String eventTimeZone;
    public String eventColor;
    public String eventType;
    public boolean isReminder;
    public boolean isHoliday;
    public String RRrule;
    public String duration;
    public String CALENDER_TYPE;
}
