/*
 * Builds a date's chogadiya slots from an XML document of key and value nodes loaded for the
 * current year, and finds the slot holding the current time. Each month stores base day and night
 * times plus two drift values. getSlotsForDate shifts the base times by day-of-month times drift,
 * and names each slot by rotating a key list from a weekday-dependent start. getCurrentChogadiya
 * builds today's and yesterday's slots and tests each 24-hour range against the clock. Keys and
 * orders are read once in the constructor; dateCalendar and the result fields are state reused
 * between calls.
 */
package com.bravalia.qualetec.chogadiya;

import android.util.Log;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ChogadiyaTimesProvider implements Constants.IChogadiyaType {
    /**
     * Set to the requested date in getSlotsForDate and borrowed by assignTimes to label night
     * slots that end after midnight. It is restored after each use, so getSlotsForDate must set it
     * before assignTimes runs.
     */
    private final Calendar dateCalendar = Calendar.getInstance();
    private final ArrayList<String> dayKeys;
    private final ArrayList<String> dayOrder;
    boolean dayFound = false;
    private final ArrayList<String> nightKeys;
    private final ArrayList<String> nightOrder;
    boolean nightFound = false;
    private ArrayList<ChogadiyaItem> result;
    private final NodeList xmlNodes;

    public ChogadiyaTimesProvider() {
        // The file is chosen by the real current year, not by any date passed later, so every
        // lookup reads that one year's document.
        NodeList nodeList = Utils.geNodeList(CalendarApplication.getAppContext(), Utils.getChogadiaFilePath(Calendar.getInstance().get(1)));
        this.xmlNodes = nodeList;
        this.dayKeys = readKeys("KeysDay");
        this.nightKeys = readKeys("KeysNight");
        // Each order list holds, per weekday with Sunday at index 0, the 1-based position in the
        // key list of that weekday's first slot.
        this.dayOrder = readOrder("Day");
        this.nightOrder = readOrder("Night");
    }

    public ArrayList<ArrayList<ChogadiyaItem>> getSlotsForDate(Calendar calendar) {
        ArrayList<ArrayList<ChogadiyaItem>> slots = new ArrayList<>();
        // Only year, month and day are copied. That is all the "dd MMMM" label in assignTimes
        // needs.
        this.dateCalendar.set(calendar.get(1), calendar.get(2), calendar.get(5));
        String month = Utils.getStringByCalendar(calendar, "MMMM", "en");
        ArrayList<ChogadiyaItem> daySlots = readSlots(month, "Day");
        ArrayList<ChogadiyaItem> nightSlots = readSlots(month, "Night");
        ArrayList drifts = new ArrayList();
        // The month's direct "string" children are the two drift values, day first and night
        // second. If the month is missing or has fewer than two, the get calls below throw
        // IndexOutOfBoundsException.
        NodeList monthNodes = findChildNodes(month, this.xmlNodes);
        if (monthNodes != null) {
            for (int i = 0; i < monthNodes.getLength(); i++) {
                Node item = monthNodes.item(i);
                if (item.getNodeName().equals("string")) {
                    drifts.add(item.getFirstChild().getNodeValue());
                }
            }
        }
        // Dividing by 30 turns the stored value into minutes per day; for example, "-15" becomes
        // -0.5.
        double dayDrift = Double.parseDouble((String) drifts.get(0)) / 30.0d;
        double nightDrift = Double.parseDouble((String) drifts.get(1)) / 30.0d;
        // Night passes isNight true so that end times after midnight get the next day's date
        // appended.
        assignTimes(calendar, daySlots, this.dayOrder, this.dayKeys, dayDrift, false);
        assignTimes(calendar, nightSlots, this.nightOrder, this.nightKeys, nightDrift, true);
        slots.add(daySlots);
        slots.add(nightSlots);
        return slots;
    }

    /**
     * The result holds the current slot followed by the next one, or stays empty when no range
     * contains the current minute. The returned list is also kept in the result field.
     */
    public ArrayList<ChogadiyaItem> getCurrentChogadiya() {
        Log.e("choga helper", "in");
        this.result = new ArrayList<>();
        this.dayFound = false;
        this.nightFound = false;
        Calendar instance = Calendar.getInstance();
        ArrayList<ArrayList<ChogadiyaItem>> slotsForDate = getSlotsForDate(instance);
        ArrayList<ChogadiyaItem> daySlots = slotsForDate.get(0);
        ArrayList<ChogadiyaItem> nightSlots = slotsForDate.get(1);
        instance.add(5, -1);
        // Yesterday's night is needed because its slots after midnight run into this morning.
        ArrayList<ChogadiyaItem> previousNightSlots = getSlotsForDate(instance).get(1);
        Log.e("times is beans", "" + daySlots.size());
        for (int i = 0; i < daySlots.size(); i++) {
            ChogadiyaItem dayItem = daySlots.get(i);
            int[] dayRange = parseRange(dayItem.getRange());
            Log.e("times is beans day", dayRange[0] + " : " + dayRange[1] + " , " + dayRange[2] + " : " + dayRange[3]);
            if (isWithinRange(dayRange[0], dayRange[1], dayRange[2], dayRange[3])) {
                Log.e("campare", "equal : times is beans day : " + dayRange[0] + " : " + dayRange[1] + " , " + dayRange[2] + " : " + dayRange[3]);
                this.result.add(dayItem);
                // The last day slot is followed by the first night slot.
                if (i != daySlots.size() - 1) {
                    this.result.add(daySlots.get(i + 1));
                } else {
                    this.result.add(nightSlots.get(0));
                }
                this.dayFound = true;
            }
        }
        if (!this.dayFound) {
            for (int i = 0; i < nightSlots.size(); i++) {
                ChogadiyaItem nightItem = nightSlots.get(i);
                int[] nightRange = parseRange(nightItem.getRange());
                Log.e("times is beans night", nightItem.getRange() + " : " + nightItem.getTime() + " : " + nightRange[0] + " : " + nightRange[1] + " , " + nightRange[2] + " : " + nightRange[3]);
                // Scanning stops at the first slot starting at hour 12 or earlier. Such a slot
                // lies after midnight, but isWithinRange would place it on today's date. The
                // early-morning part of the night is checked in yesterday's list instead.
                if (nightRange[0] <= 12) {
                    break;
                } else if (isWithinRange(nightRange[0], nightRange[1], nightRange[2], nightRange[3])) {
                    this.result.add(nightItem);
                    this.result.add(nightSlots.get(i + 1));
                    this.nightFound = true;
                    break;
                }
            }
            if (!this.nightFound) {
                for (int i = 0; i < previousNightSlots.size(); i++) {
                    ChogadiyaItem previousItem = previousNightSlots.get(i);
                    int[] previousRange = parseRange(previousItem.getRange());
                    Log.e("times  beans before day", previousRange[0] + " : " + previousRange[1] + " , " + previousRange[2] + " : " + previousRange[3]);
                    // Only those slots of yesterday's night that start before hour 12, after
                    // midnight, or the part after midnight of a slot that runs past it, can hold
                    // the current time.
                    if (previousRange[0] < 12 && isWithinRange(previousRange[0], previousRange[1], previousRange[2], previousRange[3])
                            || previousRange[2] < previousRange[0] && isWithinRange(0, 0, previousRange[2], previousRange[3])) {
                        this.result.add(previousItem);
                        if (i != daySlots.size() - 1) {
                            this.result.add(previousNightSlots.get(i + 1));
                        } else {
                            this.result.add(daySlots.get(0));
                        }
                    }
                }
            }
        }
        return this.result;
    }

    /**
     * Compares the current time, with seconds cleared, against today's date at the given hours and
     * minutes. The start is included and the end excluded, and a span whose end is earlier than
     * its start ends on the next day.
     */
    private boolean isWithinRange(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar instance = Calendar.getInstance();
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(11, startHour);
        endCalendar.set(11, endHour);
        startCalendar.set(12, startMinute);
        endCalendar.set(12, endMinute);
        startCalendar.set(13, 0);
        endCalendar.set(13, 0);
        startCalendar.set(14, 0);
        endCalendar.set(14, 0);
        // Example: 22:40-00:10 ends before it starts, so its end moves to 00:10 tomorrow. At 23:00
        // the result is true. At 00:05 it is false, because the start is today's 22:40, which is
        // why the caller also tests (0, 0, end).
        if (endCalendar.before(startCalendar)) {
            endCalendar.add(5, 1);
        }
        Log.e("campare", Utils.getStringByCalendar(startCalendar, "dd MMMM yyyy HH : mm") + " : " + Utils.getStringByCalendar(endCalendar, "dd MMMM yyyy HH : mm") + " : " + Utils.getStringByCalendar(instance, "dd MMMM yyyy HH : mm"));
        if (instance.getTimeInMillis() < startCalendar.getTimeInMillis() || instance.getTimeInMillis() >= endCalendar.getTimeInMillis()) {
            return false;
        }
        return true;
    }

    /**
     * Sets only the raw base time; range and type stay null until assignTimes fills them. Returns
     * an empty list when the month or period key is missing.
     */
    private ArrayList<ChogadiyaItem> readSlots(String month, String period) {
        ArrayList<ChogadiyaItem> arrayList = new ArrayList<>();
        NodeList findChildNodes = findChildNodes(period, findChildNodes(month, this.xmlNodes));
        if (findChildNodes != null) {
            for (int i = 0; i < findChildNodes.getLength(); i++) {
                Node item = findChildNodes.item(i);
                if (item.getNodeName().equals("string")) {
                    ChogadiyaItem chogadiyaItem = new ChogadiyaItem();
                    chogadiyaItem.setTime(item.getFirstChild().getNodeValue());
                    arrayList.add(chogadiyaItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * Scans one level only for a "key" element whose text equals str. It returns the children of
     * the node two siblings after that key, skipping the node directly after it. The first match
     * wins. It returns null when the list is null, empty or has no such key, so a missing outer
     * key also makes a nested lookup return null.
     */
    private NodeList findChildNodes(String str, NodeList nodeList) {
        if (nodeList != null && nodeList.getLength() > 0) {
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node item = nodeList.item(i);
                if (item.getNodeName().equals("key") && item.getFirstChild().getNodeValue().equals(str)) {
                    return item.getNextSibling().getNextSibling().getChildNodes();
                }
            }
        }
        return null;
    }

    /**
     * Returns the text of each direct "string" child under the given top-level key, in document
     * order, or an empty list when the key is missing.
     */
    private ArrayList<String> readKeys(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        NodeList findChildNodes = findChildNodes(str, this.xmlNodes);
        if (findChildNodes != null) {
            for (int i = 0; i < findChildNodes.getLength(); i++) {
                Node item = findChildNodes.item(i);
                if (item.getNodeName().equals("string")) {
                    arrayList.add(item.getFirstChild().getNodeValue());
                }
            }
        }
        return arrayList;
    }

    /**
     * Splits an "HH:mm-HH:mm" range into {startHour, startMinute, endHour, endMinute}; for
     * example, "21:15-00:45" gives {21, 15, 0, 45}. A malformed string throws
     * NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    private int[] parseRange(String str) {
        String start = str.split("-")[0];
        String end = str.split("-")[1];
        return new int[]{Integer.parseInt(start.split(":")[0]), Integer.parseInt(start.split(":")[1]), Integer.parseInt(end.split(":")[0]), Integer.parseInt(end.split(":")[1])};
    }

    /**
     * Reads the "Day" or "Night" list nested under the top-level "Order" key. The list is empty if
     * either key is missing.
     */
    private ArrayList<String> readOrder(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        NodeList findChildNodes = findChildNodes(str, findChildNodes("Order", this.xmlNodes));
        if (findChildNodes != null) {
            for (int i = 0; i < findChildNodes.getLength(); i++) {
                Node item = findChildNodes.item(i);
                if (item.getNodeName().equals("string")) {
                    arrayList.add(item.getFirstChild().getNodeValue());
                }
            }
        }
        return arrayList;
    }

    private void assignTimes(Calendar calendar, ArrayList<ChogadiyaItem> items, ArrayList<String> order, ArrayList<String> keys, double drift, boolean isNight) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday is 0 to 6, the index
        // into order.
        int weekday = calendar.get(7) - 1;
        for (int slot = 0; slot < items.size(); slot++) {
            ChogadiyaItem chogadiyaItem = items.get(slot);
            String start = chogadiyaItem.getTime().split("-")[0];
            Log.e("starttime", start);
            String end = chogadiyaItem.getTime().split("-")[1];
            // Both start from the current date and time, and only hour and minute are replaced.
            // The minute shift may roll them into another day, but the stored text keeps only the
            // clock time.
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            int startHour = 0;
            int startMinute = 0;
            int endHour = 0;
            int endMinute = 0;
            try {
                startHour = Integer.parseInt(start.split(":")[0]);
                endHour = Integer.parseInt(end.split(":")[0]);
                startMinute = Integer.parseInt(start.split(":")[1]);
                endMinute = Integer.parseInt(end.split(":")[1]);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                String localizedMessage = numberFormatException.getLocalizedMessage();
                Objects.requireNonNull(localizedMessage);
                Log.e("numberexception", localizedMessage);
            }
            startCalendar.set(11, startHour);
            startCalendar.set(12, startMinute);
            endCalendar.set(11, endHour);
            endCalendar.set(12, endMinute);
            // Shift the month's base times by the per-day drift up to this day of the month
            int shiftMinutes = (int) (((double) Integer.parseInt(Utils.getStringByCalendar(calendar, "dd"))) * drift);
            // Example: a drift of -0.5 on the 17th gives -8.5, and the cast truncates that to -8.
            // So a base of 06:30-08:00 becomes 06:22-07:52.
            startCalendar.add(12, shiftMinutes);
            endCalendar.add(12, shiftMinutes);
            String endText = Utils.getStringByCalendar(endCalendar, "hh:mm a");
            // A night end time before noon is taken as after midnight and gets the next day's
            // date; for example, an end of 01:15 on 17 March reads "01:15 AM, 18 March".
            if (isNight) {
                String endHourText = Utils.getStringByCalendar(endCalendar, "HH");
                Log.e("hour", endHourText);
                if (Integer.parseInt(endHourText) < 12) {
                    // The shared calendar is stepped forward and then back, so it stays on the
                    // requested date for the next slot.
                    this.dateCalendar.add(5, 1);
                    endText = endText + ", " + Utils.getStringByCalendar(this.dateCalendar, "dd MMMM");
                    this.dateCalendar.add(5, -1);
                }
            }
            chogadiyaItem.setTime(Utils.getStringByCalendar(startCalendar, "hh:mm a") + " - " + endText);
            // The range uses 24-hour text so that getCurrentChogadiya can parse it back with
            // parseRange.
            chogadiyaItem.setRange(Utils.getStringByCalendar(startCalendar, "HH:mm") + "-" + Utils.getStringByCalendar(endCalendar, "HH:mm"));
            // The index starts at the weekday's order value minus one, plus the slot number, and
            // wraps once past the end of keys. With 7 keys and an order value of 5, slot 0 takes
            // index 4 and slot 3 takes 7 - 7 = 0. Only one wrap is done, so start plus slot must
            // stay below twice the key count.
            chogadiyaItem.setType(keys.get((Integer.parseInt(order.get(weekday)) + -1) + slot > keys.size() + -1 ? (Integer.parseInt(order.get(weekday)) - 1) + slot - keys.size() : (Integer.parseInt(order.get(weekday)) - 1) + slot));
            UiUtils.getChogaColorCode(chogadiyaItem.getType());
        }
    }
}
