/*
 * Plain holder of an event's date, title, note and category. getTrimmedTitle returns a null or
 * empty title as is and trims any other; toString prints date and title.
 */
package com.bravalia.qualetec.calendar;

public class CalendarEvent {
    public String date;
    public String title;
    public String note;
    public int category;

    public String getTrimmedTitle() {
        if (title == null || !(title.length() > 0))
            return title;
        return title.trim();
    }

    /**
     * Captures event date and title.
     */
    @Override
    public String toString() {
        return "date=" + date + ",\n" +
                "title=" + title;
    }
}
