/*
 * Static helpers for date-based content: asset paths built from a year and the persisted language,
 * Base64 assets decoded to UTF-8 and parsed as XML, dates formatted and parsed in several locales,
 * share, mail, store and browser intents, daily notification alarms, and small UI and device
 * checks. Most methods reach the application through CalendarApplication.getAppContext() instead
 * of a passed Context, so they can only run once the application object exists. Path helpers such
 * as getHolidayFilePath produce names that getDecodedStringFromFile and geNodeList read from
 * assets. The share helpers write bitmaps through getLocalBitmapUri and hand them to other apps
 * through the "com.bravalia.qualetec.fileprovider" authority. Shared state is the mapActivitie
 * table filled in the static block, the DATE_API_FORMAT formatter used under its own lock, and the
 * user profile JSON kept in preferences.
 */
package com.bravalia.qualetec.Utilis;

import com.google.gson.Gson;
import com.google.firebase.firestore.GeoPoint;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import android.location.Geocoder;
import android.location.Address;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.CalendarApplication;
import com.android.billingclient.api.Purchase;
import com.androidsx.rateme.OnRatingListener;
import com.androidsx.rateme.RateMeDialog;
import com.e.a.d.repository.BannerRepository;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.f.horoscope.repo.HoroscopeRepository;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.receivers.TodayNotificationReceiver;
import com.bravalia.qualetec.receivers.TommorrowNotificationReceiver;
import com.h.database.ExecutorProvider;
import com.h.database.PromotionInitTask;
import com.h.database.PromotionRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Utils {

    /**
     * Maps a screen key to the activity that getScreenUri opens for it; a key that is not in the
     * map makes getScreenUri return null for a null type.
     */
    public static final HashMap<String, Class<?>> mapActivitie =
            new HashMap<String, Class<?>>();
    /**
     * Holiday asset suffix, appended after "<year>/<language>"; with year 2021 and language "en",
     * getHolidayFilePath builds "2021/en/data/Holidays/holidays.kjs".
     */
    public static final String Holiday_FILE_PATH = "/data/Holidays/holidays.kjs";
    /**
     * Suffix for getShubFilePath; with year 2021 and language "en" the result is
     * "2021/en/data/Shub/shub.kjs".
     */
    public static final String shub_FILE_PATH = "/data/Shub/shub.kjs";
    /**
     * Suffix for getFestivalFilePath; with year 2021 and language "en" the result is
     * "2021/en/data/Fasting/fasting.kjs".
     */
    public static final String FESTIVAL_FILE_PATH = "/data/Fasting/fasting.kjs";
    /**
     * Unlike the other suffixes this one has no "/data" folder, so getChogadiaFilePath(2021) with
     * language "en" gives "2021/en/chogadiya.kjs".
     */
    public static final String chogadia = "/chogadiya.kjs";
     /**
      * The two years match the range of getMinCalendar (1 January 2021) and getMaxCalendar (31
      * December 2022).
      */
     public static final int[] SUPPORT_YEAR=new int[]{2021,2022};
    /**
     * Web form of the store page, used by openUpdate only when no activity handles the market:
     * scheme.
     */
    private static final String GOOGLE_PLAY_CONSTANT = "http://play.google.com/store/apps/details?id=";
    /**
     * Store scheme that openUpdate tries first; the package name is appended after "id=".
     */
    private static final String MARKET_CONSTANT = "market://details?id=";


    /**
     * Folder for per-day assets; getDayViewFilePath(2021, 45) with language "en" gives
     * "2021/en/day_view/45.kjs".
     */
    private static final String DAY_VIEW_FILE_PATH_FORMAT = "/day_view/";
    /**
     * T and Z are quoted, so they are matched as plain text and the parsed time is read in the
     * device's default zone; there is no millisecond part. Used by getDateByCalendar(String).
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'hh:mm:ss'Z'";
    /**
     * Same layout with milliseconds and a 24-hour field, e.g. "2021-03-15T18:20:30.000Z"; used by
     * getDateByCalendarNew and DATE_API_FORMAT.
     */
    private static final String DATE_FORMAT_NEW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    static {
        // These three keys are the only screenKey values that getScreenUri can turn into an
        // activity intent when its type is null.
        mapActivitie.put("general", HomeActivity.class);
        mapActivitie.put("dailystatus", CategoryDetailsPageActivity.class);
        mapActivitie.put("rashi", RashiListActivity.class);
    }


    /**
     * Clears the banner and horoscope caches and the app repository, all with the application
     * context, and queues a PromotionInitTask on the shared executor.
     */
    public static void clearDatafromRepos(){
        BannerRepository.getInstance().clearCache(CalendarApplication.getAppContext());
        PromotionRepository.getInstance();
        Context context = CalendarApplication.getAppContext();
        // The task runs on the provider's executor, not the caller's thread, so the clears after
        // it do not wait for it and it may still be running when this method returns.
        ExecutorProvider.getInstance().getExecutor().execute(new PromotionInitTask(context));
        HoroscopeRepository.getInstance().clearCache(CalendarApplication.getAppContext());
        CalendarApplication.getAppRepository().clearAllData(CalendarApplication.getAppContext());
    }

    /**
     * Builds a send intent pinned to the com.google.android.gm package, with the address and
     * subject from string resources, an empty body and a fixed CC, and shows it through a chooser.
     */
    public static void ContactsUs(Activity activity) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.email)});
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.mailSub));
        i.putExtra(Intent.EXTRA_TEXT, "");
        i.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
        i.setType("text/html");
        i.setPackage("com.google.android.gm");
        activity.startActivity(Intent.createChooser(i, "Send mail"));
    }

    /**
     * The uri argument is passed to getPackageInfo as a package name. A null context, package
     * manager or uri gives false, as does a NameNotFoundException; the GET_ACTIVITIES flag only
     * widens the returned info and does not change the answer.
     */
    public static boolean appInstalledOrNo(String uri, Context context) {
        if (context == null)
            return false;
        PackageManager pm = context.getPackageManager();
        if (uri == null || pm == null)
            return false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * When PermissionUtility reports every permission as held, a "GRANTED" toast is shown;
     * otherwise the request goes out under PERMISSION_STORAGE_CODE whatever permissions were
     * passed, so the activity's result callback has to check that code.
     */
    public static void askPermission(String[] permissions, Activity activity) {
        if (PermissionUtility.hasPermissions(permissions)) {
            PermissionUtility.showToast(CalendarApplication.getAppContext(),"GRANTED");
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_STORAGE_CODE);
        }
    }

    /**
     * Case-insensitive substring test that stops at the first element found in value, e.g. "Happy
     * Diwali" with {"diwali"} gives true. An empty array gives false, an empty element matches any
     * value, and a null value throws NullPointerException at toLowerCase.
     */
    public static boolean checkVaueContainsInArray(String value, String[] stringArrays) {
        for (String stringArray : stringArrays) {
            if (value.toLowerCase().contains(stringArray.toLowerCase())) {
                Log.e("compareTrue", stringArray + " : " + value);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the absolute millisecond gap, so the argument order does not matter, and truncates it
     * to whole 24-hour days: 36 hours gives 1, 23 hours gives 0.
     */
    public static long datesDifference(Date d1, Date d2) {
        long diff = Math.abs(d2.getTime() - d1.getTime());
        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        Log.e("datesDifference", "" + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        return diffDays;
    }


    /**
     * Uses the system display metrics rather than the app's, and the cast truncates: 10 dp at
     * density 2.625 is 26.25, returned as 26.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Drops everything from the last '&' on: "com.x.app&ref=a" gives "com.x.app", and "a&b&c"
     * gives "a&b". Null or empty input gives "".
     */
    public static String formattingPromotionAppBundleId(String appBandleId) {
        if (appBandleId != null && !"".equals(appBandleId)) {
            if (appBandleId.contains("&")) {
                appBandleId = appBandleId.substring(0, appBandleId.lastIndexOf('&'));
            }

        } else {
            appBandleId = "";
        }
        return appBandleId;
    }

    /**
     * Keeps the text up to and including the last "id=", so ".../details?id=com.x&hl=en" becomes
     * ".../details?id=". Null or empty input gives "".
     */
    public static String formattingPromotionAppUrl(String appUrl) {
        if (appUrl != null && !"".equals(appUrl)) {
            //Take the substring upto app bundle id
            appUrl = appUrl.substring(0, appUrl.lastIndexOf("id=")
                    + 3);
        } else {
            appUrl = "";
        }
        return appUrl;
    }

    /**
     * Decodes the named asset, parses it as XML, and returns the children of the root's second
     * child node, or null when the asset cannot be read, is empty or does not parse.
     */
    public static NodeList geNodeList(Context applicationContext, String path) {
        NodeList nodes = null;
        try {
            String data = getDecodedStringFromFile(path, applicationContext);
            Document doc;
            // Null or empty data skips parsing, so nodes stays null and the caller receives null.
            if (data != null && data.length() > 0) {
                DocumentBuilderFactory db = DocumentBuilderFactory.newInstance();
                InputSource is = new InputSource();
                is.setCharacterStream(new StringReader(data));
                doc = db.newDocumentBuilder().parse(is);
                Node root = doc.getDocumentElement();
                // normalize merges adjacent text nodes, so the walk below expects one whitespace
                // text node before the first element. For "<r>\n<list><i/><i/></list></r>"
                // getFirstChild is that text node, getNextSibling is <list>, and the result is the
                // <i> elements plus any whitespace text nodes between them, which callers must
                // skip.
                root.normalize();
                nodes = root.getFirstChild().getNextSibling().getChildNodes();
            }
        } catch (IOException e) {
            Log.e("getFestivalNodeList", "IO: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e("getFestivalNodeList", "ParserConfiguration: " + e.getMessage());
        } catch (SAXException e) {
            Log.e("getFestivalNodeList", "SAXException: " + e.getMessage());
        }
        return nodes;
    }


    /**
     * Keys are the field names of Constants.ILanguageType and values are the field values; only
     * String fields count. For the packages "com.bravalia.qualetec" and "com.bravalia.master2019",
     * every such field except APP_LANGUAGE is listed. Any other package gets only APP_LANGUAGE and
     * ENGLISH.
     */
    public static HashMap<String, String> getAllAvailableLanguage() {
        HashMap<String, String> map = new HashMap<>();
        // Reflection reads the static fields of Constants.ILanguageType; because map keys are the
        // field names, the HashMap iteration order is not declaration order.
        Field[] fields1 = Constants.ILanguageType.class.getDeclaredFields();
        for (Field field : fields1) {
            // setAccessible lets field.get read fields that are not public; for a static field the
            // argument passed to get is ignored.
            field.setAccessible(true);
            // Only String fields are read; fields of any other type are skipped and never reach
            // the map.
            if (field.getType() == String.class) {
                try {
                    // The package name is checked again for each field, but it gives the same
                    // answer every time, so the whole map follows one of the two branches.
                    if (CalendarApplication.getAppContext().getPackageName()
                            .equals("com.bravalia.qualetec") || CalendarApplication.getAppContext().getPackageName().equals("com.bravalia.master2019")) {
                        if (!"APP_LANGUAGE".equalsIgnoreCase(field.getName())) {
                            map.put(field.getName(),
                                    (String) field.get(Constants.ILanguageType.class));
                        }
                    } else {
                        // Outside the two packages only two names can pass, so the map holds at
                        // most the APP_LANGUAGE and ENGLISH entries.
                        if ("APP_LANGUAGE".equalsIgnoreCase(field.getName()) || "ENGLISH".equalsIgnoreCase(field.getName())) {
                            map.put(field.getName(),
                                    (String) field.get(Constants.ILanguageType.class));
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }


    /**
     * Formats the month's short name and year in the persisted language, e.g. "Mar 2021" for
     * English; Locale stores the country "In" as "IN".
     */
    public static String getCalendarTitle(Calendar assetCalendar) {
        Date date = assetCalendar.getTime();
        String title = "MMM yyyy";
        return new SimpleDateFormat(title, new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In")).format(date);

    }

    /**
     * Builds the same string it logs; see the example on the chogadia constant.
     */
    public static String getChogadiaFilePath(int year) {
        LogUtil.debug("path", "" + year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + chogadia);

        return year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + chogadia;
    }

    @SuppressLint("LongLogTag")
    public static String getCurrentDateFormat() {
        Calendar c = null;
        try {
            c = Calendar.getInstance();

            Date date = c.getTime();
            System.out.println("Current time => " + date);

            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
            String currentDate = df.format(date);
            return currentDate;
        } catch (Exception e) {
            Log.d("date", "exception in pasring date ");
        }
        return "date";
    }

    /**
     * A fixed English-US locale keeps "yyyy-MM-dd" output, e.g. "2021-03-15", independent of the
     * device language.
     */
    public static String getCurrentDateString(Calendar instance) {
        Date date = instance.getTime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale(Locale.ENGLISH.getLanguage(), "US"));
        return format.format(date);
    }


    /**
     * Same as above, but with a caller-chosen pattern and the language code lang paired with
     * country IN.
     */
    public static String getCurrentDateString(Calendar instance, String formatString, String lang) {
        Date date = instance.getTime();
        DateFormat format = new SimpleDateFormat(formatString, new Locale(lang, "IN"));
        return format.format(date);
    }

    /**
     * Formats now as a two-digit day and parses it back, so 5 March gives 5.
     */
    public static int getCurrentDay() {
        SimpleDateFormat df = new SimpleDateFormat("dd");
        Date date = new Date();
        return Integer.parseInt(df.format(date));
    }

    /**
     * Gives the month as 1 to 12 (March is 3), unlike Calendar.MONTH which counts from 0.
     */
    public static int getCurrentMonth() {
        SimpleDateFormat df = new SimpleDateFormat("MM");
        Date date = new Date();
        return Integer.parseInt(df.format(date));
    }

    /**
     * Converts to Calendar's zero-based month: March is 3 - 1 = 2, the value of Calendar.MARCH.
     */
    public static int getCurrentMonthValue() {
        return getCurrentMonth() - 1;
    }

    /**
     * Four-digit current year parsed as an int, e.g. 2021.
     */
    public static int getCurrentYear() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        Date date = new Date();
        return Integer.parseInt(df.format(date));
    }

    /**
     * Formats the calendar's instant in the device's default time zone, not the calendar's own
     * zone, so near midnight on 31 December the two zones can give different years.
     */
    public static int getCurrentYear(Calendar instance) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        Date date = instance.getTime();
        return Integer.parseInt(df.format(date));
    }

    /**
     * Formats an epoch-millisecond timestamp with the given pattern in the persisted language. The
     * calendar's locale affects only its week rules; the text comes entirely from sdf. If
     * formatting throws, "" is returned.
     */
    public static String getDate(long timeStamp, String formate) {
        DateFormat sdf = new SimpleDateFormat(formate, new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In"));
        Calendar currentDate = Calendar.getInstance(new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In"));
        currentDate.setTimeInMillis(timeStamp);
        try {
            String date = sdf.format(currentDate.getTime());
            return date;
        } catch (Exception e) {
            LogUtil.debug("date", "exception in pasring date ");
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null or empty input gives null, and so does unparsable input after logging;
     * "2021-03-15T10:20:30.000Z" parses through the shared formatter while its lock is held.
     */
    public static Date getDateAPI(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        try {
            synchronized (DATE_API_FORMAT) {
                date = DATE_API_FORMAT.parse(strDate);
            }
        } catch (ParseException e) {
            Log.e("g", "getDayDate: " + e.getMessage());
        }
        return date;
    }

    /**
     * Starts from the current time, so an unparsable value returns "now" and callers cannot tell a
     * failure from a real current date; "2021-03-15T10:20:30Z" parses normally.
     */
    public static Date getDateByCalendar(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        Date date = new Date();
        try {
            date = formatter.parse(value);
        } catch (ParseException e) {
            Log.e("g", "getDayDate: " + e.getMessage());
        }
        return date;
    }

    /**
     * Same fallback to the current time on failure; the parameter named DateFormat is the pattern,
     * and the formatter uses the device's default locale.
     */
    public static Date getDateByCalendar(String value, String DateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
        Date date = new Date();
        try {
            date = formatter.parse(value);
        } catch (ParseException e) {
            Log.e("g", "getDayDate: " + e.getMessage());
        }
        return date;
    }

    /**
     * Uses a new formatter on each call, so no lock is needed; unlike getDateByCalendar it returns
     * null, not the current time, when parsing fails.
     */
    public static Date getDateByCalendarNew(String value) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_NEW);

        try {
            date = formatter.parse(value);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    /**
     * Null or empty input gives null, while unparsable input gives the current time. The English
     * locale lets English month names such as "Mar" parse on any device language.
     */
    public static Date getDateByString(String strDate, String dateFormat) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, new Locale("en"));
        try {
            date = format.parse(strDate);

        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

    /**
     * Null gives ""; otherwise the date is formatted in English, e.g. "15 Mar 2021".
     */
    public static String getDateDisplay(Date date) {
        if (date == null) {
            return "";
        }
        return getStringeByDate(date, "dd MMM yyyy");
    }

    /**
     * The log shows only the folder; the returned name adds the day count and ".kjs", e.g.
     * "2021/en/day_view/45.kjs".
     */
    public static String getDayViewFilePath(int year, int dayCount) {
        LogUtil.debug("path", year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + Utils.DAY_VIEW_FILE_PATH_FORMAT);

        return year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + Utils.DAY_VIEW_FILE_PATH_FORMAT + dayCount + ".kjs";
    }

    /**
     * Reads a text asset and Base64-decodes it. readLine drops the line breaks, so Base64 split
     * across lines is decoded as one block; flag 0 is Base64.DEFAULT. When the asset cannot be
     * opened or read, null is returned, and try-with-resources closes the reader either way.
     */
    private static byte[] getDecodedBytesFromFile(String fileName, Context context) {
        //Get file from assets directory
        byte[] doubleBytes = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            Log.e("data in", sb.toString());
            doubleBytes = Base64.decode(sb.toString(), 0);
        } catch (IOException e) {
            Log.e("exeception decodebytes", Objects.requireNonNull(e.getLocalizedMessage()));
        }
        return doubleBytes;
    }


    /**
     * Turns the decoded bytes into UTF-8 text; null when getDecodedBytesFromFile gave null, which
     * geNodeList treats as "nothing to parse".
     */
    public static String getDecodedStringFromFile(String fileName, Context context) {
        Log.e("name", fileName);
        String data = null;
        byte[] decodedBytes = getDecodedBytesFromFile(fileName, context);
        if (decodedBytes != null) {
            data = new String(decodedBytes, StandardCharsets.UTF_8);
            Log.e("after data", data);
        }
        return data;
    }

    /**
     * Width in pixels from the application's current display metrics, so it follows the current
     * orientation; returned as a float.
     */
    public static float getDeviceWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        return CalendarApplication.getAppContext().getResources()
                .getDisplayMetrics().widthPixels;
    }

    /**
     * Same "<year>/<language>" prefix as the other path helpers; see FESTIVAL_FILE_PATH for an
     * example.
     */
    public static String getFestivalFilePath(int year) {
        LogUtil.debug("path", year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + FESTIVAL_FILE_PATH);

        return year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + FESTIVAL_FILE_PATH;
    }

    /**
     * Moves the passed calendar to day 1 of its month, so the caller's calendar is changed. The
     * result is how many cells come before day 1 in a week row: a month starting on Wednesday (4)
     * with Sunday (1) first gives 3, and one starting on Sunday (1) with Monday (2) first gives -1
     * + 7 = 6.
     */
    public static int getFirstWeekDayOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        if (firstDayOfWeek < 0) {
            firstDayOfWeek += 7;
        }
        return firstDayOfWeek;
    }

    /**
     * Returns 4 when AdPrefs allows full ads and 6 otherwise.
     */
    public static int getFullAdCount() {
        if (AdPrefs.getInstance(CalendarApplication.getAppContext()).isFullAdAllowed()) {
            return 4;
        } else {
            return 6;
        }
    }

    /**
     * See Holiday_FILE_PATH for a worked example; the logged and returned strings are the same.
     */
    public static String getHolidayFilePath(int year) {
        LogUtil.debug("path", year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + Holiday_FILE_PATH);

        return year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + Holiday_FILE_PATH;
    }

    /**
     * Gives "MS" for "com.bravalia.master2019" and "EN" otherwise.
     */
    public static String getLanguageDeafault() {
        String language = "en";
        if (CalendarApplication.getAppContext().getPackageName()
                .equals("com.bravalia.master2019")) {
            language = "MS";
        }
        // upper-casing "en" gives "EN", and "MS" stays as it is.
        return language.toUpperCase();
    }

    /**
     * "com.bravalia.master2019" always gets "MS". "com.bravalia.qualetec", or any package when
     * contentFlag is 1, gets the persisted language. Everything else gets "EN". The result is
     * always upper case.
     */
    public static String getLanguageForServer(int contentFlag) {
        String language = "en";
        if (CalendarApplication.getAppContext().getPackageName()
                .equals("com.bravalia.master2019")) {
            language = "MS";
        } else if (CalendarApplication.getAppContext().getPackageName()
                .equals("com.bravalia.qualetec") || contentFlag == 1) {
            // The persisted value is upper-cased on return, so "en" is sent as "EN".
            language = LocaleHelper.getPersistedData(CalendarApplication.getAppContext());
        }

        return language.toUpperCase();
    }

    /**
     * Writes the bitmap as PNG (the quality value does not apply to PNG) into the app's external
     * "share_image" folder and returns the File. A failed write is only logged, so the returned
     * path may point to a missing or partial file.
     */
    public static File getLocalBitmapUri(Bitmap bmp, String fileName) {
        File file = new File(CalendarApplication.getAppContext().getExternalFilesDir("share_image"),
                fileName + ".png");
        if (file.exists()) {
            // the file name identifies the image, so an existing file is reused
            return file;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static Calendar getMaxCalendar() {
        Calendar mMaxCalendar = Calendar.getInstance();
        // Calendar months count from 0, so 11 is December; set keeps the current time of day, so
        // the limit is not at midnight.
        mMaxCalendar.set(2022, 11, 31);
        return mMaxCalendar;
    }

    public static Calendar getMinCalendar() {
        Calendar mMinCalendar = Calendar.getInstance();
        // Month 0 is January, giving 1 January 2021 at the current time of day.
        mMinCalendar.set(2021, 0, 1);
      return mMinCalendar;
    }

    public static String getProperUrl(String url) {
        if (url != null) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
            } else {
                url = "https://google.com/search?q=" + Uri.encode(url);
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Adds getTop() up the parent chain until the parent is the root view, giving the offset from
     * the root: a view at top 20 inside a parent at top 100 whose parent is the root gives 120.
     * Each parent is cast to View.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());

    }

    /**
     * Chooses the intent by type: null opens the activity mapped to screenKey, a type containing
     * "playstore" opens this app's store page, one containing "url" or "pramotion" views screenKey
     * through getProperUrl, and one containing "dailystatus" opens that mapped activity. The
     * checks run in this order, so a type containing both "playstore" and "url" opens the store
     * page, and a type matching none gives null.
     */
    public static Intent getScreenUri(String screenKey, String type) {
        Log.e("util", "in getScreenUri");
        Intent intent = null;
        if (type == null) {
            if (screenKey == null || "".equals(screenKey))
                return null;

            Class<?> nextClass = mapActivitie.get(screenKey);
            if (nextClass != null) {
                intent = new Intent(CalendarApplication.getAppContext(), nextClass);
            }
        } else if (type.contains("playstore")) {
            String appPackageName = CalendarApplication.getAppContext()
                    .getPackageName(); // getPackageName() from Context or Activity object
            String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (type.contains("url") || type.contains("pramotion")) {
            if (screenKey == null || "".equals(screenKey))
                return null;
            Uri uri = Uri.parse(Utils.getProperUrl(screenKey));
            intent = new Intent(Intent.ACTION_VIEW, uri);

        } else if (type.contains("dailystatus")) {
            // Any type containing "dailystatus" opens the activity mapped to that key.
            intent = new Intent(CalendarApplication.getAppContext(), mapActivitie.get("dailystatus"));
        }
        return intent;
    }

    /**
     * See shub_FILE_PATH for the shape of the returned path.
     */
    public static String getShubFilePath(int year) {
        LogUtil.debug("path", year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + shub_FILE_PATH);

        return year + "/" + LocaleHelper.getPersistedData(CalendarApplication.getAppContext()) + shub_FILE_PATH;
    }

    /**
     * English-India formatting with the caller's pattern; a null calendar gives "".
     */
    public static String getStringByCalendar(Calendar instance, String formatString) {
        if (instance != null) {
            Date date = instance.getTime();
            DateFormat format = new SimpleDateFormat(formatString, new Locale("en", "In"));

            return format.format(date);
        } else {
            return "";
        }
    }

    /**
     * Same, but in the given language and without a null check, so a null calendar throws.
     */
    public static String getStringByCalendar(Calendar instance, String formatString, String lang) {
        Date date = instance.getTime();
        DateFormat format = new SimpleDateFormat(formatString, new Locale(lang, "In"));

        return format.format(date);

    }

    /**
     * Formats in the persisted language; unlike getStringByCalendar, a null calendar gives null
     * rather than "".
     */
    public static String getStringByCalendarInLocale(Calendar instance, String formatString) {
        if (instance != null) {
            Date date = instance.getTime();
            DateFormat format = new SimpleDateFormat(formatString, new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In"));

            return format.format(date);
        } else {
            return null;
        }
    }

    /**
     * Persisted-language formatting with no null check on the calendar.
     */
    public static String getStringByCalendarLocale(Calendar instance, String formatString) {
        Date date = instance.getTime();
        DateFormat format = new SimpleDateFormat(formatString, new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In"));

        return format.format(date);
    }

    /**
     * Date form of getStringByCalendarInLocale; null gives null.
     */
    public static String getStringByDateInLocale(Date instance, String formatString) {
        if (instance != null) {

            DateFormat format = new SimpleDateFormat(formatString, new Locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()), "In"));

            return format.format(instance);
        } else {
            return null;
        }
    }

    /**
     * English-India formatting of a Date; null gives "", which getDateDisplay relies on.
     */
    public static String getStringeByDate(Date instance, String formatString) {
        if (instance != null) {

            DateFormat format = new SimpleDateFormat(formatString, new Locale("en", "In"));

            return format.format(instance);
        } else {
            return "";
        }
    }

    /**
     * Same as above in the given language; null gives "".
     */
    public static String getStringeByDate(Date instance, String formatString, String lang) {
        if (instance != null) {

            DateFormat format = new SimpleDateFormat(formatString, new Locale(lang, "In"));

            return format.format(instance);
        } else {
            return "";
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and catches every exception, so a null link or a missing handler
     * only logs a line.
     */
    public static void gotoLink(String link, Activity context) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            LogUtil.debug("utils", "activity not found exception");

        }

    }

    /**
     * Picks a target from the link text, checking in this order: "facebook" sets only the data,
     * "/store" or "play" also pins the com.android.vending package, and "google.com" makes an
     * ACTION_VIEW pinned to com.android.chrome. A link matching none starts an empty intent, which
     * fails and is only logged.
     */
    public static void gotoLinks(Context context, String link) {
        try {
            LogUtil.debug("utils", "" + link);

            Intent intent = new Intent();
            if (link.contains("facebook")) {
                intent.setData(Uri.parse(link));
            } else if (link.contains("/store") || link.contains("play")) {
                intent.setData(Uri.parse(link));
                intent.setPackage("com.android.vending");
            } else if (link.contains("google.com")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.setPackage("com.android.chrome");
            }

            context.startActivity(intent);

        } catch (Exception ex) {
            LogUtil.debug("utils", "activity not found exception");

        }

    }

    /**
     * All views in a window share one window token, so the content view's token hides the keyboard
     * whichever child has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True as soon as any purchase's SKU list contains id; a null or empty purchase list gives
     * false.
     */
    public static boolean isInPurchaseList(Purchase.PurchasesResult result, String id) {
        List<Purchase> list = result.getPurchasesList();

        if (list != null && list.size() > 0) {
            for (Purchase purchase : list) {
                if (purchase.getSkus().contains(id)) {
                    return true;

                }
            }

        }

        return false;
    }

    /**
     * A network that is still connecting counts as online, so true does not promise working
     * connectivity; a missing ConnectivityManager or no active network gives false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Like ContactsUs, but with the contest address, and the subject is "<category> - <subject>".
     */
    public static void joinContastUs(Activity activity, String categoryname) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.contest_email)});
        i.putExtra(Intent.EXTRA_SUBJECT, categoryname + " - " + activity.getString(R.string.contest_mailSub));
        i.putExtra(Intent.EXTRA_TEXT, "");
        i.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
        i.setType("text/html");
        i.setPackage("com.google.android.gm");
        activity.startActivity(Intent.createChooser(i, "Send mail"));
    }

    /**
     * Days since the "instalDate" preference, read as "yyyy-MM-dd" at local midnight, truncated by
     * datesDifference: installed 2021-03-01 and now 2021-03-03 15:00 gives 2. A missing or
     * unparsable value gives 0.
     */
    public static long numberOfInstalledDates() {
        long noOfDates = 0;
        if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getStringPreference("instalDate") != null) {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                noOfDates = datesDifference(myFormat.parse(PreferenceUtills
                                .getInstance(CalendarApplication.getAppContext())
                                .getStringPreference("instalDate")),
                        new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return noOfDates;
    }

    public static void openUpdate(Activity activity) {

        try {
            // The market: scheme needs a store app; when none can take it, the fallback below
            // opens the web page, and if that also has no handler the exception reaches the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    MARKET_CONSTANT + "com.bravalia.qualetec")));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(GOOGLE_PLAY_CONSTANT + "com.bravalia.qualetec")));
        }

    }

    /**
     * Prepends the share_head text, the package name and a blank line to the message and sends it
     * through a chooser pinned to com.whatsapp. The return skips the toast on success; a missing
     * app shows the no_whatsappDes text, and any other exception shows its message.
     */
    public static void openWhatsApp(Activity context, String message) {
        String toastText = null;
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String id = context.getResources().getString(R.string.share_head) + context.getPackageName();
            message = id + "\n\n" + message;
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, message);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));
            return;

        } catch (ActivityNotFoundException e) {
            toastText = context.getString(R.string.no_whatsappDes);
        } catch (Exception e) {
            toastText = e.getLocalizedMessage();
        }

        Toast.makeText(context, toastText,
                Toast.LENGTH_SHORT).show();

    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
     * recent-apps view; passing the flag as its own mask changes only that bit.
     */
    public static void preventCapture(Activity context) {
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Builds a non-cancelable RateMeDialog in the app's colours and icon and logs each user choice
     * through Analytics; only the store-rating choice also calls the caller's listener, when one
     * is given.
     */
    public static void rateLauncher(Context context, FragmentManager supportFragmentManager,
                                    final com.androidsx.rateme.OnRatingCustomListener onRatingCustomListener) {
        RateMeDialog.Builder builder =
                new RateMeDialog.Builder(context.getPackageName(), context.getString(R.string.app_name));
        builder.setHeaderBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        builder.setBodyBackgroundColor(context.getResources().getColor(R.color.white));
        builder.setBodyTextColor(context.getResources().getColor(R.color.black));
        builder.setIcon(R.mipmap.ic_launcher_foreground);
        builder.showAppIcon(true);
        builder.setFeedbackByEmail("feedback@mail.example");
        builder.setRateButtonBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        builder.setRateButtonTextColor(context.getResources().getColor(R.color.white));

        builder.setOnRatingListener(new OnRatingListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onRating(RatingAction rating, float rate) {
                // The float is concatenated as text, so a rating of 4 is logged as "fa_rate_4.0".
                Analytics.getInstance().logClick(0, "fa_rate_" + rate);
            }

            @Override
            public void onCloseClicked() {
                Analytics.getInstance().logClick(0, "fa_rate_no");
            }

            @Override
            public void playstoreRatingClick() {
                if (onRatingCustomListener != null) {
                    onRatingCustomListener.onPlayStoreRating();
                }
                Analytics.getInstance().logClick(1, "fa_total_rate_playstore");
            }

            @Override
            public void remindMeLaterClicked() {
                Analytics.getInstance().logClick(0, "fa_rate_later");
            }

            @Override
            public void neverClicked() {
                Analytics.getInstance().logClick(1, "fa_rate_no");
            }

            @Override
            public void feedBackYes() {
                Analytics.getInstance().logClick(0, "fa_total_rate_feedbak_confirm");
            }

            @Override
            public void feedBackNo() {
                Analytics.getInstance().logClick(0, "fa_rate_feedbak_cancel");
            }

            @Override
            public void onClickingOnFeedback() {
                Analytics.getInstance().logClick(0, "fa_rate_feedback_click");
            }

            // Nothing is written to the parcel, so this listener carries no saved state.
            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

        });
        RateMeDialog rateMeDialog = builder.build();
        rateMeDialog.setCancelable(false);
        // If a dialog tagged "custom-dialog" already exists, it is removed before the new dialog
        // is shown under the same tag.
        Fragment prev = supportFragmentManager.findFragmentByTag("custom-dialog");
        if (prev != null) {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.remove(prev);
            // Transactions run in commit order, so the removal goes through before the add queued
            // by show below.
            ft.commit();
        }
        rateMeDialog.setCustomTexts(
                context.getString(R.string.rateme__dialog_first_des),
                context.getString(R.string.rateme__never),
                context.getString(R.string.rateme__remind_me),
                context.getString(R.string.rateme__playstore_rating),
                context.getString(R.string.rateme__rating_us)
        );

        rateMeDialog.show(supportFragmentManager, "custom-dialog");


    }

    /**
     * The non-greedy pattern removes each "<...>" on its own, so "<b>Hi</b> there" gives "Hi
     * there"; "." does not match a line break, so a tag split across lines stays, and entities
     * such as "&amp;" are kept. Null or empty input is returned as it is.
     */
    public static String removeHtmlTag(String htmlString) {
        // Remove HTML tag from java String
        if (!TextUtils.isEmpty(htmlString)) {
            System.out.println("Before removing HTML Tags: " + htmlString);

            String noHTMLString = htmlString.replaceAll("\\<.*?\\>", "");
            System.out.println("After removing HTML Tags: " + noHTMLString);
            return noHTMLString;
        }
        return htmlString;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the runnable runs on a
     * later turn of that thread's message loop, which must exist.
     */
    public static void scrollToView(View root, View view) {
        Handler handler = new Handler();
        handler.post(new ScrollToViewRunnable(view, root));
    }

    /**
     * The email argument becomes the body text; the subject is the mailSub text, " :" and the
     * translate_improve text.
     */
    public static void sendMail(Activity activity, String email) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.email)});
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.mailSub) + " :"
                + activity.getString(R.string.translate_improve));
        i.putExtra(Intent.EXTRA_TEXT, email);
        i.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
        i.setType("text/html");
        i.setPackage("com.google.android.gm");
        activity.startActivity(Intent.createChooser(i, "Send mail"));
    }

    /**
     * Sets a daily inexact RTC_WAKEUP alarm for TommorrowNotificationReceiver, first due now. The
     * PendingIntent uses request code 0 and flags 0, so another call with the same intent gets the
     * same PendingIntent and AlarmManager replaces the old alarm instead of adding a second one.
     */
    public static void setAlaram() {
        Log.e("utility", "in alaram");

        AlarmManager alarmManager = (AlarmManager) CalendarApplication.getAppContext()
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(CalendarApplication.getAppContext(),
                TommorrowNotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(CalendarApplication.getAppContext(),
                0, intent1, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);


    }

    /**
     * Same schedule for TodayNotificationReceiver; the receiver class differs, so this
     * PendingIntent and its alarm stay separate from setAlaram's even though both use request code
     * 0.
     */
    public static void setAlaramToday() {
        Log.e("utility", "in alaram");
        AlarmManager alarmManager = (AlarmManager) CalendarApplication.getAppContext()
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(CalendarApplication.getAppContext(),
                TodayNotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(CalendarApplication.getAppContext(),
                0, intent1,
                0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);


    }

    /**
     * Shares the app name as subject and share_head_info, share_head and the package name as text
     * through a chooser; any exception is swallowed.
     */
    public static void shareApp(Context activity) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    activity.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    activity.getString(R.string.share_head_info) + activity.getString(R.string.share_head)
                            + activity.getPackageName());
            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Same text as shareApp with a line break and content appended.
     */
    public static void shareContent(Context activity, String content) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    activity.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    activity.getString(R.string.share_head_info) + activity.getString(R.string.share_head)
                            + activity.getPackageName() + "\n" + content);
            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {

        }
    }


    /**
     * With a bitmap, a new PNG is written under the current millisecond time as its name, so every
     * call makes a new file, and it is attached as a stream; the later setType("image/jpeg")
     * replaces "text/plain". Without a bitmap only the text is sent. No matching app shows a
     * toast.
     */
    public static void shareLink(Activity activity, String content, Bitmap bitmap) {

        try {
            if (bitmap != null) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File mergedImage = getLocalBitmapUri(bitmap, "" + Calendar.getInstance().getTimeInMillis());

                sendIntent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT < 24
                                ? Uri.fromFile(mergedImage) :
                                FileProvider.getUriForFile(CalendarApplication.getAppContext(),
                                        "com.bravalia.qualetec.fileprovider",
                                        mergedImage)

                );
                sendIntent.setType("image/jpeg");
                activity.startActivity(sendIntent);

            } else {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(sendIntent);

            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(CalendarApplication.getAppContext(), "Install whatsapp", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A bitmap is shared as a photo with the text as caption; otherwise a link to this app's store
     * page is shared with the text and the share_head line as the quote.
     */
    public static void shareOnFacebook(Activity activity, String text, Bitmap bitmap2) {
        FacebookDialogBase shareDialog = new ShareDialog(activity);
        ShareContent content;
        if (bitmap2 != null) {
            SharePhoto photo =
                    new SharePhoto.Builder().setBitmap(bitmap2).setCaption(text).build();
            SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
            builder.addPhoto(photo);
            content = builder.build();
        } else {
            ShareLinkContent.Builder
                    linkBuilder = new ShareLinkContent.Builder().setContentUrl(
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + activity.getPackageName()));
            linkBuilder.setQuote(text + "\n\n" + activity.getString(R.string.share_head) +
                    activity.getPackageName());
            content = linkBuilder.build();
        }

        shareDialog.show(content);
    }

    /**
     * Text is followed by the share_head string and a fixed package id. The image file is named
     * fileName and getLocalBitmapUri reuses an existing file, so sending a different bitmap under
     * a name already used sends the old image.
     */
    public static void shareOnWhatsapp(Activity activity, String fileName, String text,
                                       Bitmap mergedImage, int type) {

        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text +
                    CalendarApplication.getAppContext().getString(R.string.share_head) + "com.bravalia.qualetec");
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (mergedImage != null) {
                File mergedImage1 = getLocalBitmapUri(mergedImage, fileName);

                sendIntent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT < 24
                                ? Uri.fromFile(mergedImage1) :
                                FileProvider.getUriForFile(CalendarApplication.getAppContext(),
                                        "com.bravalia.qualetec.fileprovider",
                                        mergedImage1)

                );
                sendIntent.setType("image/jpeg");
            }
            // type 0 targets WhatsApp directly, any other type lets the system pick
            if (type == 0) {
                sendIntent.setPackage("com.whatsapp");
            }
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(CalendarApplication.getAppContext(), "Install whatsapp", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends only the image URI the caller gives, pinned to com.whatsapp; that URI must be readable
     * by the other app, and the second setType replaces the first.
     */
    public static void shareViaWhatsApp(Context mContext, Uri imageUrl) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_STREAM, imageUrl);
        share.setType("image/jpeg");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setPackage("com.whatsapp");
        try {
            mContext.startActivity(share);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The Yes button is wired to FinishActivityClickListener and No to
     * CancelClickListener.instance. The dialog is not shown while the activity is finishing, since
     * a dialog on a finishing window can fail with a bad window token.
     */
    public static void showExit(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(activity.getString(R.string.exit_msg_without_save));
        builder.setCancelable(false);
        builder.setPositiveButton((activity.getString(R.string.lbl_yes)),
                new FinishActivityClickListener(activity));

        builder.setNegativeButton((activity.getString(R.string.lbl_no)),
                CancelClickListener.instance);
        Dialog alert = builder.create();
        if (!activity.isFinishing()) {
            alert.show();
        }
    }

    /**
     * toggleSoftInput switches state, so calling this while the keyboard is already up hides it.
     */
    public static void showKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null)

            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Puts the message in the title, replaces any positive and negative buttons already set on the
     * dialog with yes and no listeners that forward to dialogListner, and shows the dialog at
     * once.
     */
    public static void takeConfirmation(AlertDialog alertDialog, String msg,
                                        ConfirmationDialogListner dialogListner) {

        alertDialog.setTitle(msg);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, alertDialog.getContext()
                        .getString(R.string.yes),
                new ConfirmationYesClickListener(dialogListner));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, alertDialog.getContext()
                        .getString(R.string.no),
                new ConfirmationNoClickListener(dialogListner));
        alertDialog.show();
    }

    /**
     * One callback for each button that takeConfirmation adds.
     */
    public interface ConfirmationDialogListner {
        void onclickYes();

        void onclickNo();

    }

    /**
     * One SimpleDateFormat is shared by every caller. SimpleDateFormat keeps parse state in the
     * instance, so getDateAPI parses under its lock.
     */
    static SimpleDateFormat DATE_API_FORMAT = new SimpleDateFormat(DATE_FORMAT_NEW);

    /**
     * Read and write storage permissions, meant for askPermission.
     */
    public static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, };
    /**
     * Request code used by askPermission; the activity's permission result callback has to compare
     * against it.
     */
    public static int PERMISSION_STORAGE_CODE = 1234;

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException decides the answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends the panchang image with the title and text to the app named by appName (the labels of
     * the panchang share sheet). The image file is named after the date, so one day's image is
     * written once.
     */
    public static void shareToAppsPanchangShare(Activity activity, Bitmap bitmap, String title, String text, String appName, String date) {
        String packageName;
        // Labels are matched exactly and case-sensitively; an unknown label leaves the package
        // null so the system picks the target, and a null appName throws NullPointerException
        // here.
        switch (appName) {
            case "Whatsapp": packageName = "com.whatsapp"; break;
            case "Facebook": packageName = "com.facebook.katana"; break;
            case "Instagram": packageName = "com.instagram.android"; break;
            case "Telegram": packageName = "org.telegram.messenger"; break;
            case "ShareChat": packageName = "in.mohalla.sharechat"; break;
            case "Koo": packageName = "com.koo.app"; break;
            case "Kutumb": packageName = "com.kutumb.android"; break;
            default: packageName = null;
        }
        // The file name is "panchang_" plus date, and getLocalBitmapUri keeps an existing file, so
        // a second share for the same date sends the image written first.
        File image = getLocalBitmapUri(bitmap, "panchang_" + date);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, title + text);
        // A content URI is always used here, with no check on the API level.
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                "com.bravalia.qualetec.fileprovider", image));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            sendIntent.setPackage(packageName);
        }
        try {
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // The toast names the label, e.g. "Install Telegram".
            Toast.makeText(activity, "Install " + appName, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The signed-in user's social profile as last stored, or an empty one (no user id) before any.
     */
    public static UserBeeen getUserBeen() {
        // The "userBeen" preference holds Gson JSON; a missing or empty value, or JSON "null",
        // leads to a new empty UserBeeen, so callers never get null.
        String json = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getStringPreference("userBeen");
        UserBeeen user = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBeeen.class);
        return user != null ? user : new UserBeeen();
    }

    public static void setUserBeen(UserBeeen user) {
        // Overwrites the stored profile; Gson writes null as "null", which getUserBeen turns back
        // into an empty profile.
        PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setStringPreference("userBeen", new Gson().toJson(user));
    }

    /**
     * The place that the platform geocoder finds for an address, or null when it finds none.
     */
    public static GeoPoint getLocationFromAddress(String address) {
        try {
            // Asks the platform geocoder for at most one match, with English results. The lookup
            // can block on network I/O, so it should run off the main thread; an IOException, e.g.
            // when no geocoder service is available, is logged and null is returned.
            List<Address> found = new Geocoder(CalendarApplication.getAppContext(), Locale.ENGLISH).getFromLocationName(address, 1);
            if (found != null && !found.isEmpty()) {
                return new GeoPoint(found.get(0).getLatitude(), found.get(0).getLongitude());
            }
        } catch (IOException e) {
            LogUtil.debug("getLocationFromAddress", e.getMessage());
        }
        return null;
    }

    /**
     * Sends a numerology image of the named person with the title and text to the app named by
     * appName (the labels of the share sheet), as shareToAppsPanchangShare does.
     */
    public static void shareToAppsNumerologyShare(String name, Activity activity, Bitmap bitmap, String title, String text, String appName) {
        // The name and the current millisecond time go into the file name, so each call writes a
        // new image instead of reusing one.
        shareToAppsPanchangShare(activity, bitmap, title, text, appName, "numerology_" + name + "_" + System.currentTimeMillis());
    }

    /**
     * Sends a daily-share image with the title, the text and the post's description to the app named
     * by appName (the labels of the share sheet), as shareToAppsPanchangShare does; the image file is
     * named after the category and the current time, so each share writes a new image.
     */
    public static void shareToAppsDailyStatus(Activity activity, Bitmap bitmap, String title, String text, String appName,
                                              com.bravalia.qualetec.dailyshare.data.model.response.Data category, String description) {
        // A null description adds nothing to the text, and a null category puts "tag" in the file
        // name.
        shareToAppsPanchangShare(activity, bitmap, title, text + (description != null ? description : ""), appName,
                "dailystatus_" + (category != null ? category.getGuid() : "tag") + "_" + System.currentTimeMillis());
    }

    /**
     * Opens an Amazon product link in the Amazon shopping app, or in whatever handles the link
     * (the browser) when that app is not there.
     */
    public static void redirectToAmazonApp(String url, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("in.amazon.mShop.android.shopping");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any handler take the URL; if none exists, the second
            // ActivityNotFoundException is ignored and nothing opens.
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

}
