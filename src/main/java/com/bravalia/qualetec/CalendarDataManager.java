/*
 * Single shared entry point that screens use for calendar data. Most methods hand straight off to
 * a parser or provider held in a field: panchang day views and monthly ShubMuhuruthBean lists,
 * holiday and fasting lists, ChogadiyaItem lists, weather, promotions and a remote "current"
 * offers call. getPanchang, getMonthFestivals and getFestivals also parse the panchang day-view
 * JSON with Gson into PanchangBeen objects and turn their festival names into CalendarEvent items.
 * The music task and promotion helper are kept in fields so that cancelMusic and clear can reach
 * them later.
 */
package com.bravalia.qualetec;

import android.os.AsyncTask;
import android.util.Log;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.calendar.CalendarTypeMapper;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.chogadiya.ChogadiyaTimesProvider;
import com.bravalia.qualetec.festival.HolidayParser;
import com.bravalia.qualetec.mantra.MantraDownloadTask;
import com.bravalia.qualetec.network.CurrentDataItem;
import com.bravalia.qualetec.network.FailureCallback;
import com.bravalia.qualetec.network.OfferApi;
import com.bravalia.qualetec.network.RetrofitClient;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang.PanchangDataSource;
import com.bravalia.qualetec.pramotions.MenuPramotionHelper;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;
import com.bravalia.qualetec.weather.WeatherFetcher;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarDataManager {
    /**
     * Created lazily by getInstance and set back to null by clear, so the next getInstance call
     * after clear builds a fresh manager with new parsers.
     */
    private static CalendarDataManager instance = null;
    PanchangDataSource panchangRepository = new PanchangDataSource();
    private MenuPramotionHelper pramotionHelper;
    /**
     * The no-argument HolidayParser serves getChoghadiya, getRahuKalam and getHolidays; the one
     * built with true serves only getFastings.
     */
    private HolidayParser choghadiyaRepository = new HolidayParser();
    private final HolidayParser fastingRepository = new HolidayParser(true);
    private ChogadiyaTimesProvider eventRepository = new ChogadiyaTimesProvider();
    private final WeatherFetcher weatherRepository = new WeatherFetcher();
    private MantraDownloadTask musicTask;


    private CalendarDataManager() {
    }


    public static CalendarDataManager getInstance() {
        if (instance == null) {
            instance = new CalendarDataManager();
        }
        return instance;
    }

    /**
     * Asks the offers API for the "current" entries of this package; a network failure passes only
     * the throwable's message to the callback, and that message may be null.
     */
    public void loadCurrentData(final FailureCallback callback) {

        Call<ArrayList<CurrentDataItem>> res = RetrofitClient.getRetrofit().create(OfferApi.class).getOffers("com.bravalia.qualetec", "current");


        res.enqueue(new Callback<ArrayList<CurrentDataItem>>() {
            @Override
            public void onFailure(Call<ArrayList<CurrentDataItem>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<CurrentDataItem>> call, Response<ArrayList<CurrentDataItem>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    CurrentDataItem item = response.body().get(0);
                    if (item != null) {
                        // the current data is fetched but not used yet
                    }
                }
            }
        });
    }

    public void playMusic(MusicModel model, MantraDownloadTask.MantraDownloadListener task) {
        // Each call replaces musicTask without cancelling the previous task, so cancelMusic
        // reaches only the most recent download.
        musicTask = new MantraDownloadTask(task, model);
        musicTask.execute(model.getLink());
    }


    public List<List<ShubMuhuruthBean>> getShubMuhurath(Calendar date) {

        return panchangRepository.getMonthShubData(date);

    }


    public void fetchWeather(final WeatherFetcher.WeatherView view, String local) {
        weatherRepository.fetchWeather(view, local);
    }


    public ArrayList<ArrayList<ChogadiyaItem>> getEventsForMonth(Calendar date) {

        return eventRepository.getSlotsForDate(date);
    }


    public ArrayList<ChogadiyaItem> getUpcomingEvents() {

        return eventRepository.getCurrentChogadiya();
    }

    public void loadPramotions(PramotionListener listener) {
        pramotionHelper = new MenuPramotionHelper(listener);
        pramotionHelper.getMenuPramotionData();
    }

    public List<List<CalendarEntry>> getChoghadiya(Calendar month) {
        return choghadiyaRepository.getMonthHolidays(month);

    }

    public JSONObject getPanchangJson(Calendar month) {
        // Returns the same date-keyed day-view object that getMonthFestivals walks key by key.
        return panchangRepository.getDayView(month);
    }

    public List<List<CalendarEntry>> getRahuKalam(Calendar date) {
        return choghadiyaRepository.getDayHolidays(date);
    }

    /**
     * Detaches the promotion callback so a late promotion response is not delivered, then drops
     * both parsers and the singleton; after this, methods of this instance that use
     * choghadiyaRepository or eventRepository throw NullPointerException, so callers must fetch a
     * new instance from getInstance.
     */
    public void clear() {
        if (pramotionHelper != null) {
            pramotionHelper.setCallBack(null);
        }
        choghadiyaRepository = null;
        eventRepository = null;
        instance = null;

    }

    /**
     * Walks every date key of the day view, parses the first element of that key's array into a
     * PanchangBeen and makes one CalendarEvent per festival, using the key as the event date. A
     * key whose value is not an array throws JSONException, which is logged; that key is skipped
     * and the loop goes on with the rest. Events follow the JSONObject's key order.
     */
    public List<CalendarEvent> getMonthFestivals(Calendar date) {
        Log.e("getMonthFestival", "in");
        ArrayList<CalendarEvent> festivals = new ArrayList<>();
        JSONObject object = panchangRepository.getDayView(date);
        Gson son = new Gson();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Log.e("getMonthFestival", key);
            try {
                for (String festival : son.fromJson(String.valueOf(object.getJSONArray(key).get(0)), PanchangBeen.class).getFestivals()) {
                    // entries equal to the "not available" text are skipped
                    if (!festival.equalsIgnoreCase(CalendarApplication.b().getString(R.string.na))) {
                        CalendarEvent event = new CalendarEvent();
                        event.date = key;
                        event.title = festival;
                        event.category = CalendarTypeMapper.getType(festival);
                        festivals.add(event);
                    }
                }
            } catch (JSONException e) {
                Log.e("getMonthFestival", e.getLocalizedMessage());
            }
        }
        return festivals;

    }

    public void cancelMusic() {
        // Only a task still in the RUNNING state is cancelled (with interruption) and its partial
        // file removed; a pending or finished task is left as it is.
        if (musicTask != null && musicTask.getStatus() == AsyncTask.Status.RUNNING) {
            musicTask.cancel(true);
            musicTask.deletePartialFile();
        }
    }

    public PanchangBeen getPanchang(Calendar date) {
        JSONObject object = panchangRepository.getDayView(date);
        Gson son = new Gson();
        PanchangBeen been = null;
        try {
            // The day view must be keyed by dates formatted as "dd MMMM yyyy EEEE" in English; a
            // missing key or a non-array value throws JSONException, which is caught so the method
            // returns null.
            JSONArray jsonArray = object.getJSONArray(Utils.getStringByCalendar(date, "dd MMMM yyyy EEEE", "en"));
            been = son.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return been;

    }

    /**
     * The day's holidays, one list per key of the holidays file.
     */
    public ArrayList<ArrayList<CalendarEntry>> getHolidays(Calendar date) {
        ArrayList<ArrayList<CalendarEntry>> holidays = new ArrayList<>();
        // Each inner list is copied into a new ArrayList to fit the return type, so callers can
        // change the outer and inner lists without touching the parser's lists; the entries
        // themselves are shared.
        for (List<CalendarEntry> entries : choghadiyaRepository.getDayHolidays(date)) {
            holidays.add(new ArrayList<>(entries));
        }
        return holidays;
    }

    /**
     * The day's fasting days, one list per key of the fasting file.
     */
    public List<List<CalendarEntry>> getFastings(Calendar date) {
        return fastingRepository.getDayHolidays(date);
    }

    public PanchangBeen getPanchangBeen(Calendar date) {
        return getPanchang(date);
    }

    /**
     * One event per festival of the day's panchang, as getMonthFestivals builds them for a month.
     */
    public List<CalendarEvent> getFestivals(Calendar date) {
        ArrayList<CalendarEvent> festivals = new ArrayList<>();
        PanchangBeen been = getPanchang(date);
        // A null PanchangBeen, from a missing or unreadable day, gives an empty list.
        if (been != null && been.getFestivals() != null) {
            for (String festival : been.getFestivals()) {
                if (!festival.equalsIgnoreCase(CalendarApplication.b().getString(R.string.na))) {
                    CalendarEvent event = new CalendarEvent();
                    // Formatted with the same pattern and locale as the key getPanchang looked up,
                    // so these dates match the keys that getMonthFestivals uses as dates.
                    event.date = Utils.getStringByCalendar(date, "dd MMMM yyyy EEEE", "en");
                    event.title = festival;
                    event.category = CalendarTypeMapper.getType(festival);
                    festivals.add(event);
                }
            }
        }
        return festivals;
    }

    public interface PramotionListener {
    }
}
