/*
 * Abstract binding that hands the weather layout's views to callers as final fields, each assigned
 * once by the constructor. It also carries one ViewClickListener variable, which a generated
 * subclass stores through setHandler. Nothing here checks the views for null, so the subclass must
 * pass every view the layout maps.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the weather screen: back, previous and next buttons, the current conditions
 * and the hourly list.
 */
public abstract class BaseWeatherBinding extends ViewDataBinding {
    public final android.widget.ImageView backView;
    public final android.widget.ImageView cardView;
    public final android.widget.ImageView nextButton;
    public final android.widget.ImageView prevButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar progressBar;
    /**
     * RecyclerView for the hourly rows; this class sets neither its adapter nor its layout
     * manager.
     */
    public final androidx.recyclerview.widget.RecyclerView hourList;
    public final android.widget.TextView conditionText;
    public final android.widget.TextView temperatureText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView errorView;
    public final android.widget.TextView locationText;

    /**
     * Protected so the implementing subclass can keep the listener it receives through setHandler.
     */
    protected com.bravalia.qualetec.ViewClickListener handler;

    protected BaseWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backView
            , android.widget.ImageView cardView
            , android.widget.ImageView nextButton
            , android.widget.ImageView prevButton
            , android.widget.LinearLayout contentLayout
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView hourList
            , android.widget.TextView conditionText
            , android.widget.TextView temperatureText
            , android.widget.TextView dateText
            , android.widget.TextView errorView
            , android.widget.TextView locationText
    ) {
        // The base ViewDataBinding keeps the component, the root view and the count of observed
        // local fields; the subclass supplies that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.cardView = cardView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.hourList = hourList;
        this.conditionText = conditionText;
        this.temperatureText = temperatureText;
        this.dateText = dateText;
        this.errorView = errorView;
        this.locationText = locationText;
    }

    /**
     * Implemented by the generated subclass; the listener is the layout's handler variable.
     */
    public abstract void setHandler(com.bravalia.qualetec.ViewClickListener handler);
}
