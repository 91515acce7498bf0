/*
 * Thin wrapper over the walkthrough library: WalkthroughPrefs remembers which screens were shown
 * and the current step, and WalkthroughHelper draws the overlay and reports steps to the given
 * TutorialListener.
 */
package com.bravalia.qualetec;

import android.app.Activity;
import android.view.View;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.walkthrough.TutorialListener;
import com.bravalia.walkthrough.WalkthroughHelper;
import com.bravalia.walkthrough.WalkthroughPrefs;

import java.util.Calendar;

public class TutorialHelper {

    WalkthroughHelper overlay;
    WalkthroughPrefs prefs;

    public TutorialHelper(Activity activity, TutorialListener listener) {
        prefs = new WalkthroughPrefs(activity);
        overlay = new WalkthroughHelper(activity,listener);
    }

    public boolean isShown(String screenName) {
        return prefs.isShown(screenName);
    }

    public int getCurrentStep() {

        return prefs.getDay();
    }

    public void saveStep(int step){
        // Besides the step, today's date is saved as "yyyy-MM-dd" in the app's preferences.
        PreferenceUtills.getInstance(CalendarApplication.b()).setTutorialDate(Utils.getStringByCalendar(Calendar.getInstance(),"yyyy-MM-dd"));
        prefs.setDay(step);
    }

    public void showOverlay(Activity activity,View view,int border, int b, String text, int maskId){
        // border and b are passed to showIfNeeded in the opposite order from this method's
        // parameters.
        overlay.showIfNeeded(text,view,activity, b, border, maskId);
    }

}
