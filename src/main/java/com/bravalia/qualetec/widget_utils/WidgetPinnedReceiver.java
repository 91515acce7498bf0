package com.bravalia.qualetec.widget_utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

/**
 * Called back by the launcher once the user has accepted to pin the panchang widget
 * (WidgetBottomSheetTutorial): records that the widget is on the home screen.
 */
public class WidgetPinnedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.debug("widget_provider", "widget pinned");
        PreferenceUtills.getInstance(context).setWidgetAlreadyAdded(true);
    }
}
