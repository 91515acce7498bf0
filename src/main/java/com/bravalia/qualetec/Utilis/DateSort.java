package com.bravalia.qualetec.Utilis;

import com.app.contest.ContestBeen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders contests by a date the contest server sends ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), earliest
 * first. A contest without a readable date goes last.
 */
public class DateSort {

    static long time(String date) {
        if (date == null) {
            return Long.MAX_VALUE;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /** The contest that ends first comes first. */
    public static class SortByDateContestEndtDate implements Comparator<ContestBeen> {
        @Override
        public int compare(ContestBeen first, ContestBeen second) {
            return Long.compare(time(first.enddate), time(second.enddate));
        }
    }

    /** The contest that starts first comes first. */
    public static class SortByDateContestStartDate implements Comparator<ContestBeen> {
        @Override
        public int compare(ContestBeen first, ContestBeen second) {
            return Long.compare(time(first.startdate), time(second.startdate));
        }
    }
}
