package com.bravalia.qualetec.Utilis;

import com.bravalia.qualetec.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The moon icon of a day: its phase from the mean synodic month, counted from a known new moon.
 */
public class PanchangUtils {
    private static final double SYNODIC_MONTH_DAYS = 29.530588853;
    /** New moon of 6 January 2000, 18:14 UTC. */
    private static final long REFERENCE_NEW_MOON_MILLIS;
    private static final int[] PHASE_ICONS = {R.drawable.moon_phase_0, R.drawable.moon_phase_1,
            R.drawable.moon_phase_2, R.drawable.moon_phase_3, R.drawable.moon_phase_4,
            R.drawable.moon_phase_5, R.drawable.moon_phase_6, R.drawable.moon_phase_7};

    static {
        Calendar newMoon = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        newMoon.clear();
        newMoon.set(2000, Calendar.JANUARY, 6, 18, 14);
        REFERENCE_NEW_MOON_MILLIS = newMoon.getTimeInMillis();
    }

    /** Phase 0 is the new moon, 4 the full moon; the others are the waxing and waning steps. */
    private static int getMoonPhase(Calendar calendar) {
        double days = (calendar.getTimeInMillis() - REFERENCE_NEW_MOON_MILLIS) / 86400000d;
        double age = ((days % SYNODIC_MONTH_DAYS) + SYNODIC_MONTH_DAYS) % SYNODIC_MONTH_DAYS;
        return (int) Math.floor(age / SYNODIC_MONTH_DAYS * 8 + 0.5) % 8;
    }

    public static int setPanchangIcon(Calendar calendar) {
        return PHASE_ICONS[getMoonPhase(calendar)];
    }
}
