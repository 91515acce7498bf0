/*
 * Loads banners either from the local Room database or from the banner web service, and can wipe
 * the local cache. loadBanners runs on the network executor and checks the "banner_date"
 * preference. If that preference records today, the work moves to the single-threaded disk
 * executor as a BannerLoadTask; otherwise a network request is queued with a BannerFetchCallback.
 * Both paths receive the caller's BannerCallback and credentials. Instances come from a lazily
 * created singleton.
 */
package com.e.a.d.repository;

import android.content.Context;

import com.privolio.banner_lib.database.BannerDatabase;
import com.privolio.banner_lib.model.BannerApiRequest;
import com.privolio.banner_lib.model.BannerData;
import com.e.a.banner.BannerCallback;
import com.e.a.banner.BannerPreferences;
import com.e.banner.network.ApiClient;
import com.e.banner.network.BannerService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

public class BannerRepository {
    private static volatile BannerRepository instance;
    private static final Object lock = new Object();

    public static final int DEFAULT_VALUE = 0;
    private final Calendar calendar;

    public BannerRepository() {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        calendar = Calendar.getInstance();
        Calendar.getInstance();
        Calendar.getInstance();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once an instance
     * exists, and the second null check inside the lock stops two first callers from each creating
     * one.
     */
    public static BannerRepository getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    BannerRepository repository = new BannerRepository();
                    repository.calendar.get(Calendar.DAY_OF_MONTH);
                    repository.calendar.get(Calendar.MONTH);
                    repository.calendar.get(Calendar.YEAR);
                    instance = repository;
                }
            }
        }
        return instance;
    }

    public void clearCache(final Context context) {
        // Runs on the single disk thread, so this wipe is ordered with any BannerLoadTask queued
        // on the same executor; banners are cleared before timestamps.
        AppExecutors.getInstance().diskIo().execute(new Runnable() {
            @Override
            public void run() {
                BannerDatabase db = BannerDatabase.getInstance(context);
                ((BannerDaoImpl) db.bannerDao()).deleteAll();
                ((TimestampDaoImpl) db.timestampDao()).deleteAll();
            }
        });
    }

    public void loadBanners(final Context context, final String language, final String uuid, final String accessKey, final BannerCallback callback) {
        AppExecutors.getInstance().networkIo().execute(new Runnable() {
            @Override
            public void run() {
                BannerPreferences bannerPreferences = BannerPreferences.getInstance(context);
                // True only when the stored value parses to the current calendar day; a missing or
                // unparseable value sends the request to the network.
                if (bannerPreferences.isShownToday("banner_date")) {
                    loadFromDatabase(BannerRepository.this, context, language, uuid, accessKey, callback, true);
                } else {
                    loadFromNetwork(BannerRepository.this, context, language, uuid, accessKey, callback, true);
                }
            }
        });
    }

    static void loadFromDatabase(final BannerRepository bannerRepository, final Context context, final String language, final String uuid, final String accessKey, final BannerCallback bannerCallback, boolean refresh) {
        AppExecutors instance2 = AppExecutors.getInstance();
        // Database reads move off the network thread onto the disk executor, where they queue
        // behind any pending clearCache work.
        instance2.diskIo().execute(new BannerLoadTask(bannerRepository, context, bannerCallback, language, uuid, accessKey));
    }

    /**
     * Asks for banners in the given language, sorted ascending, with status "1" and flagged for
     * today. The reply goes to BannerFetchCallback together with the refresh flag.
     */
    static void loadFromNetwork(final BannerRepository bannerRepository, final Context context, final String language, final String uuid, final String accessKey, final BannerCallback bannerCallback, boolean refresh) {
        BannerApiRequest bannerApiRequest = new BannerApiRequest();
        bannerApiRequest.setLanguage(language);
        bannerApiRequest.setSort("ASC");
        bannerApiRequest.setStatus("1");
        bannerApiRequest.setIsToday("true");
        // A client is obtained for each call from uuid and accessKey, and the reply is delivered
        // to BannerFetchCallback along with the refresh flag and credentials.
        ApiClient.getClient(uuid, accessKey).create(BannerService.class).fetchBanners(bannerApiRequest).enqueue(new BannerFetchCallback(bannerRepository, context, bannerCallback, refresh, language, uuid, accessKey));
    }

    // Orders banners by position
    static class BannerPositionComparator implements Comparator<BannerData> {
        @Override
        public int compare(BannerData b1, BannerData b2) {
            // Integer.compare avoids the overflow that subtracting positions could cause;
            // positions 3 and 1 give a positive result, so the banner at position 1 sorts first.
            return Integer.compare(b1.position, b2.position);
        }
    }
}
