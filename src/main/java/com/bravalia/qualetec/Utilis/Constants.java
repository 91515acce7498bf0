/*
 * Holds app-wide constants: integer codes for share modes, screen types, notification ids and
 * types, holiday and horoscope kinds, plus string keys, date and time patterns and ad counts. The
 * static initializer runs once, at class initialization, and builds three lookup tables keyed by
 * the same ten two-letter language codes that ILanguageType lists. Each table is wrapped
 * read-only. The nested interfaces group related values, and the lunar-day interface gathers
 * native-script and Latin spellings into arrays so one membership test can match a name in any
 * supported language.
 */
package com.bravalia.qualetec.Utilis;

import androidx.annotation.Keep;

import com.bravalia.qualetec.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constants {
    /**
     * The two language codes differ only by value, 0 for the default and 1 for the selected
     * language, so callers must compare against these constants rather than assume any ordering.
     */
    public static final int DEFAULT_LANGUAGE = 0;
    public static final int SELECTED_LANGUAGE = 1;
    /**
     * All three ad priority tags hold the same string, so a comparison against any one of them
     * matches the other two as well.
     */
    public static final String fullAd_prority_tag = "Google";
    public static final String banner_Ad_prority_tag = "Google";
    public static final String reward_priority_tag = "Google";
    /**
     * Share codes run from 0 to 2, and 0 is the WhatsApp code rather than the plain share, so a
     * zero-initialised int means that mode.
     */
    public static final int NORMAL_SHARE = 1;
    public static final int FACE_BOOK_SHARE = 2;
    public static final int WHATS_APP_SHARE = 0;
    /**
     * The screen type codes run from 1 to 4 with no 0, so an unset int field never matches a real
     * type.
     */
    public static final int FRAGMENT_TYPE_HOLIDAY = 1;
    public static final int FRAGMENT_TYPE_FESTIVAL = 2;
    public static final int FRAGMENT_TYPE_PANCHANG = 3;
    public static final int FRAGMENT_TYPE_HOROSCOPE = 4;
    public static final boolean STATUS_ENGLISH_TO_LOCAL = false;
    /**
     * This key holds the same text as NOTIFICATION_TYPE, so storing both in one key-value
     * container would make them overwrite each other.
     */
    public static final String FRAGMENT_TYPE = "type";
    /**
     * The ids 0 to 5, 233 and 123 are all distinct values, so no two of these constants collide
     * when used as identifiers.
     */
    public static final int HOROSCOPE_NOTIFICATION_ID = 4;
    public static final int PANCHANG_NOTIFICATION_ID = 3;
    public static final int FESTIVAL_NOTIFICATION_ID = 1;
    public static final int FASTING_NOTIFICATION_ID = 0;
    public static final int HOLIDAY_NOTIFICATION_ID = 2;
    public static final int CALENDAR_NOTIFICATION_ID = 5;
    public static final int TODAY_HOLIDAY_NOTIFICATION_ID = 233;
    public static final int TODAYFESTIVAL_NOTIFICATION_ID = 123;
    public static final String NOTIFICATION_TYPE2 = "type2";
    /**
     * DAY_WEEK_ORDER_ARRAY and DAY_LIST both hold "Day", and the two night keys both hold "Night",
     * so either name reads and writes the same entry.
     */
    public static final String DAY_KEYS_ARRAY = "KeysDay";
    public static final String DAY_WEEK_ORDER_ARRAY = "Day";
    public static final String WAETHER_PREF = "weather";
    public static final String NIGHT_KEYS_ARRAY = "KeysNight";
    public static final String NIGHT_WEEK_ORDER_ARRAY = "Night";

    public static final String NOTIFICATION_TYPE = "type";
    public static final String NOTIFICATION_NAME = "name";
    public static final String DAY_LIST = "Day";
    public static final String NIGHT_LIST = "Night";
    public static final int NUMBER_OF_DAYS_IN_WEEK = 7;

    public static final String INOTIFICATION_SHARED_PREF = "notification_shared_pref";
    public static final String SHUB_TUTORIAL = "shub";
    public static final String DAILY_STATUS_LAYOUT="dailyStatuslayout";
    /**
     * CALENDRA_TUTORIAL further down holds this same string, so both names refer to one stored
     * flag.
     */
    public static final String CALENDAR_TUTORIAL = "calendar";
    public static final String FESTIVAL_TUTORIAL = "festival";
    public static final String HOROSCOPE_TUTORIAL = "horoscope";
    public static final String MUSIC_TUTORIAL = "music";
    public static final String EVENTS_TUTORIAL = "events";
    public static final String NOTES_TUTORIAL = "notes";
    public static final String DAILYSTATUS_TUTORIAL = "dailystatus";

    public static final String MUSIC_TYPE_SHLOKA="shlokas";
    public static final String MUSIC_TYPE_MANTRAS="mantras";
    public static final String MUSIC_TYPE_BHAJANA="bhajans";
    /**
     * A 24-hour pattern, so a quarter past two in the afternoon formats as 14:15, while
     * TIME_FORMAT below gives 02:15 PM for the same moment.
     */
    public static final String TIME_FORMAT_24 = "HH:mm";
    public static final String DATE_FORMAT_PANCHANG = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DAsh="dd-MMMM-yyyy";
    public static final String DD_MMM_YYYY = "dd MMM yyyy";
    public static final String ServerDate = "Date";
    /**
     * The trailing EEEE adds the full weekday name after the day, full month name and year.
     */
    public static final String PANVCHANG_DATE_FORMAT = "dd MMMM yyyy EEEE";
    public static final String ADRESS = "address";
    public static final String DD_MM_YYYY = "dd-MM-yyyy";
    public static final String DAY_MONTH_FORMAT = "dd MMM";

    public static final String CALENDRA_TUTORIAL = "calendar";
    public static final String PANCHANG_SUB_BEEN = "panchangSubBeen";
    public static final String PANCHANG_SUB_BEEN_TITLE = "panchangSubBeenTitle";
    public static final String PANCHANG_SUB_BEEN_TYPE = "panchangSubBeentype";

    public static final String YEAR_FORMAT = "yyyy";

    public static final String MONTH_FORMAT = "MMMM";
    public static final String MONTH_YEAR_FORMAT = "MMM yyyy";
    public static final String MUSIC_LAYOUT = "musicLayout";
    /**
     * The two reward request codes are 1 and 0, and they must stay different so a result can be
     * told apart from the request that caused it.
     */
    public static final int KUNDALI_REWARD_AD_REQUEST = 1;
    public static final int HORO_REWARD_AD_REQUEST = 0;
    public static final String MUSIC_LAYOUT_AD_COUNT = "musicLayoutAdCount";
    /**
     * These counts are plain thresholds with no shown relation between them; changing one does not
     * adjust any other.
     */
    public static final int MANTRA_OPEN_AD_COUNT = 15;
    public static final int MANTRA_FULL_AD_COUNT = 6;
    public static final String NOTIFICATION_CATEGORY = "category";

    public static final int AD_COUNT_4 = 4;
    public static final int AD_COUNT_6 = 6;
    public static final int AD_COUNT_8 = 8;
    public static final String INSTALL_DATE = "instalDate";
    public static final String ONLY_PUSH_MODE="ONLY_PUSH_MODE";
    public static final String REPLACE_MODE="REPLACE_MODE";

    public static final String NOTIFICATION_FROM = "notificationFrom";
    public static final String NOTIFICATION_FROM_PUSH = "push";
    public static final String NOTIFICATION_FROM_LOCAL = "local";
    public static final String NAME_OF_THE_GOD="god";
    public static final String MONTH_FORMAT_SHORT = "MM";


    public static final String TIME_FORMAT = "hh:mm a";
    public static final int PRAMOTION_AD_COUNT = 4;

    /**
     * Both patterns are identical, and the Z is quoted, so java.text.SimpleDateFormat treats it as
     * literal text: parsing ignores it as an offset and the formatter's own time zone decides the
     * instant.
     */
    public static final String FULL_DAY_FOR_API = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String CONTAST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final boolean NATIVE_AD_STATUS_TRUE = true;
    public static final boolean NATIVE_AD_STATUS_FALSE = false;
    public static final String MOREAPPS_LINK = "https://play.google.com/store/apps/developer?id=Example+Developer";
    /**
     * The running state is stored as "current", not "running", so string comparisons must use this
     * constant.
     */
    public static final String CONTEST_PAST = "past";
    public static final String CONTEST_UPCOMING = "upcoming";
    public static final String CONTEST_RUNNING = "current";
    // Digit glyphs 0-9 keyed by language code
    public static final Map<String, String[]> LOCAL_NUMBERS_LIST;
    /**
     * Facebook page addresses keyed by the same language codes as the digit table.
     */
    public static final Map<String, String> I_FB_LINKS;
    /**
     * Each language's own name written in its own script, keyed by language code.
     */
    public static final Map<String, String> I_LANGUAGE_TRASNLATION;

    static {

        // Each array has exactly ten entries ordered from zero to nine, so a digit's value is its
        // index: converting "12" for "hi" takes element 1 and then element 2 of that array.
        final Map<String, String[]> aMap = new HashMap<>();
        aMap.put("en", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        aMap.put("bn", new String[]{"০", "১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯"});
        aMap.put("gu", new String[]{"૦", "૧", "૨", "૩", "૪", "૫", "૬", "૭", "૮", "૯"});
        aMap.put("hi", new String[]{"०", "१", "२", "३", "४", "५", "६", "७", "८", "९"});
        aMap.put("kn", new String[]{"೦", "೧", "೨", "೩", "೪", "೫", "೬", "೭", "೮", "೯"});
        // Marathi reuses the same Devanagari glyphs as Hindi.
        aMap.put("mr", new String[]{"०", "१", "२", "३", "४", "५", "६", "७", "८", "९"});
        aMap.put("ml", new String[]{"൦", "൧", "൨", "൩", "൪", "൫", "൬", "൭", "൮", "൯"});
        // The Odia entry holds ASCII digits, identical to English, so converting through it leaves
        // digits unchanged.
        aMap.put("or", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        aMap.put("te", new String[]{"౦", "౧", "౨", "౩", "౪", "౫", "౬", "౭", "౮", "౯"});
        aMap.put("ta", new String[]{"\u0be6", "\u0be7", "\u0be8", "\u0be9", "\u0bea", "\u0beb", "\u0bec", "\u0bed", "\u0bee", "\u0bef"});

        // The unmodifiable wrapper makes put and remove throw UnsupportedOperationException, and
        // get returns null for any code not listed; the String arrays stored as values can still
        // be written element by element.
        LOCAL_NUMBERS_LIST = Collections.unmodifiableMap(aMap);


        Map<String, String> btMap = new HashMap<>();
        btMap.put("en", "https://www.facebook.com/example-page-en/");
        btMap.put("bn", "https://www.facebook.com/example-page-bn/");
        btMap.put("gu", "https://www.facebook.com/example-page-gu/");
        btMap.put("hi", "https://www.facebook.com/example-page-hi/");
        btMap.put("kn", "https://www.facebook.com/example-page-kn/");
        btMap.put("mr", "https://www.facebook.com/example-page-mr/");
        btMap.put("ml", "https://www.facebook.com/example-page-ml/");
        btMap.put("or", "https://www.facebook.com/example-page-or/");
        btMap.put("te", "https://www.facebook.com/example-page-te/");
        btMap.put("ta", "https://www.facebook.com/example-page-ta/");

        I_FB_LINKS = Collections.unmodifiableMap(btMap);

        // The language names are keyed by the same ten codes, so any code valid in one of the
        // three maps is valid in the others.
        Map<String, String> lanMap = new HashMap<>();
        lanMap.put("en", "English");
        lanMap.put("bn", "বাংলা");
        lanMap.put("gu", "ગુજરતી");
        lanMap.put("hi", "हिन्दी");
        lanMap.put("kn", "ಕನ್ನಡ");
        lanMap.put("mr", "मराठी");
        lanMap.put("ml", "മലയാളം");
        lanMap.put("or", "ଓଡିଆ");
        lanMap.put("te", "తెలుగు");
        lanMap.put("ta", "தமிழ்");


        I_LANGUAGE_TRASNLATION = Collections.unmodifiableMap(lanMap);
    }

    /**
     * Interface fields are implicitly public static final. These type codes are not the
     * notification ids above: panchang is 4 here but 3 as an id, and horoscope is the reverse.
     */
    public interface INotificationType {
        int FESTIVAL_NOTIFICATION_TYPE = 1;
        int HOLIDAY_NOTIFICATION_TYPE = 2;
        int PANCHANG_NOTIFICATION_TYPE = 4;
        int HOROSCOPE_NOTIFICATION_TYPE = 3;
        int GRID_NOTIFICATION_TYPE = 5;
        int MUSIC_NOTIFICATION_TYPE = 6;
        int STATUS_NOTIFICATION_TYPE = 7;
        int SELECTRASHI_NOTIFICATION_TYPE = 9;
        int MUHURUTH_NOTIFICATION_TYPE = 8;
    }

    /**
     * Holiday kinds start at 0, unlike the notification and horoscope types, which start at 1.
     */
    public interface IHolidayType {
        int HINDHU_HOLIDAY_TYPE = 0;
        int MUSLIM_HOLIDAY_TYPE = 1;
        int CHRIST_HOLIDAY_TYPE = 2;
        int GOV_HOLIDAY_TYPE = 3;

    }



    /**
     * Horoscope periods run 1 to 4, with the tomorrow type added last as 4 rather than placed next
     * to daily.
     */
    public interface IHoroscopeType {
        int DAILY_HOROSCOPE_TYPE = 1;
        int MONTHLY_HOROSCOPE_TYPE = 2;
        int YEARLY_HOROSCOPE_TYPE = 3;
        int TOMMORROW_HOROSCOPE_TYPE = 4;
    }

    /**
     * Each chogadiya name comes in three forms: the _G value in Gujarati script, the _H value in
     * Devanagari and a Latin spelling, so a match has to try all three.
     */
    public interface IChogadiyaType {
        String AMRUTH_G = "અમૃત";
        String AMRUTH_H = "अमृत";
        String AMRUTH = "Amruth";
        String LABH_G = "લાભ";
        String LABH_H = "लाभ";
        String LABH = "Labh";
        String SHUB_G = "શુભ";
        String SHUB_H = "शुभ";
        String SHUB = "Shubh";
        String KHAAL_G = "કાળ";
        String KHAAL_H = "काल";
        String KHAAL = "Kal";
        String ROGH_G = "રોગ";
        String ROGH_H = "रोग";
        String ROGH = "Rog";
        String UDHVAG_G = "ઉદ્વેગ";
        String UDHVAG_H = "उद्वेग";
        String UDHVAG = "Udveg";
        String CHAR_G = "ચલ";
        String CHAR_H = "चर";
        String CHAR = "Chal";
    }

    /**
     * The values are not in ascending order: YEAR_3 is the earliest of the three.
     */
    public interface IYearType {
        int YEAR_1 = 2021;
        int YEAR_2 = 2022;
        int YEAR_3 = 2020;
    }

    /**
     * The androidx Keep annotation stops code shrinking from removing or renaming this interface.
     * APP_LANGUAGE equals ENGLISH, and every code here is a key in the three maps above.
     */
    @Keep
    public interface ILanguageType {
        String APP_LANGUAGE="en";
        String ENGLISH = "en";
        String BENGALI = "bn";
        String GUJARATI = "gu";
        String HINDI = "hi";
        String KANNADA = "kn";
        String MALAYALAM = "ml";
        String MARATHI = "mr";
        String ODIA = "or";
        String TELUGU = "te";
        String TAMIL = "ta";
    }

    /**
     * Each constant's value equals its ordinal, 0 for Mesha through 11 for Meena, so value() can
     * index arrays of length twelve directly.
     */
    public enum Rashi {
        Mesha(0), Vrishabha(1), Mithuna(2), Karkataka(3), Simha(4), Kanya(5), Thula(6), Vrishchika(7), Dhanu(8),
        Makara(9), Kumba(10), Meena(11);
        private final int value;

        Rashi(int i) {
            value = i;
        }

        public int value() {
            return value;
        }
    }
    public interface homeActivity{
        /**
         * A fixed count of three with no shown link to any list size.
         */
        int cardListsize=3;
    }
    public interface horoscope{
        /**
         * rashiSize matches the twelve Rashi constants and the twelve drawables, and
         * rashiStartValue 0 is Mesha's value; for example Simha's value 4 selects sign_five, the
         * fifth drawable.
         */
        int rashiSize=12;
        int rashiStartValue=0;
        int rashiDrawables[]={
                R.drawable.sign_one,
                R.drawable.sign_two,
                R.drawable.sign_three,
                R.drawable.sign_four,
                R.drawable.sign_five,
                R.drawable.sign_six,
                R.drawable.sign_seven,
                R.drawable.sign_eight,
                R.drawable.sign_nine,
                R.drawable.sign_ten,
                R.drawable.sign_eleven,
                R.drawable.sign_twelve
        };
    }
    /**
     * The lunar-day names are kept in native script and in Latin spellings, then grouped so an
     * exact, case-sensitive membership test recognises the day whatever language produced the
     * text.
     */
    public static interface ILocalThithisForColorCode {
        String AMAVASYA = "Amavasya";
        String AMAVASYA_BN = "অমাবস্যা";
        String AMAVASYA_GU = "અમાસ";
        String AMAVASYA_HI = "अमावस्या";
        String AMAVASYA_KN = "ಅಮಾವಾಸ್ಯೆ";
        String AMAVASYA_ML = "അമാവാസി";
        String AMAVASYA_MR = "अमावस्या";
        String AMAVASYA_OR = "\u0b05\u0b2e\u0b3e\u0b2c\u0b3e\u0b38\u0b4d\u0b5f\u0b3e";
        String AMAVASYA_TA = "அமாவாசை";
        String AMAVASYA_TU = "అమావాస్య";

        String AMAVASYA_BN_ENGLISH = "Amabasya";
        String AMAVASYA_GU_ENGLISH = "Amas";
        String AMAVASYA_HI_ENGLISH = "Amavasya";
        String AMAVASYA_KN_ENGLISH = "Amavasya";
        String AMAVASYA_ML_ENGLISH = "Amavasi";
        String AMAVASYA_MR_ENGLISH = "Amavasya";
        String AMAVASYA_OR_ENGLISH = "Amabasya";
        String AMAVASYA_TA_ENGLISH = "Amavasai";
        String AMAVASYA_TU_ENGLISH = "Amavasya";

        String HUNNIMAY = "Purnima";
        String HUNNIMAY_BN = "পূর্ণিমা";
        String HUNNIMAY_GU = "પૂનમ";
        String HUNNIMAY_HI = "पूर्णिमा";
        String HUNNIMAY_KN = "ಹುಣ್ಣಿಮೆ";
        String HUNNIMAY_ML = "\u0d2a\u0d4c\u0d7c\u0d23\u0d2e\u0d3f";
        String HUNNIMAY_MR = "पौर्णिमा";
        String HUNNIMAY_OR = "\u0b2a\u0b42\u0b30\u0b4d\u0b23\u0b4d\u0b23\u0b3f\u0b2e\u0b3e";
        String HUNNIMAY_TA = "\u0baa\u0bcc\u0bb0\u0bcd\u0ba3\u0bae\u0bbf";
        String HUNNIMAY_TU = "\u0c2a\u0c4c\u0c30\u0c4d\u0c23\u0c2e\u0c3f";


        String HUNNIMAY_BN_ENGLISH = "Purnima";
        String HUNNIMAY_GU_ENGLISH = "Punam";
        String HUNNIMAY_HI_ENGLISH = "Purnima";
        String HUNNIMAY_KN_ENGLISH = "Hunnime";
        String HUNNIMAY_ML_ENGLISH = "Pournami";
        String HUNNIMAY_MR_ENGLISH = "Purnima";
        String HUNNIMAY_OR_ENGLISH = "Purnima";
        String HUNNIMAY_TA_ENGLISH = "Pournami";
        String HUNNIMAY_TU_ENGLISH = "Pournami";


        /**
         * The array has 13 entries, but every Latin spelling in the group still matches by value:
         * Marathi, Kannada, Telugu and Hindi Latin forms equal "Amavasya", and Odia equals the
         * Bengali "Amabasya".
         */
        String[] THITHI_AMAVASYA=new String[]{
                AMAVASYA,
                AMAVASYA_BN,
                AMAVASYA_BN_ENGLISH,

                AMAVASYA_GU,
                AMAVASYA_GU_ENGLISH,

                AMAVASYA_HI,

                AMAVASYA_KN,

                AMAVASYA_ML,
                AMAVASYA_ML_ENGLISH,

                AMAVASYA_OR,

                AMAVASYA_TA,
                AMAVASYA_TA_ENGLISH,

                AMAVASYA_TU
        };
        /**
         * Arrays.asList gives a fixed-size list backed by the array: add and remove throw, and any
         * write into the array shows through the list.
         */
        List<String> THITHI_AMAVASYA_LIST = Arrays.asList(THITHI_AMAVASYA);

        /**
         * Also 13 entries; the Latin spellings omitted by name are covered by value, since the
         * Bengali, Hindi, Marathi and Odia forms equal "Purnima" and the Tamil and Telugu forms
         * equal the Malayalam "Pournami".
         */
        String[] THITHI_POURNIMA=new String[]{
                HUNNIMAY,
                HUNNIMAY_BN,

                HUNNIMAY_GU,
                HUNNIMAY_GU_ENGLISH,

                HUNNIMAY_HI,

                HUNNIMAY_KN,
                HUNNIMAY_KN_ENGLISH,

                HUNNIMAY_ML,
                HUNNIMAY_ML_ENGLISH,

                HUNNIMAY_MR,

                HUNNIMAY_TA,

                HUNNIMAY_TU,

                HUNNIMAY_OR
        };

        /**
         * This list shares its backing array in the same way, so the same fixed-size rules apply.
         */
        List<String> THITHI_POURNIMA_LIST = Arrays.asList(THITHI_POURNIMA);


        String EKADASHI = "Ekadashi";
        String EKADASHI_BN = "একাদশী";
        String EKADASHI_GU = "અગિયારશ";
        String EKADASHI_HI = "एकादशी";
        String EKADASHI_KN = "\u0c8f\u0c95\u0cbe\u0ca6\u0cb6\u0cbf\u0cd5";
        String EKADASHI_ML = "ഏകാദശി";
        String EKADASHI_MR = "एकादशी";
        String EKADASHI_TU = "ఏకాదశి";
        String EKADASHI_TA = "ஏகாதசி";

        String EKADASHI_BN_ENGLISH = "Ekadashi";
        String EKADASHI_GU_ENGLISH = "Agiyaras";
        String EKADASHI_HI_ENGLISH = "Ekadashi";
        String EKADASHI_KN_ENGLISH = "Ekadashi";
        String EKADASHI_ML_ENGLISH = "Ekadasi";
        String EKADASHI_MR_ENGLISH = "Ekadashi";
        String EKADASHI_TE_ENGLISH = "Ekadasi";
        String EKADASHI_TA_ENGLISH = "Egadashi";

        /**
         * All seventeen Ekadashi constants are listed, including Latin spellings that repeat
         * "Ekadashi"; the repeats do not affect a membership test.
         */
        String[] THITHI_EKADASHI=new String[]{
                EKADASHI,
                EKADASHI_BN,
                EKADASHI_BN_ENGLISH,
                EKADASHI_GU,
                EKADASHI_GU_ENGLISH,
                EKADASHI_HI,
                EKADASHI_HI_ENGLISH,
                EKADASHI_KN,
                EKADASHI_KN_ENGLISH,
                EKADASHI_ML,
                EKADASHI_ML_ENGLISH,
                EKADASHI_MR,
                EKADASHI_MR_ENGLISH,
                EKADASHI_TA,
                EKADASHI_TA_ENGLISH,
                EKADASHI_TU,
                EKADASHI_TE_ENGLISH
        };

    }

}
