/*
 * Checks the two contest comparators in DateSort on four contests with ISO-8601 UTC dates, one of
 * which has a null start and an unparseable end. The same list is sorted by end date and then by
 * start date, and each result is read back as titles through the titles helper.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;

import com.app.contest.ContestBeen;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DateSortTest {

    /**
     * Builds a contest by writing its public fields directly, setting only the title and the two
     * date strings.
     */
    private static ContestBeen contest(String title, String start, String end) {
        ContestBeen contest = new ContestBeen();
        contest.title = title;
        contest.startdate = start;
        contest.enddate = end;
        return contest;
    }

    private static List<String> titles(List<ContestBeen> contests) {
        List<String> titles = new ArrayList<>();
        for (ContestBeen contest : contests) titles.add(contest.title);
        return titles;
    }

    @Test
    public void ordersByTheServerDatesEarliestFirstWithUnreadableDatesLast() {
        List<ContestBeen> contests = new ArrayList<>(Arrays.asList(
                contest("a", "2022-03-01T00:00:00.000Z", "2022-04-30T23:59:00.000Z"),
                contest("b", "2022-02-15T00:00:00.000Z", "2022-03-31T23:59:00.000Z"),
                contest("c", null, "not a date"),
                contest("d", "2022-06-01T00:00:00.000Z", "2022-01-31T10:00:00.000Z")));

        // End dates run 31 Jan (d), 31 Mar (b), 30 Apr (a), so the order is d, b, a, with c's "not
        // a date" after every readable date.
        Collections.sort(contests, new DateSort.SortByDateContestEndtDate());
        assertEquals(Arrays.asList("d", "b", "a", "c"), titles(contests));

        // The already sorted list is sorted again by start date: 15 Feb (b), 1 Mar (a), 1 Jun (d).
        // c has a null start and still ends last.
        Collections.sort(contests, new DateSort.SortByDateContestStartDate());
        assertEquals(Arrays.asList("b", "a", "d", "c"), titles(contests));
    }
}
