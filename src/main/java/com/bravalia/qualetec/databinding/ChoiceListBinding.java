/*
 * Abstract binding that exposes the daily, monthly, tomorrow and yearly tab labels as final
 * fields. It holds one ViewClickListener, which a generated subclass stores through setHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the horoscope period tabs: daily, tomorrow, monthly and yearly.
 */
public abstract class ChoiceListBinding extends ViewDataBinding {
    public final android.widget.TextView tvDaily;
    public final android.widget.TextView tvMonthly;
    public final android.widget.TextView tvTommorrow;
    public final android.widget.TextView tvYearly;

    /**
     * Protected so the implementing subclass can keep the listener; this class never reads it.
     */
    protected com.bravalia.qualetec.ViewClickListener handler;

    protected ChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvDaily
            , android.widget.TextView tvMonthly
            , android.widget.TextView tvTommorrow
            , android.widget.TextView tvYearly
    ) {
        // The tab fields are assigned once here and cannot be replaced afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDaily = tvDaily;
        this.tvMonthly = tvMonthly;
        this.tvTommorrow = tvTommorrow;
        this.tvYearly = tvYearly;
    }

    public abstract void setHandler(com.bravalia.qualetec.ViewClickListener handler);
}
