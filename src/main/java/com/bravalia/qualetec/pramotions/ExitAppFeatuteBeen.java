/*
 * Holds the description, accept-button label and icon for one promoted feature, filled from string
 * and drawable resources by a static factory keyed on an integer id, with a getter and setter for
 * each field.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bravalia.qualetec.R;

public class ExitAppFeatuteBeen {

    String description;
    String accept_button;
    Drawable icon;

    /**
     * Maps appId 1, 2 and 3 to fixed resource sets, resolved through the given activity, and ids 2
     * and 3 share the same accept-button string. Any other id, such as 0 or 4, falls to the
     * default case and returns an instance whose three fields are all null, so callers need to
     * check them before use.
     */
    public static ExitAppFeatuteBeen getExitFeeatureBeen(int appId, Activity ctx) {
        ExitAppFeatuteBeen object = new ExitAppFeatuteBeen();
        switch (appId) {
            case 1:
                object.description =ctx.getString(R.string.music_info_for_exit_pramotion);
                object.icon = ctx.getDrawable(R.drawable.ic_music);
                object.accept_button =ctx.getString(R.string.now_play);
                break;
            case 2:
                object.description =ctx.getString(R.string.panchang_info_for_exit_pramotion);
                object.icon = ctx.getResources().getDrawable(R.drawable.ic_panchang);
                object.accept_button = ctx.getString(R.string.now_visit);
                break;
            case 3:
                object.description = ctx.getString(R.string.calendar_info_for_exit_pramotion);
                object.icon = ctx.getResources().getDrawable(R.drawable.ic_calendar_white);
                object.accept_button = ctx.getString(R.string.now_visit);
                break;
            default:
                break;
        }

        return object;
    }

    public ExitAppFeatuteBeen() {
    }

    public String getAccept_button() {
        return accept_button;
    }

    public void setAccept_button(String accept_button) {
        this.accept_button = accept_button;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
