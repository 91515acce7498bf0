/*
 * Abstract binding for a calendar page. It holds three nested bindings for included layouts
 * (toolbar, tab layout, fasting section), a RecyclerView, and the current ViewClickListener. A
 * subclass supplies setHandler and passes the handler down.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.ViewClickListener;

public abstract class CalendarPageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Kept here so the subclass can read it when it binds the nested layouts.
     */
    protected ViewClickListener mHandler;

    public final CalendarNavBinding toolBar;
    public final CalendarPageTabLayoutBinding tabLayout;
    public final FastingBinding fastingLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected CalendarPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarNavBinding toolBar
        , CalendarPageTabLayoutBinding tabLayout
        , FastingBinding fastingLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scroll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.tabLayout = tabLayout;
        this.fastingLayout = fastingLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(ViewClickListener Handler);
}
