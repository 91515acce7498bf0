/*
 * Base binding for the main screen. It exposes the drawer, the navigation view and the included
 * content binding as public views, and stores six variables that subclasses set and forward. Only
 * the month item and the selected item have getters; the other variables stay protected.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.panchang.PanchangBeen;

public abstract class MainBaseBinding extends ViewDataBinding {

    /**
     * Included binding that receives the forwarded variables; its type ties this screen to
     * PanchangBinding's setters.
     */
    public final PanchangBinding contentLayout;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    protected ChogadiyaItem monthItem;
    protected ChogadiyaItem selectedItem;
    protected PanchangBeen panchang;
    protected CalendarEvent calendarEvent;
    protected CalendarEntry calendarDate;
    protected ViewClickListener uiState;

    /**
     * Stores only the three views; the variables start null until the subclass setters assign
     * them.
     */
    protected MainBaseBinding(Object component, View root, int field, DrawerLayout drawerLayout, PanchangBinding contentLayout, NavigationView navView) {
        super(component, root, field);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.navView = navView;
    }

    public abstract void setUiState(ViewClickListener uiState);

    public abstract void setCalendarDate(CalendarEntry calendarDate);

    public abstract void setCalendarEvent(CalendarEvent calendarEvent);

    public abstract void setSelectedItem(ChogadiyaItem selectedItem);

    public abstract void setMonthItem(ChogadiyaItem monthItem);

    public abstract void setPanchang(PanchangBeen panchang);

    /**
     * Returns the stored selectedItem, which is null until a setter assigns it.
     */
    public ChogadiyaItem getSelectedItem() {
        return selectedItem;
    }

    public ChogadiyaItem getMonthItem() {
        return monthItem;
    }
}
