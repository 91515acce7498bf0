/*
 * Handles the network reply for a daily horoscope request. A body with a non-empty Date is parsed
 * asynchronously by HoroscopeParser. The two resulting lists are wrapped in a HoroscopeResponse
 * tagged with that date, queued for saving through SaveDailyTask, and passed to the caller. A
 * missing Date, an unparseable body or a network failure reports an error instead.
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

class DailyCallback implements Callback<JsonObject> {

    final HoroscopeDatabase db;

    final HoroscopeCallback callback;

    DailyCallback(HoroscopeRepository repo, HoroscopeDatabase db, HoroscopeCallback callback) {
        this.db = db;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        //Failure to get horo data from network
        // So return error response to the caller
        t.printStackTrace();
        callback.onError(" exception daily horoscope data not available..");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        try {
            Log.d("horo_repository", "daily res : " + new Gson().toJson(response.body()));

            // The Gson tree is serialized back to text and parsed again with org.json. A null body
            // becomes the text null, which is not an object, so it ends in the catch.
            JSONObject jObj = new JSONObject(new Gson().toJson(response.body()));
            String date = jObj.optString("Date");
            if (!"".equals(date)) {
                HoroscopeParser.parse(jObj, new HoroscopeListener() {
                    @Override
                    public void onParsed(ArrayList<HoroscopeData> hindi, ArrayList<HoroscopeData> english) {
                        HoroscopeResponse hindiResponse = new HoroscopeResponse();
                        hindiResponse.date = date;//tag date
                        hindiResponse.list = hindi;
                        hindiResponse.en_list = english;
                        // This runs on the single disk thread inside the parser's task, so the
                        // save starts only after onParsed returns, and the caller gets onSuccess
                        // before the data is stored.
                        AppExecutors.getInstance().getDiskIO().execute(new SaveDailyTask(db, date, hindiResponse));
                        callback.onSuccess(hindiResponse);
                    }
                });
            } else {
                callback.onError(" daily horoscope data not available..");
            }
        } catch (Exception exx) {

            callback.onError(" daily horoscope data not available..");
        }
    }
}
