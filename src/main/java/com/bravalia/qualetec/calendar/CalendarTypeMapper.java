package com.bravalia.qualetec.calendar;

import com.bravalia.qualetec.R;

import java.util.Locale;

/**
 * Sorts festivals, holidays and fasts into kinds by their titles, and gives each kind its icon.
 * A holiday's category indexes holidayIcons (and categoryIcons); a fast's symbol indexes
 * fastingIcons.
 */
public class CalendarTypeMapper {

    public static final int CATEGORY_FESTIVAL = 0;
    public static final int CATEGORY_JAYANTI = 1;
    public static final int CATEGORY_SANKRANTI = 2;
    public static final int CATEGORY_NATIONAL = 3;

    public static final int[] holidayIcons = {
            R.drawable.ic_holiday_festival,
            R.drawable.ic_holiday_jayanti,
            R.drawable.ic_holiday_sankranti,
            R.drawable.ic_holiday_national
    };

    public static final Integer[] categoryIcons = {
            R.drawable.ic_holiday_festival,
            R.drawable.ic_holiday_jayanti,
            R.drawable.ic_holiday_sankranti,
            R.drawable.ic_holiday_national
    };

    public static final int[] fastingIcons = {
            R.drawable.ic_fasting_ekadashi,
            R.drawable.ic_fasting_purnima,
            R.drawable.ic_fasting_amavasya,
            R.drawable.ic_fasting_chaturthi,
            R.drawable.ic_fasting_vrat
    };

    private static final String[] NATIONAL = {"republic", "independence", "gandhi", "labour", "christmas", "new year"};

    /**
     * The holiday category of a title, e.g. "Ram Navami" is a festival and "Mahavir Jayanti" a
     * jayanti.
     */
    public static int getCategory(String title) {
        String text = title == null ? "" : title.toLowerCase(Locale.ENGLISH);
        if (text.contains("jayanti")) {
            return CATEGORY_JAYANTI;
        }
        if (text.contains("sankranti") || text.contains("pongal")) {
            return CATEGORY_SANKRANTI;
        }
        for (String word : NATIONAL) {
            if (text.contains(word)) {
                return CATEGORY_NATIONAL;
            }
        }
        return CATEGORY_FESTIVAL;
    }

    /**
     * The category of a festival named in the day view.
     */
    public static int getType(String festival) {
        return getCategory(festival);
    }

    /**
     * The fastingIcons index of a fast's title.
     */
    private static int getFastingSymbol(String title) {
        String text = title == null ? "" : title.toLowerCase(Locale.ENGLISH);
        if (text.contains("ekadashi")) {
            return 0;
        }
        if (text.contains("purnima")) {
            return 1;
        }
        if (text.contains("amavasya")) {
            return 2;
        }
        if (text.contains("chaturthi")) {
            return 3;
        }
        return 4;
    }

    /**
     * The symbol stored with a fast (EntityFasting.icon): its index in fastingIcons.
     */
    public static int getFastingIcon(String title) {
        return getFastingSymbol(title);
    }

    /**
     * The symbol stored with a local holiday (EntityHolidayLocal.icon): its index in holidayIcons.
     */
    public static int getHolidayIcon(String title) {
        return getCategory(title);
    }
}
