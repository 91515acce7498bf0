/*
 * Handles the network reply for a yearly horoscope request. When the body has a non-empty Date,
 * HoroscopeParser builds the sign lists on the disk executor. The lists are packed into a
 * HoroscopeResponse carrying that date, queued for storage through SaveYearlyTask, and delivered
 * to the caller. A body without a Date, a body that does not parse as an object, or a failed call
 * yields onError instead.
 */
package com.f.horoscope.repo;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.f.horoscope.AppExecutors;
import com.f.horoscope.HoroscopeParser;
import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class YearlyCallback implements Callback<JsonObject> {

    /**
     * Database used to store the horoscope data.
     **/
    final HoroscopeDatabase db;

    /**
     * Callback listener to deliver success or error result to the caller.
     */
    final HoroscopeCallback callback;

    /**
     * @param callback required to notify callback to caller.
     */
    YearlyCallback(HoroscopeRepository repo, HoroscopeDatabase db, HoroscopeCallback callback) {
        this.db = db;
        this.callback = callback;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        //Failure to get horo data from network
        // So return error response to the caller
        t.printStackTrace();
        callback.onError(" json exception yearly horoscope data not available..");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Log.d("horo_repository", "yearly res : " + new Gson().toJson(response.body()));

            // The body is turned into text by Gson and read again by org.json. A null body becomes
            // the text null, which cannot become a JSONObject, so control passes to the catch.
            JSONObject jObj = new JSONObject(new Gson().toJson(response.body()));
            String date = jObj.optString("Date");
            // A Date key that is absent gives an empty string from optString, which leads to the
            // error branch.
            if (!"".equals(date)) {
                HoroscopeParser.parse(jObj, new HoroscopeListener() {
                    @Override
                    public void onParsed(ArrayList<HoroscopeData> hindi, ArrayList<HoroscopeData> english) {
                        HoroscopeResponse hindiResponse = new HoroscopeResponse();
                        hindiResponse.date = date;//tag date
                        hindiResponse.list = hindi;
                        hindiResponse.en_list = english;
                        // onParsed runs inside the parser's task on the single disk thread, so
                        // SaveYearlyTask only starts after that task ends, and the caller sees
                        // onSuccess before the data is written.
                        AppExecutors.getInstance().getDiskIO().execute(new SaveYearlyTask(db, date, hindiResponse));
                        callback.onSuccess(hindiResponse);
                    }
                });
            } else {
                callback.onError(" yearly horoscope data not available..");
            }
        } catch (Exception exx) {
            callback.onError(" parse exce yearly horoscope data not available..");
        }
    }
}
