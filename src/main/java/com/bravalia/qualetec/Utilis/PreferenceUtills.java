/*
 * Keeps the app's saved settings in one named SharedPreferences file, reached through a single
 * shared instance that is created lazily. On API 24 and later, the constructor first moves that
 * file into device-protected storage and opens it there, so every getter and setter below works on
 * that copy. Most members are typed get/set pairs over fixed keys. Every setter writes with
 * apply(), so the new value is visible at once in memory and reaches disk later. The Is...Date
 * checks compare a string saved by a matching setter with the current date or time. Most expect
 * the yyyy-MM-dd form, while IsValidDate and IsValidKundaliDate expect the Date.toString() form.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PreferenceUtills {
    /**
     * Public keys for sync and calendar flags, read and written through getBooleanData and
     * setBooleanData. clearSyncData resets four of them.
     */
    public final static String SYNC_EVENTS = "prefSyncEvents";
    public final static String SYNC_HOLIDAY ="prefSyncHolidays";
    public final static String SYNC_NOTES ="prefSyncNotes";
    public final static String SYNC_CHECKLIST ="prefSyncCheckList";
    public final static String GOOGLE_CALENDER_DATA ="prefClearGoogleCalendar";
    public final static String SYNC_NOTIFICATION ="prefNotification";
    /**
     * Name of the preferences file. The constructor uses it both to migrate the file and to open
     * it, so renaming it would strand values already saved under the old name.
     */
    private static final String NAME = "pref";
   /**
    * Keys for the entries that the named methods below read and write. Changing a string makes
    * values already saved under the old one unreachable.
    */
   private final String KEY_Date="date";
    private final String KEY_KUNDALI_Date="kundali_date";
    private final String KEY_pramotion_Date="pramotion_date";
    private final String KEY_AppUpdate_Date="appupdate_date";
    private final String KEY_menu_pramotion_Date = "menu_pramotion_date";
    private final String KEY_menu_pramotion_Data = "menu_pramotion_data";
    private final String KEY_Notification = "Notification";
    private final String KEY_horo_Notification = "HoroNotification";
    private final String KEY_user_Zodaic_sign = "user_zodaic_sign";
    private final String KEY_First="First";
    private final String KEY_Kundali_Count="Kundali_Count";
    private final String KEY_Home_First="Home_first";
    private final String KEY_calendargrid_First="cal_grid_first";
    private final String KEY_SERVER_DATE="server_date";
    private final String KEY_exit_pramotion_Date = "exit_pramotion_date";
    private final String KEY_exit_pramotion_Data = "exit_pramotion_data";
    private final String KEY_Rate_Status="Rate_Status";
    private final String KEY_Playstore_Rate_Status="playstore_Rate_Status";
    private final String TOKEN="token";
    private final String KEY_TUTORIAL_DATE="tutorial_date";
    private final String KEY_WEATHER_DATE="weather_date";
    private final String KEY_PRO_ACOUNT="pro_account";
    private static final String KEY_MALE_PROFILE_ID = "male_profile_id";
    private static final String KEY_FEMALE_PROFILE_ID ="female_profile_id";
    private static final String TAG = "pref_utls";
    /**
     * Shared instance returned by getInstance. It stays null until the first call.
     */
    private static PreferenceUtills mPrefUtils;
    /**
     * The opened preferences file. Every accessor reads or writes through it.
     */
    private final SharedPreferences mSharedPref;

    /**
     * Private so that callers obtain the object through getInstance.
     */
    private PreferenceUtills(Context context) {
        // From API 24, preferences live in device-protected storage, which can be read before the
        // user unlocks the device after a reboot.
        if (Build.VERSION.SDK_INT >= 24) {
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            // A false result from the move is only logged. The constructor still switches to the
            // device-protected context, so values that failed to move are not seen.
            if (!deviceProtectedContext.moveSharedPreferencesFrom(
                    context, NAME)) {
                Log.w("TAG", "Failed to migrate shared preferences.");
            }
            // Reassigning context makes getSharedPreferences below open the device-protected file.
            // Below API 24 the caller's context is used unchanged.
            context = deviceProtectedContext;
        }
        mSharedPref = context.getSharedPreferences(NAME,
                context.MODE_PRIVATE);
    }

    /**
     * The first caller's Context builds the instance. Later calls return that same object and
     * ignore their argument.
     */
    public static PreferenceUtills getInstance(Context context) {
        if (mPrefUtils == null) {
            mPrefUtils = new PreferenceUtills(context);
        }
        return mPrefUtils;
    }
    /**
     * Returns true when no app-update date is saved, or when the saved yyyy-MM-dd date is at least
     * six whole days away from today in either direction. It returns false for a nearer date or
     * one that fails to parse. Example: a date saved six days ago gives a difference of 6 and
     * true, while five days ago gives 5 and false.
     */
    public boolean IsAppUpdateDate(){
        String date = mSharedPref.getString(KEY_AppUpdate_Date, null);
        if (date == null) {
            LogUtil.debug(TAG, "null promotion date");
            return true;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // Formatting now and parsing it back drops the time of day, so both dates are local
            // midnights and only calendar days count.
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            // The fallback here is not reached, because a null value already returned above.
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_AppUpdate_Date,
                    new Date().toString()));
            LogUtil.debug(TAG, " promotion date  : " + beforeDate);
            LogUtil.debug(TAG, " promotion today date  :" + todayDate);
            if ( beforeDate != null && todayDate != null) {
                // datesDifference takes the absolute gap, so a saved date six or more days in the
                // future also returns true.
                long diff = datesDifference(beforeDate, todayDate);
                if (6 <= diff)
                    return true;
            }
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception parsing promotion date");
        }
        return false;
    }
    /**
     * Defaults to true, so a fresh install counts as the first visit until
     * setIsCalendarGridFirst(false) is stored. IsFirst and IsHomeFirst follow the same pattern.
     */
    public boolean IsCalendarGridFirst(){
        return mSharedPref.getBoolean(KEY_calendargrid_First,true);
    }
    public boolean IsFirst() {
        return mSharedPref.getBoolean(KEY_First, true);
    }
    public boolean IsHomeFirst() {
        return mSharedPref.getBoolean(KEY_Home_First, true);
    }

    /**
     * Defaults differ between the two notification flags: this one starts false, while
     * IsNatification starts true.
     */
    public boolean IsHoroNatification() {
        return mSharedPref.getBoolean(KEY_horo_Notification, false);
    }

    public boolean IsNatification() {
        return mSharedPref.getBoolean(KEY_Notification, true);
    }
    /**
     * False until setIsProAccount stores true.
     */
    public boolean IsProAccount() {
        return mSharedPref.getBoolean(KEY_PRO_ACOUNT, false);
    }
    public boolean IsRateStatus(){
        return mSharedPref.getBoolean(KEY_Rate_Status,true);
    }
    /**
     * Returns true while the saved KEY_Date instant, cut to the minute, is still later than the
     * current minute, and false once it is reached or passed. The string must follow the English
     * Date.toString() pattern used below. When nothing is saved, the default is the current time,
     * which gives false. If parsing fails, the exception is logged and the initial true is
     * returned.
     */
    public boolean IsValidDate() {
        Calendar instance = Calendar.getInstance();
        boolean isValid = true;
        SimpleDateFormat fmt;
        fmt = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        try {
            String datenow = mSharedPref.getString(KEY_Date,
                    String.valueOf(instance.getTime()));
            LogUtil.debug("pref util", datenow);
            Date dateObject = fmt.parse(datenow);
            instance.setTime(Objects.requireNonNull(dateObject));
            Calendar present = Calendar.getInstance();
            // Seconds and milliseconds are cleared on both sides, so the comparison is per minute.
            // Example: a saved 10:05:30 and a current 10:05:10 both become 10:05:00, are equal,
            // and give false.
            instance.set(Calendar.SECOND, 0);
            present.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            present.set(Calendar.MILLISECOND, 0);
          // The date stays valid only while the saved minute is strictly after the current one.
          isValid=  instance.getTimeInMillis() <= present.getTimeInMillis() ? false:true;

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("isValid", Objects.requireNonNull(e.getLocalizedMessage()));
        }
        return isValid;
    }
    /**
     * True only when the saved yyyy-MM-dd string names today's date. It returns false when nothing
     * is saved, when another day is saved, or when the string fails to parse.
     */
    public boolean IsValidExitPramotionDate() {
        String date = mSharedPref.getString(KEY_exit_pramotion_Date, null);
        if (date == null) {
            LogUtil.debug(TAG, "exit promotion date null");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_exit_pramotion_Date,
                    new Date().toString()));
            LogUtil.debug(TAG, " exit promotion date  : " + beforeDate);
            LogUtil.debug(TAG, " exit today date  :" + todayDate);

            // Both sides are local midnights from the same format, so equals compares calendar
            // days only.
            if (todayDate == null)
                return false;
            else
                return todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception parsing exit promotion date");
        }
        return false;
    }
    /**
     * Runs the same minute-level check as IsValidDate on KEY_KUNDALI_Date, then gates it on the
     * kundali count. While the saved instant is still ahead, the result is true only if the count
     * is exactly 2. Once the instant is reached, the count is reset to 0 and the result is false.
     * Example: a future date with count 1 gives false, and with count 2 gives true. On a parse
     * failure the result is true and the count is left alone.
     */
    public boolean IsValidKundaliDate() {
        Calendar instance = Calendar.getInstance();
        boolean isValid = true;
        SimpleDateFormat fmt;
        fmt = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        try {
            String datenow = mSharedPref.getString(KEY_KUNDALI_Date,
                    String.valueOf(instance.getTime()));
            LogUtil.debug("pref util", datenow);
            Date dateObject = fmt.parse(datenow);
            instance.setTime(Objects.requireNonNull(dateObject));
            Calendar present = Calendar.getInstance();
            instance.set(Calendar.SECOND, 0);
            present.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            present.set(Calendar.MILLISECOND, 0);
            isValid=  instance.getTimeInMillis() <= present.getTimeInMillis() ? false:true;
            if(isValid){
               // The count defaults to 0 when absent, so an unset count never passes the gate.
               int data = mSharedPref.getInt(KEY_Kundali_Count,0);
               if(data ==2){
                   isValid = true;
               }else{
                   isValid=false;
               }
            }else {
                // Side effect: reaching or passing the saved time writes a count of 0, so the next
                // future date starts counting again from zero.
                setKundaliCount(0);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("isValid", Objects.requireNonNull(e.getLocalizedMessage()));
        }
        return isValid;
    }
    /**
     * Same today-only check as IsValidExitPramotionDate, applied to the menu promotion date saved
     * by setValidmenuPramotionDate.
     */
    public boolean IsValidMenuPramotionDate() {
        String date = mSharedPref.getString(KEY_menu_pramotion_Date, null);
        if (date == null) {
            LogUtil.debug(TAG, "menu promotion date null");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_menu_pramotion_Date,
                    new Date().toString()));
            LogUtil.debug(TAG, " menu promotion date  : " + beforeDate);
            LogUtil.debug(TAG, " menu promotion today date  :" + todayDate);

            if (todayDate == null)
                return false;
            else
                return todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception parsing menu promotion date");
        }
        return false;
    }
    /**
     * Same today-only check, applied to the date saved by setValidPramotionDate.
     */
    public boolean IsValidPramotionDate() {
        String date = mSharedPref.getString(KEY_pramotion_Date, null);
        if (date == null) {
            LogUtil.debug(TAG, "null promotion date");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_pramotion_Date,
                    new Date().toString()));
            LogUtil.debug(TAG, " promotion date  : " + beforeDate);
            LogUtil.debug(TAG, " promotion today date  :" + todayDate);

            if (todayDate == null)
                return false;
            else
                return  todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception parsing promotion date");
        }
        return false;
    }
    /**
     * Same today-only check, applied to the date saved by setTutorialDate.
     */
    public boolean IsValidTutorialDate() {
        String date = mSharedPref.getString(KEY_TUTORIAL_DATE, null);
        if (date == null) {
            LogUtil.debug(TAG, "menu promotion date null");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_TUTORIAL_DATE,
                    new Date().toString()));


            if (todayDate == null)
                return false;
            else
                return todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception tutorial date");
        }
        return false;
    }
    /**
     * Same today-only check, applied to the date saved by setWeatherDate.
     */
    public boolean IsValidWeatherDate() {
        String date = mSharedPref.getString(KEY_WEATHER_DATE, null);
        if (date == null) {
            LogUtil.debug(TAG, "IsValidWeatherDate null");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(KEY_WEATHER_DATE,
                    new Date().toString()));


            if (todayDate == null)
                return false;
            else
                return todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception tutorial date");
        }
        return false;
    }

    /**
     * Runs the same today-only check on any key the caller names. The value must be a yyyy-MM-dd
     * string, such as one written through setValidDate(date, key). A key holding a non-string
     * value makes getString throw ClassCastException.
     */
    public boolean IsValidate(String key) {
        String date = mSharedPref.getString(key, null);
        if (date == null) {
            LogUtil.debug(TAG, "IsValidWeatherDate null");
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            Date beforeDate = dateFormat.parse(mSharedPref.getString(key,
                    new Date().toString()));
            if (todayDate == null)
                return false;
            else
                return todayDate.equals(beforeDate);
        } catch (ParseException exception) {
            LogUtil.debug(TAG, "exception tutorial date");
        }
        return false;
    }

    public boolean IsplaystoreRateClick(){
        return mSharedPref.getBoolean(KEY_Playstore_Rate_Status,false);
    }
    /**
     * Resets the holiday, notes, checklist and events sync flags to false. GOOGLE_CALENDER_DATA
     * and SYNC_NOTIFICATION keep their values.
     */
    public void clearSyncData(){
        setBooleanData(SYNC_HOLIDAY,false);
        setBooleanData(SYNC_NOTES,false);
        setBooleanData(SYNC_CHECKLIST,false);
        setBooleanData(SYNC_EVENTS,false);

    }
    /**
     * Returns the absolute gap in whole days, and the argument order does not matter. TimeUnit
     * drops any partial day, so 6 days and 23 hours gives 6.
     */
    public long datesDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = Math.abs(endDate.getTime() - startDate.getTime());

        Log.e("datesDifference",""+TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS));
        return TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns false for any key that was never written.
     */
    public boolean getBooleanData(String key) {
        return mSharedPref.getBoolean(key, false);
    }
    public String getExitPromotionData(){
       return mSharedPref.getString(KEY_exit_pramotion_Data,null);
    }
    /**
     * Returns -1 when no id has been saved. getMaleProfileId uses the same marker.
     */
    public int getFealeProfileId() {
        int femaleId = mSharedPref.getInt(KEY_FEMALE_PROFILE_ID,-1);
        return femaleId;
    }
    public int getIntData(String key, int defaultValue) {
        return mSharedPref.getInt(key,defaultValue);
    }
    public int getKundaliCount(){
        return mSharedPref.getInt(KEY_Kundali_Count,0);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public long getLongData(String key) {
        long lon = mSharedPref.getLong(key,0);
        return lon;
    }

    public int getMaleProfileId() {
        int maleId = mSharedPref.getInt(KEY_MALE_PROFILE_ID,-1);
        return maleId;
    }
    public String getMenuPromotionData(){
        return mSharedPref.getString(KEY_menu_pramotion_Data,null);
    }

    /**
     * Server time in epoch milliseconds as saved by setServerDate, or 0 if no date has parsed yet.
     */
    public long getServerdate() {
        return mSharedPref.getLong(KEY_SERVER_DATE,0);
    }

    public String getStringPreference(String key) {
        String str = mSharedPref.getString(key,null);
        return str;
    }
    /**
     * Returns an empty string, not null, when no token is saved, and isLogin reads that as logged
     * out.
     */
    public String getToken() {
        return mSharedPref.getString(TOKEN, "");
    }
    public int getUserEngageMentCount(String key){
         return mSharedPref.getInt(key,0);
    }
    /**
     * Defaults to 20 when no sign has been stored.
     */
    public int getUserZodaicSign(){
        return mSharedPref.getInt(KEY_user_Zodaic_sign,20);
    }
    /**
     * Logged in means a non-empty token. TextUtils.isEmpty treats null and "" alike, so
     * setToken("") logs the user out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }
    public void playstoreRateClick(boolean status){
        mSharedPref.edit().putBoolean(KEY_Playstore_Rate_Status,status).apply();
    }
    /**
     * Writes under any key. Reusing one of the typed keys above with another type makes that key's
     * typed getter throw ClassCastException.
     */
    public void setBooleanData(String key, boolean b) {
        mSharedPref.edit().putBoolean(key,b).apply();
    }
    /**
     * Stores the exit promotion payload as an opaque string. getExitPromotionData returns null
     * until this is called.
     */
    public void setExitPromotionData(String workAnniversaryData) {
        mSharedPref.edit().putString(KEY_exit_pramotion_Data,workAnniversaryData).apply();
    }
    public void setFemaleProfileId(int femaleProfielId) {
        mSharedPref.edit().putInt(KEY_FEMALE_PROFILE_ID,femaleProfielId).apply();
    }
    /**
     * The boxed Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     * The other Boolean-taking setters below behave the same way.
     */
    public void setHoroNotofication(Boolean Notification) {
        mSharedPref.edit().putBoolean(KEY_horo_Notification, Notification).apply();
    }
    public void setIntData(String key, int value) {
        mSharedPref.edit().putInt(key,value).apply();
    }
    public void setIsCalendarGridFirst(Boolean cal_grid_first){
        mSharedPref.edit().putBoolean(KEY_calendargrid_First, cal_grid_first).apply();
    }
    public void setIsFirst(Boolean First) {
        mSharedPref.edit().putBoolean(KEY_First, First).apply();
    }
    public void setIsHomeFirst(Boolean First) {
        mSharedPref.edit().putBoolean(KEY_Home_First, First).apply();
    }
    public void setIsProAccount(Boolean First) {
        mSharedPref.edit().putBoolean(KEY_PRO_ACOUNT, First).apply();
    }
    public void setIsRateStatus(Boolean rate_status){
        mSharedPref.edit().putBoolean(KEY_Rate_Status, rate_status).apply();
    }
    /**
     * Writes the count that IsValidKundaliDate compares against 2. That method also resets the
     * count to 0 once its date has passed.
     */
    public void setKundaliCount(int Count) {
        mSharedPref.edit().putInt(KEY_Kundali_Count, Count).apply();
    }

    public void setLongData(String key, long longData) {
        mSharedPref.edit().putLong(key,longData).apply();
    }

    public void setMaleProfileId(int maleProfielId) {
        mSharedPref.edit().putInt(KEY_MALE_PROFILE_ID,maleProfielId).apply();
    }
    public void setMenuPromotionData(String workAnniversaryData) {
        mSharedPref.edit().putString(KEY_menu_pramotion_Data,workAnniversaryData).apply();
    }
    public void setNotofication(Boolean Notification) {
        mSharedPref.edit().putBoolean(KEY_Notification, Notification).apply();
    }

    /**
     * Parses an RFC 1123-style date in English, with the pattern below, and stores it as epoch
     * milliseconds. On a parse failure the stack trace is printed and the previously saved value
     * is kept.
     */
    public void setServerDate(String server_date){
        Date date=null;
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        try {
            date = dateFormatter.parse(server_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date!=null) {
            mSharedPref.edit().putLong(KEY_SERVER_DATE, date.getTime()).apply();
        }
    }

    /**
     * Stores any string under any key. getStringPreference returns null for keys never written.
     */
    public void setStringPreference(String key, String str) {

        mSharedPref.edit().putString(key,str).apply();;
    }
    public void setToken(String token) {
        mSharedPref.edit().putString(TOKEN, token).apply();
    }
    public void setTutorialDate(String tutorial_date) {
        mSharedPref.edit().putString(KEY_TUTORIAL_DATE, tutorial_date).apply();
    }

    /**
     * Logs the count before writing it. getUserEngageMentCount reads it back with a default of 0.
     */
    public void setUserEngagementCount(String key, int count){
        Log.e("setUserEngagementCount",""+count);
        mSharedPref.edit().putInt(key, count).apply();
    }
    public void setUserZodaicSign(int sign){
        mSharedPref.edit().putInt(KEY_user_Zodaic_sign, sign).apply();
    }
    /**
     * Stored under the literal key "horoDaily_Date". getStringPreference or IsValidate can read it
     * only with exactly the same string. The monthly and yearly setters below work the same way.
     */
    public void setValidDailyHoroDate(String datenow) {
        mSharedPref.edit().putString("horoDaily_Date",datenow).apply();
    }
    /**
     * IsValidDate parses this value with the Date.toString() pattern, so it must be written in
     * that form.
     */
    public void setValidDate(String date) {
        mSharedPref.edit().putString(KEY_Date,date).apply();
    }
    /**
     * Overload that writes the date under a key the caller chooses. IsValidate(key) reads it back
     * and expects yyyy-MM-dd.
     */
    public void setValidDate(String date,String key){
        mSharedPref.edit().putString(key,date).apply();
    }
    /**
     * IsValidExitPramotionDate expects yyyy-MM-dd here. The promotion, menu promotion, tutorial,
     * weather and app-update date setters follow the same rule.
     */
    public void setValidExitPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_exit_pramotion_Date, date).apply();
    }
    /**
     * IsValidKundaliDate parses this value with the Date.toString() pattern.
     */
    public void setValidKundaliDate(String date) {
        mSharedPref.edit().putString(KEY_KUNDALI_Date,date).apply();
    }
    public void setValidMonthlyHoroDate(String datenow) {
        mSharedPref.edit().putString("horoMonthly_Date",datenow).apply();;
    }
    public void setValidPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_pramotion_Date, date).apply();
    }
    public void setValidYearlyHoroDate(String datenow) {
        mSharedPref.edit().putString("horoYearly_Date",datenow).apply();
    }

    public void setValidmenuPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_menu_pramotion_Date, date).apply();
    }
    public void setWeatherDate(String weather_date) {
        mSharedPref.edit().putString(KEY_WEATHER_DATE, weather_date).apply();
    }

    public void setappUpdateDate(String date) {
        mSharedPref.edit().putString(KEY_AppUpdate_Date, date).apply();
    }

    /**
     * Set once a pin request for the panchang widget has been sent.
     */
    public void setWidgetAlreadyAdded(boolean added) {
        mSharedPref.edit().putBoolean("widget_already_added", added).apply();
    }
    /**
     * Returns false until setWidgetAlreadyAdded(true) is stored.
     */
    public boolean getWidgetAlreadyAdded() {
        return mSharedPref.getBoolean("widget_already_added", false);
    }

    /**
     * Set when the user skips the social login; the login screen is then not asked for again.
     */
    public boolean isSkip() {
        return mSharedPref.getBoolean("is_skip", false);
    }

    /**
     * Writes the flag that isSkip reads. The default is false.
     */
    public void setSkip(boolean skip) {
        mSharedPref.edit().putBoolean("is_skip", skip).apply();
    }

    /**
     * The personal details (city and location) as JSON, or null before any are saved.
     */
    public String getPersonalData() {
        return mSharedPref.getString("personal_data", null);
    }

    public void setPersonalData(String personalData) {
        mSharedPref.edit().putString("personal_data", personalData).apply();
    }

    /**
     * The interests chosen in the questionnaire, as JSON.
     */
    public void setQuestionaireData(String json) {
        mSharedPref.edit().putString("questionaire_data", json).apply();
    }

    public void setIsQuestionaireDone(boolean done) {
        mSharedPref.edit().putBoolean("questionaire_done", done).apply();
    }

    /**
     * Set once the kundali PDF purchase has gone through.
     */
    public void setPDFPreBuy(boolean bought) {
        mSharedPref.edit().putBoolean("kundali_pdf_pre_buy", bought).apply();
    }

    public boolean isPDFPreBuy() {
        return mSharedPref.getBoolean("kundali_pdf_pre_buy", false);
    }

    /**
     * Marks that the running billing flow was started from the kundali PDF screen.
     */
    public void setBillingFromKundaliPDF(boolean fromKundaliPdf) {
        mSharedPref.edit().putBoolean("billing_from_kundali_pdf", fromKundaliPdf).apply();
    }

    /**
     * The devotional shop's web address; the shop screen adds the language to it.
     */
    public String getBakthiShopUrl() {
        // Falls back to a built-in default address when no value has been saved.
        return mSharedPref.getString("bakthi_shop_url", "https://shop.example/");
    }

    /**
     * Whether the shop's featured items link to Amazon.
     */
    public boolean getAmazonAffiliate() {
        return mSharedPref.getBoolean("amazon_affiliate", false);
    }

    /**
     * Whether the about-profile report still waits for its payment.
     */
    public void setAboutProfilePayment(boolean pending) {
        mSharedPref.edit().putBoolean("about_profile_payment", pending).apply();
    }

    /**
     * Same pending-payment flag as setAboutProfilePayment, kept under its own key for the rashi
     * report.
     */
    public void setAboutRashiPayment(boolean pending) {
        mSharedPref.edit().putBoolean("about_rashi_payment", pending).apply();
    }
}
