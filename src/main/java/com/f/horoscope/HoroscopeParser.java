/*
 * Turns a horoscope JSON object into two lists of twelve sign entries and delivers them to a
 * listener. parse returns at once, because the work runs on the single disk executor;
 * listener.onParsed is called on that thread once both lists are complete. The first list reads
 * each sign's text from top-level keys, and the second reads it from the nested EN object.
 */
package com.f.horoscope;

import android.util.Log;

import com.f.horoscope.repo.HoroscopeListener;
import com.qualetec.horoscope_lib.model.HoroscopeData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeParser {

    /**
     * Each sign's index in this array becomes its rashiNumber, so the array order fixes the
     * numbers 0 to 11.
     */
    private static final String[] SIGNS = {
            "ARIES", "TAURUS", "GEMINI", "CANCER",
            "LEO", "VIRGO", "LIBRA", "SCORPIO",
            "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES"
    };

    public static void parse(JSONObject json, HoroscopeListener listener) {

        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                ArrayList<HoroscopeData> hindiList = new ArrayList<>();
                ArrayList<HoroscopeData> englishList = new ArrayList<>();

                // When EN is missing or is not an object, en stays null and the English list comes
                // back empty.
                JSONObject en = null;
                try {
                    en = json.getJSONObject("EN");
                } catch (JSONException exx) {
                    exx.printStackTrace();
                }

                for (int i = 0; i < SIGNS.length; i++) {
                    try {
                        String name = SIGNS[i];
                        // optString yields an empty string for a missing key, so a missing sign
                        // still adds an item with an empty description.
                        String desc = json.optString(SIGNS[i]);

                        HoroscopeData item = new HoroscopeData();
                        item.rashiNumber = i;
                        item.rashiName = name;
                        item.rashiDescription = desc;
                        hindiList.add(item);

                        //prepare English list
                        if (en != null && en.length() > 0) {
                            String rashiName = SIGNS[i];
                            String rashiNo = en.optString(SIGNS[i]);

                            HoroscopeData data = new HoroscopeData();
                            data.rashiNumber = i;
                            data.rashiName = rashiName;
                            data.rashiDescription = rashiNo;
                            englishList.add(data);
                        }
                    } catch (Exception exx) {
                        Log.d("parse", "horoscope data parsing exception");
                    }
                }

                Log.d("horo_util", hindiList.toString());
                //parsed items are stored in DB from horo repo asynch task
                //parsed items are delivered through this callback
                listener.onParsed(hindiList, englishList);
            }
        });

    }
}
