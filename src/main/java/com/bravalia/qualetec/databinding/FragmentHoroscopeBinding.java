/*
 * Declares the horoscope screen's views as final fields for a generated subclass to fill. It also
 * holds a ViewClickListener variable, which the subclass stores through setHoroscope. periodTabs
 * is itself the child binding of an included layout, not a plain view.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the horoscope screen: the period tabs, the sign picker and icon, the date,
 * the prediction and the share button.
 */
public abstract class FragmentHoroscopeBinding extends ViewDataBinding {
    public final ChoiceListBinding periodTabs;
    public final android.widget.LinearLayout btnShare;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvDate;
    public final android.widget.ImageView ivRashi;
    public final android.widget.Spinner spinnerRashi;
    public final android.widget.TextView tvDescription;

    /**
     * The variable the subclass keeps when setHoroscope is called; it is protected so the
     * subclass's binding code can read it.
     */
    protected com.bravalia.qualetec.ViewClickListener mHoroscope;

    protected FragmentHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChoiceListBinding periodTabs
            , android.widget.LinearLayout btnShare
            , android.widget.ProgressBar progressBar
            , android.widget.TextView tvDate
            , android.widget.ImageView ivRashi
            , android.widget.Spinner spinnerRashi
            , android.widget.TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTabs = periodTabs;
        this.btnShare = btnShare;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.ivRashi = ivRashi;
        this.spinnerRashi = spinnerRashi;
        this.tvDescription = tvDescription;
    }

    /**
     * Each subclass decides how storing the listener marks the binding for a rebind.
     */
    public abstract void setHoroscope(com.bravalia.qualetec.ViewClickListener horoscope);
}
