/*
 * Reads a year's entry file into a DOM node list and turns it into per-month or per-day entry
 * lists. The file is cached with its year and its top-level "key" texts, and both public methods
 * reload only when nothing is cached or the requested year differs. Each key points at a node
 * whose "array" children stand for months in order, each holding "dict" entries. An entry's title
 * and raw date string are found by node position. Both methods return one list per key, in key
 * order, even when a list is empty.
 */
package com.bravalia.qualetec.festival;

import android.util.Log;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarTypeMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HolidayParser {
    /**
     * The year whose file is cached in holidayNodes; the two fields together decide whether a call
     * must reload.
     */
    private int year;
    private NodeList holidayNodes;
    /**
     * Text of each top-level "key" node in document order; it fixes how many lists are returned
     * and in what order.
     */
    private List<String> holidayKeys;

    private final boolean fasting;

    public HolidayParser() {
        this(false);
    }

    /**
     * With fasting set, the parser reads the year's fasting file instead of its holidays file.
     */
    public HolidayParser(boolean fasting) {
        this.fasting = fasting;
    }

    private String getFilePath(int year) {
        return fasting ? Utils.getFestivalFilePath(year) : Utils.getHolidayFilePath(year);
    }

    public ArrayList<List<CalendarEntry>> getMonthHolidays(Calendar calendar) {
        int year1 = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // A null node list leaves holidayNodes null, so the next call tries the file again;
        // loadKeys must run after the assignment because it reads holidayNodes.
        if (holidayNodes == null || year1 != year) {
            year = year1;
            holidayNodes = Utils.geNodeList(CalendarApplication.getAppContext(), getFilePath(year1));
            holidayKeys = loadKeys();
        }

        // An inner list is added for every key even when nothing matched, so index i of the result
        // always belongs to key i; with no keys the outer list is empty.
        ArrayList<List<CalendarEntry>> arrayList = new ArrayList<>();
        for (String key : holidayKeys) {
            List<CalendarEntry> monthHolidays = new ArrayList<>();

            NodeList keyNodes = findKeyNodes(key);
            if (null != keyNodes) {
                // Calendar.MONTH counts from zero and findMonthNode counts from one: month index 2
                // asks for the third "array".
                Node monthNode = findMonthNode(keyNodes, month + 1);
                NodeList dateNodes = null;
                if (null != monthNode) dateNodes = monthNode.getChildNodes();

                if (null != dateNodes) {
                    for (int i = 0; i < dateNodes.getLength(); i++) {
                        CalendarEntry holiday = new CalendarEntry();

                        Node dateNode = dateNodes.item(i);
                        // Only "dict" children count as entries; any other child node is skipped.
                        if (dateNode.getNodeName().equals("dict")) {
                            // The date is read by position, from the node just before the dict's
                            // last child. It stays an unparsed string here and is parsed at
                            // display time.
                            Node dateElement = dateNode.getLastChild().getPreviousSibling();
                            String date = dateElement.getFirstChild().getNodeValue();

                            holiday.title = getHolidayName(dateNode);
                            holiday.date = date;
                            holiday.category = CalendarTypeMapper.getCategory(holiday.getTrimmedTitle());
                            monthHolidays.add(holiday);
                        }
                    }
                }
            }
            arrayList.add(monthHolidays);
        }
        return arrayList;
    }

    public ArrayList<List<CalendarEntry>> getDayHolidays(Calendar calendar) {
        if (holidayNodes == null || calendar.get(Calendar.YEAR) != year) {
            Log.e("dataHoliday", "in");
            year = calendar.get(Calendar.YEAR);
            holidayNodes = Utils.geNodeList(CalendarApplication.getAppContext(), getFilePath(calendar.get(Calendar.YEAR)));
            Log.e("dataHoliday", "done");
            holidayKeys = loadKeys();
        }
        ArrayList<List<CalendarEntry>> arrayList = new ArrayList<>();
        for (String key : holidayKeys) {
            Log.e("dataHoliday", "loop");
            Log.e("getSelectedDayHoliday", "in");
            // One Calendar per key, reused through setTime for every entry of that month.
            Calendar sureCalendar = Calendar.getInstance();

            List<CalendarEntry> monthHolidays = new ArrayList<>();

            NodeList keyNodes = findKeyNodes(key);
            if (null != keyNodes) {
                Log.e("getSelectedDayHoliday", "if month list");
                Node monthNode = findMonthNode(keyNodes, calendar.get(Calendar.MONTH) + 1);
                NodeList dateNodes = null;
                if (null != monthNode) dateNodes = monthNode.getChildNodes();

                if (null != dateNodes) {
                    Log.e("getSelectedDayHoliday", "if day list");

                    for (int i = 0; i < dateNodes.getLength(); i++) {
                        CalendarEntry holiday = new CalendarEntry();

                        Node dateNode = dateNodes.item(i);
                        if (dateNode.getNodeName().equals("dict")) {
                            Node dateElement = dateNode.getLastChild().getPreviousSibling();
                            String date = dateElement.getFirstChild().getNodeValue();

                            // Shift the parsed date by the default time zone's offset
                            TimeZone tz = TimeZone.getDefault();
                            Date utilDate = Utils.getDateByCalendar(date);
                            double millisecond = tz.getOffset(utilDate.getTime());
                            // The same offset shift as at display time, so the day compared here
                            // matches the day shown.
                            utilDate.setTime(utilDate.getTime() + (int) millisecond);

                            sureCalendar.setTime(utilDate);

                            // Keeps only entries whose shifted date falls on the requested day,
                            // month and year; the raw string is stored, so a later bind shifts it
                            // again from the original value.
                            if (calendar.get(Calendar.MONTH) == sureCalendar.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == sureCalendar.get(Calendar.YEAR)
                                    && calendar.get(Calendar.DAY_OF_MONTH) == sureCalendar.get(Calendar.DAY_OF_MONTH)
                            ) {
                                Log.e("getSelectedDayHoliday", "if  day");
                                holiday.title = getHolidayName(dateNode);
                                holiday.date = date;
                                holiday.category = CalendarTypeMapper.getCategory(holiday.getTrimmedTitle());
                                monthHolidays.add(holiday);
                            }
                        }
                    }
                }
            }
            arrayList.add(monthHolidays);
        }
        return arrayList;
    }

    private String getHolidayName(Node dateNode) {
        // Positional: the dict's fourth child node (first child, then three next-sibling steps),
        // whose first child holds the title; a dict with fewer children makes this throw a
        // NullPointerException.
        String date = dateNode.getFirstChild().getNextSibling().getNextSibling().getNextSibling().getFirstChild().getNodeValue();
        return date;
    }

    /**
     * Returns an empty list when no file is cached, which makes both public methods return an
     * empty outer list.
     */
    private List<String> loadKeys() {
        ArrayList<String> keys = new ArrayList<>();
        if (holidayNodes != null) {
            for (int i = 0; i < holidayNodes.getLength(); i++) {
                Node key = holidayNodes.item(i);
                if (key.getNodeName().equals("key")) {
                    String str = key.getFirstChild().getNodeValue();
                    Log.e("str language1", str);
                    keys.add(str);
                }
            }
        }
        return keys;
    }

    /**
     * A linear scan on every call; a match returns the children of the node two siblings after the
     * key, and no match or no cached file gives null.
     */
    private NodeList findKeyNodes(String language) {
        if (holidayNodes != null && holidayNodes.getLength() > 0) {
            for (int i = 0; i < holidayNodes.getLength(); i++) {
                Node key = holidayNodes.item(i);

                if (key.getNodeName().equals("key")) {
                    String str = key.getFirstChild().getNodeValue();
                    if (str.equals(language)) {
                        NodeList languageMonths = key.getNextSibling().getNextSibling().getChildNodes();
                        return languageMonths;
                    }
                }
            }
        }

        return null;
    }

    // Returns the targetMonth-th "array" node of the list
    private Node findMonthNode(NodeList monthList, int targetMonth) {
        Node month = null;
        for (int i = 0; i < monthList.getLength(); i++) {
            month = monthList.item(i);
            // Non-"array" nodes are not counted, while a null item is counted. For targetMonth 3
            // the counter reaches 0 on the third array and the loop breaks there. If the list ends
            // first, the last item visited is returned whatever its name, and an empty list gives
            // null.
            if (month != null && !month.getNodeName().equals("array")) continue;
            if (--targetMonth == 0) break;
        }

        return month;
    }
}
