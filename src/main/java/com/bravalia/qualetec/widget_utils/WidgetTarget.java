/*
 * Pairs an AppWidgetManager with this provider's ComponentName, so WidgetUpdateObserver can find
 * and redraw every widget instance.
 */
package com.bravalia.qualetec.widget_utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public final class WidgetTarget{

    public final AppWidgetManager manager;

    public final ComponentName component;

    public WidgetTarget(AppWidgetManager manager, ComponentName component) {
        this.manager = manager;
        this.component = component;

    }
}
