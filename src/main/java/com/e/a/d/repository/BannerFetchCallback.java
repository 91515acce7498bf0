package com.e.a.d.repository;

import android.content.Context;

import com.e.a.banner.BannerCallback;
import com.e.a.banner.BannerPreferences;
import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerData;
import com.privolio.banner_lib.model.BannerResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one banner request. On success it replaces the stored banners; otherwise
 * it may fall back once to the database.
 */
class BannerFetchCallback implements Callback<BannerResponse> {

    /**
     * Context used to open or create the database for banner data.
     **/
    final Context context;

    /**
     * Callback listener to deliver success or error result to the caller.
     */
    final BannerCallback listener;

    final String language;

    final String platform;

    /**
     * Token, language and platform are only forwarded to the database fallback.
     */
    final String token;

    /**
     * Whether to fall back to the database once when the network gives no data.
     * The fallback is started with this flag false, so it happens only once.
     */
    final boolean retryOnFail;


    /**
     * Repository that started this request.
     */
    final BannerRepository repository;

    /**
     * @param listener required to notify callback to caller.
     * @param context  required to fetch data from the database.
     */
    BannerFetchCallback(BannerRepository repository, Context context, BannerCallback listener, boolean retryOnFail, String token, String language, String platform) {
        this.context = context;
        this.listener = listener;
        this.retryOnFail = retryOnFail;
        this.token = token;
        this.language = language;
        this.platform = platform;
        this.repository = repository;
    }

    @Override
    public void onFailure(Call<BannerResponse> call, Throwable t) {
        //Failure to get data from network so attempt to fetch data from DB.
        t.printStackTrace();
        // The fallback is passed false, so its own failure ends in an error instead of another
        // retry.
        if (retryOnFail)
            BannerRepository.loadFromDatabase(repository, context, token, language, platform, listener, false);
        else
            listener.onError("exception --> banner data not available..");
    }

    @Override
    public void onResponse(final Call<BannerResponse> call, final Response<BannerResponse> response) {
        // Database work goes to the disk executor because Retrofit delivers onResponse on the main
        // thread on Android.
        AppExecutors.getInstance().diskIo().execute(
                new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Request copy = call.request().newBuilder().build();

                            Buffer buffer = new Buffer();
                            copy.body().writeTo(buffer);
                            buffer.readUtf8();
                        } catch (IOException exx) {
                            // the request body is only read for inspection
                        }

                        call.request().body().toString();
                        call.request().url();
                        String.valueOf(response.body());
                        response.code();
                        response.message();

                        BannerResponse bannerResponse = response.body();

                        // A null body, as Retrofit gives for non-2xx responses, or an empty list
                        // counts as no data. The stored rows are then left untouched.
                        if (bannerResponse != null && bannerResponse.getData() != null && bannerResponse.getData().size() > 0) {

                            //Delete old entries from table before insertion
                            BannerDatabase.getInstance(context).bannerDao().deleteAll();

                            List<BannerData> list = bannerResponse.getData();
                            BannerDatabase.getInstance(context).bannerDao().insertAll(list);

                            bannerResponse.getData().size();

                            //Store today's date as the date of the last banner fetch.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                            Date date = new Date();
                            // Stored as a yyyy-MM-dd string in the device's default time zone, so
                            // the value changes at local midnight.
                            BannerPreferences.getInstance(context).storeValue(formatter.format(date), "banner_date");

                            //notify caller with the sorted banner data result
                            List<BannerData> banners = bannerResponse.getData();
                            // Sorting happens after insertAll, so it only orders the list handed
                            // to the caller.
                            Collections.sort(banners, new BannerRepository.BannerPositionComparator());
                            banners.toString();
                            // onSuccess runs on the disk executor thread, not on the main thread.
                            listener.onSuccess(banners);

                        } else {
                            if (retryOnFail)
                                BannerRepository.loadFromDatabase(repository, context, token, language, platform, listener, false);
                            else
                                listener.onError("banner data not available..");
                        }

                    }
                });
    }

}
