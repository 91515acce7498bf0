/*
 * Mutable holder that the zip function in WidgetUpdateWorker fills with today's panchang, first
 * festival and first fasting entry, and that WidgetUpdateObserver.onComplete reads to draw the
 * widget. On that path the worker supplies empty placeholder objects when nothing is found, so all
 * three fields get set.
 */
package com.bravalia.qualetec.widget_utils;

import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.panchang.PanchangBeen;

public class WidgetData {
    private PanchangBeen panchang;
    private CalendarEvent festival;
    private CalendarEntry fasting;

    public CalendarEvent getFestival() {
        return festival;
    }

    public CalendarEntry getFasting() {
        return fasting;
    }

    public PanchangBeen getPanchang() {
        return panchang;
    }

    public void setFestival(CalendarEvent festival) {
        this.festival = festival;
    }


    public void setFasting(CalendarEntry fasting) {
        this.fasting = fasting;
    }

    public void setPanchang(PanchangBeen panchang) {
        this.panchang = panchang;
    }



}
