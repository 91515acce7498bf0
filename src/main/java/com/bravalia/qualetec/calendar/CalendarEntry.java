/*
 * Plain holder of a calendar entry's date, title, note and category. getTrimmedTitle passes a null
 * or empty title through unchanged and trims any other; toString prints only date and title.
 */
package com.bravalia.qualetec.calendar;

public class CalendarEntry {
    public String date;

    public String title;

    public String note;

    public int category;


    /**
     * Returns an uniform title String.
     */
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
