/*
 * Holds the dosha screen's app bar, tab strip and ViewPager2 for a subclass that maps them; this
 * class binds no data itself.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dosha screen: the app bar and the tabs over their pager.
 */
public abstract class ActivityHoroscopeDoshaBinding extends ViewDataBinding {
    public final View appBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 vpDosha;

    protected ActivityHoroscopeDoshaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View appBar
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 vpDosha
    ) {
        // Only stores the views the subclass hands in; the field count goes to ViewDataBinding for
        // its observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.vpDosha = vpDosha;
    }
}
