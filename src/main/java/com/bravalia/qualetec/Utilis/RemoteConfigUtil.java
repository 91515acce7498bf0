/*
 * Wraps the shared Firebase Remote Config object. The constructor sets a one-hour minimum fetch
 * interval and in-app defaults from an XML resource. fechAndactivate fetches server values and
 * activates them, with completion tied to an Activity. Each getter then reads the active value for
 * one parameter. Before any fetch has been activated, getters return the XML defaults, or the
 * library's static default (false, 0 or an empty string) for keys those defaults lack.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bravalia.qualetec.R;

public class RemoteConfigUtil  {
    /**
     * Shared instance returned by getInstance. It stays null until the first call.
     */
    private static RemoteConfigUtil remoteConfigUtil;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Remote parameter names. Each must match the key defined on the server and in the XML
     * defaults, or its getter silently returns a static default.
     */
    String BANNER_ENABLED="banner_enabled";
    String KUNDALI_PURCHASE="kundali_purchase";
    String FESTIVAL_SALE="offers";
    String MUSIC_ENABLED="music_enabled";
    String DAILYSTATUS_ENABLED="daily_status_enabled";
    String WEATHER_ENABLED="weather_enabled";


    String TOMMORROW_HORO_ENABLED="tommorrow_horo_enabled";
    String POSITION_Music = "position_music";
    String POSITION_Category = "position_category";
    String APP_UPDATE_STATUS = "app_update_status";
    String APP_UPDATE_TYPE = "app_update_type";
    String APP_CURRENT_VERSION = "app_current_version";

    String MORE_APP_LINK = "more_apps_link";
    String CONTEST_STATUS = "contest_status";

    String ADS_POPUP_ENABLE_DISABLE = "ads_popup_enable_disable";
    //Admob
    String GOOGLE_ADS_ID = "google_ads_id";
    String GOOGLE_BANNER_AD_ID = "google_banner_id";
    String GOOGLE_FULL_AD_ID = "google_full_ad_id";
    String GOOGLE_NATIVE_AD_ID = "google_native_ad_id";
    String GOOGLE_HORO_REWARD_AD_ID = "google_horo_reward_ad_id";
    String GOOGLE_KUNDALI_REWARD_AD_ID = "google_kundali_reward_ad_id";

    //facebook
    String FACEBOOK_BANNER_AD_ID = "facebook_banner_ad_id";
    String FACEBOOK_FULL_AD_ID = "facebook_full_ad_id";





    /**
     * Public, so extra wrappers can be created. All of them still use the one
     * FirebaseRemoteConfig.getInstance() object and share its settings.
     */
    public RemoteConfigUtil() {
        Log.e("RemoteConfigUtil","in");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()

                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // Both calls return tasks that are not awaited here.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }
    public static RemoteConfigUtil getInstance(){
        if(remoteConfigUtil!=null){
            return remoteConfigUtil;
        }
        else {
            remoteConfigUtil = new RemoteConfigUtil();
            return remoteConfigUtil;
        }
    }
    /**
     * Fetches and activates in one step. A listener registered with an Activity is removed when
     * that Activity stops, so completion after that is not reported to it.
     */
    public void fechAndactivate(Activity activity) {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, RemoteConfigLogListener.instance);
    }


    /**
     * Overload that wraps the caller's callback in a new RemoteConfigCompleteListener on each
     * call.
     */
    public void fechAndactivate(Activity activity,IRemoteConfigCallBack iRemoteConfigCallBack){
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity,new RemoteConfigCompleteListener(iRemoteConfigCallBack));
    }
    public boolean getAdpopupEnableDisable(){
        return mFirebaseRemoteConfig.getBoolean(ADS_POPUP_ENABLE_DISABLE);
    }
    public int getCategoryPOsition(){
        // Remote numbers are read as long and narrowed to int. A value outside int range wraps
        // around.
        int position = (int)mFirebaseRemoteConfig.getLong(POSITION_Category);
        return position;
    }
    public int getAppCurrentVersion(){
        // Reads a double and truncates it toward zero, so a remote 12.9 yields 12.
        return ((int)mFirebaseRemoteConfig.getDouble(APP_CURRENT_VERSION));
    }
    public boolean getAppUpdateStatus(){
        return mFirebaseRemoteConfig.getBoolean(APP_UPDATE_STATUS);
    }
    public int getAppUpdateType(){
        return ((int)mFirebaseRemoteConfig.getLong(APP_UPDATE_TYPE));
    }
    public boolean getBannerStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(BANNER_ENABLED);
        return status;
    }
    public boolean getContestStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(CONTEST_STATUS);
        return status;
    }
    public boolean getDailystatusStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(DAILYSTATUS_ENABLED);
        return status;
    }
    /**
     * Backed by the "offers" parameter.
     */
    public boolean getDiscountStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(FESTIVAL_SALE);
        return status;
    }
    public String getFACEBOOK_BANNER_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(FACEBOOK_BANNER_AD_ID);
        return ad_id;
    }
    public String getFACEBOOK_FULL_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(FACEBOOK_FULL_AD_ID);
        return ad_id;
    }
    public String getGOOGLE_ADS_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_ADS_ID);
        return ad_id;
    }
    public String getGOOGLE_BANNER_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_BANNER_AD_ID);
        return ad_id;
    }
    public String getGOOGLE_FULL_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_FULL_AD_ID);
        return ad_id;
    }
    public String getGOOGLE_HORO_REWARD_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_HORO_REWARD_AD_ID);
        return ad_id;
    }
    public String getGOOGLE_KUNDALI_REWARD_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_KUNDALI_REWARD_AD_ID);
        return ad_id;
    }
    public String getGOOGLE_NATIVE_AD_ID(){
        String ad_id = mFirebaseRemoteConfig.getString(GOOGLE_NATIVE_AD_ID);
        return ad_id;
    }
    public boolean getKundaliStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(KUNDALI_PURCHASE);
        return status;
    }
    /**
     * Whether the kundali PDF is sold at its discounted price (the discount product).
     */
    public boolean getKundaliPDFDiscountStatus(){
        // Reads a literal key that has no constant above, so the string must match the server
        // parameter exactly. getShopBannerStatus below works the same way.
        return mFirebaseRemoteConfig.getBoolean("kundali_pdf_discount");
    }
    /**
     * Whether the shop shows its banner slider.
     */
    public boolean getShopBannerStatus(){
        return mFirebaseRemoteConfig.getBoolean("shop_banner_enabled");
    }
    public boolean getWeatherStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(WEATHER_ENABLED);
        return status;
    }
    public boolean getMusicStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(MUSIC_ENABLED);
        return status;
    }
    public String getMoreAppLink(){
        String link = mFirebaseRemoteConfig.getString(MORE_APP_LINK);
        return link;
    }

    public int getMusicPOsition(){
        int position = (int)mFirebaseRemoteConfig.getLong(POSITION_Music);
        return position;
    }

    public boolean grtTommorrowHoroStatus(){
        boolean status = mFirebaseRemoteConfig.getBoolean(TOMMORROW_HORO_ENABLED);
        return status;
    }

    /**
     * Implemented by callers of the two-argument fechAndactivate and handed to
     * RemoteConfigCompleteListener.
     */
    public interface IRemoteConfigCallBack{
        void remote_config_updated();
        void remote_config_failed();
    }
}
