package com.e.a.d.repository;

import android.content.Context;

import com.e.a.banner.BannerCallback;
import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerData;

import java.util.Collections;
import java.util.List;

/**
 * Runnable that loads the stored banners from the database,
 * falling back to the network when none are stored.
 */
class BannerLoadTask implements Runnable {

    /**
     * Context used to open or create the database for banner data.
     **/
    final Context context;

    final String token;

    final String language;

    final String platform;

    /**
     * Callback listener to deliver success or error result to the caller.
     */
    final BannerCallback listener;

    /**
     * Repository that started this task.
     */
    final BannerRepository repository;

    /**
     * @param listener required to notify callback to caller.
     * @param context  required to fetch data from the database.
     */
    BannerLoadTask(BannerRepository repository, Context context, BannerCallback listener, String token, String language, String platform) {
        this.context = context;
        this.listener = listener;
        this.token = token;
        this.language = language;
        this.platform = platform;
        this.repository = repository;
    }

    /**
     * Queries the database directly, so this task must be run on a background executor.
     */
    @Override
    public void run() {
        //fetch stored data from local DB
        List<BannerData> list = BannerDatabase.getInstance(context).bannerDao().getAllBanners();
        // Only an empty table triggers the network. The false flag keeps a network failure from
        // coming back here.
        if (list.size() > 0) {
            list.size();
            // Sorts the query result in place before handing it to the listener.
            Collections.sort(list, new BannerRepository.BannerPositionComparator());
            list.toString();
            listener.onSuccess(list);
        } else
            BannerRepository.loadFromNetwork(repository, context, token, language, platform, listener, false);
    }

}
