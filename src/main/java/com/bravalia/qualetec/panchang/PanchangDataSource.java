/*
 * Reads one month of panchang JSON from a file, caches it, and gathers that month's
 * auspicious-time entries. getDayView keeps the month and year it last loaded and returns the
 * cached JSONObject while the calendar stays in that month. getMonthShubData calls it, parses each
 * day's first array element into a PanchangBeen with Gson, and sorts its vehicle, griha pravesh,
 * property and vivah entries into four lists.
 */
package com.bravalia.qualetec.panchang;

import android.util.Log;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanchangDataSource {

    /**
     * The month is kept in Calendar's 0-based form. Both fields start at 0, and a Calendar year is
     * never 0, so the first call always reads a file.
     */
    private int loadedMonth;
    private int loadedYear;

    private JSONObject dayViewJson;

    // The month file is read again only when the month or year changes.
    public JSONObject getDayView(Calendar calendar) {
        int newMonth = calendar.get(Calendar.MONTH);
        int newYear = calendar.get(Calendar.YEAR);
        boolean sameMonthYear = loadedMonth == newMonth && loadedYear == newYear;
        if (!sameMonthYear) {
            loadedMonth = newMonth;
            loadedYear = newYear;
            // The path takes a 1-based month, so March (Calendar.MONTH 2) asks for month 3.
            String filePath = Utils.getDayViewFilePath(loadedYear, loadedMonth + 1);
            String jsonString = UiUtils.changeLocalToEnglishNumber(Utils.getDecodedStringFromFile(filePath, CalendarApplication.getAppContext()));
            try {
                dayViewJson = new JSONObject(jsonString);
            } catch (JSONException e) {
                // A parse failure only writes a log entry; the month fields are already updated
                // and dayViewJson is left as it was.
                Log.e("DayView_JSON", Objects.requireNonNull(e.getMessage()));
            }
        }
        return dayViewJson;
    }



    /**
     * Appends each bean whose muhurat list has a first entry other than the R.string.na text, and
     * stamps it with the day key. Null, empty or na-first lists are skipped. Beans are added by
     * reference, so setDate changes the parsed bean itself.
     */
    private void addShubData(List<ShubMuhuruthBean> items, List<ShubMuhuruthBean> panchangItemList, String key) {
        Log.e("setShubData", "in " + panchangItemList.size());
        for (ShubMuhuruthBean shub : panchangItemList) {
            Log.e("setShubData", "in");
            if (shub.getMuhurat() != null && shub.getMuhurat().size() > 0 && !shub.getMuhurat()
                    .get(0).equalsIgnoreCase(CalendarApplication.getAppContext().getString(R.string.na))) {
                Log.e("setShubData", "in if");
                shub.setDate(key);
                items.add(shub);
            }
        }
    }
    /**
     * Returns four lists in a fixed order: vehicle, property, griha pravesh, vivah. This differs
     * from the order they are filled in, and a category is identified only by its index.
     */
    public List<List<ShubMuhuruthBean>> getMonthShubData(Calendar calendar) {
        List<List<ShubMuhuruthBean>> items = new ArrayList<>();
        Log.e("getMonthShubData", "in");
        List<ShubMuhuruthBean> property = new ArrayList<>(),
                shubJoubarBeans = new ArrayList<>(),
                vivah = new ArrayList<>(),
                vehicel = new ArrayList<>();

        JSONObject monthPanchang = getDayView(calendar);

        Gson gson = new Gson();
        // Each top-level key is a day, and its value is an array whose first element holds that
        // day's data. A day that fails to parse is logged and skipped, and the other days still go
        // on.
        for (Iterator<String> iter = monthPanchang.keys(); iter.hasNext(); ) {
            String key = iter.next();
            Log.e("getMonthShubData", key);
            try {
                JSONArray dayJson = monthPanchang.getJSONArray(key);
                PanchangBeen panchangBeen = gson.fromJson(String.valueOf(dayJson.get(0)), PanchangBeen.class);
                addShubData(vehicel, panchangBeen.getVehicle(), key);
                addShubData(shubJoubarBeans, panchangBeen.getGrihaPravesh(), key);
                addShubData(property, panchangBeen.getProperty(), key);
                addShubData(vivah, panchangBeen.getVivah(), key);
            } catch (JSONException | JsonSyntaxException e) {
                Log.e("getMonthFestival", Objects.requireNonNull(e.getLocalizedMessage()));
            }
        }
        items.add(vehicel);
        items.add(property);
        items.add(shubJoubarBeans);
        items.add(vivah);
        return items;
    }
}
