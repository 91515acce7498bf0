package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.CalendarApplication;
import com.bravalia.qualetec.R;

import java.util.Map;

/**
 * Display helpers: digits in the app's language, chogadiya colours, tab highlighting and the
 * screen-shot share.
 */
public class UiUtils {
    private static final String GOOD_CHOGADIYA = "#2E7D32";
    private static final String NEUTRAL_CHOGADIYA = "#1565C0";
    private static final String BAD_CHOGADIYA = "#C62828";

    /** Digits of any of the app's languages become ASCII digits. */
    public static String changeLocalToEnglishNumber(String text) {
        if (text == null) {
            return null;
        }
        for (Map.Entry<String, String[]> language : Constants.LOCAL_NUMBERS_LIST.entrySet()) {
            String[] digits = language.getValue();
            for (int digit = 0; digit < digits.length; digit++) {
                text = text.replace(digits[digit], String.valueOf(digit));
            }
        }
        return text;
    }

    /** ASCII digits become the digits of the persisted language. */
    public static String changeEnglishTolocal(String text) {
        String[] digits = Constants.LOCAL_NUMBERS_LIST.get(
                LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
        if (text == null || digits == null) {
            return text;
        }
        StringBuilder local = new StringBuilder();
        for (char c : text.toCharArray()) {
            local.append(c >= '0' && c <= '9' ? digits[c - '0'] : String.valueOf(c));
        }
        return local.toString();
    }

    /** Amrit, Labh and Shubh are good periods, Chal is neutral, Kaal, Rog and Udveg are bad. */
    public static String getChogaColorCode(String type) {
        if (type == null) {
            return NEUTRAL_CHOGADIYA;
        }
        String name = type.trim();
        if (Utils.checkVaueContainsInArray(name, new String[]{Constants.IChogadiyaType.AMRUTH, Constants.IChogadiyaType.AMRUTH_G,
                Constants.IChogadiyaType.AMRUTH_H, Constants.IChogadiyaType.LABH, Constants.IChogadiyaType.LABH_G,
                Constants.IChogadiyaType.LABH_H, Constants.IChogadiyaType.SHUB, Constants.IChogadiyaType.SHUB_G,
                Constants.IChogadiyaType.SHUB_H})) {
            return GOOD_CHOGADIYA;
        }
        if (Utils.checkVaueContainsInArray(name, new String[]{Constants.IChogadiyaType.KHAAL, Constants.IChogadiyaType.KHAAL_H,
                Constants.IChogadiyaType.KHAAL_G, Constants.IChogadiyaType.ROGH, Constants.IChogadiyaType.ROGH_G,
                Constants.IChogadiyaType.ROGH_H, Constants.IChogadiyaType.UDHVAG, Constants.IChogadiyaType.UDHVAG_G,
                Constants.IChogadiyaType.UDHVAG_H})) {
            return BAD_CHOGADIYA;
        }
        return NEUTRAL_CHOGADIYA;
    }

    /** The first tab is marked as the chosen one, the others as not chosen. */
    public static void highlateDrawble(TextView selected, TextView... others) {
        selected.setBackgroundColor(ContextCompat.getColor(selected.getContext(), R.color.colorPrimary));
        selected.setTextColor(Color.WHITE);
        for (TextView other : others) {
            other.setBackgroundColor(Color.TRANSPARENT);
            other.setTextColor(ContextCompat.getColor(other.getContext(), R.color.colorPrimary));
        }
    }

    /** Draws the activity's screen into an image and hands it to the share sheet. */
    public static void takeScreenShotDisplayAndShare(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Utils.shareLink(activity, activity.getString(R.string.app_name), bitmap);
    }
}
