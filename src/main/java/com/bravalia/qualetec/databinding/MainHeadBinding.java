/*
 * Holds the head's title text and four icon views in public final fields assigned by a subclass
 * constructor. It also holds the click listener field, which a subclass fills through
 * setClickHandler. Attaching that listener to the views is left to the subclass.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen head: a title and four icons, all reporting to one click
 * handler.
 */
public abstract class MainHeadBinding extends ViewDataBinding {
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView lastIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.TextView titleText;

    /**
     * Protected so that a subclass can read it when a click arrives. It stays null until
     * setClickHandler is called.
     */
    protected com.bravalia.qualetec.ViewClickListener clickHandler;

    protected MainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView firstIcon
            , android.widget.ImageView lastIcon
            , android.widget.ImageView secondIcon
            , android.widget.ImageView thirdIcon
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.lastIcon = lastIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler);
}
