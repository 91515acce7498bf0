/*
 * Declares a binding base for a horoscope item layout. It exposes eight views as public fields and
 * one click listener, which a subclass sets through setHoroscope.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class HoroscopeItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView extraText;
    public final android.widget.TextView horodateText;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.ImageView signImage;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView rashiNameText;
    public final android.widget.TextView rashiContentText;
    /**
     * Listener value that the subclass stores in setHoroscope.
     */
    protected com.bravalia.qualetec.ViewClickListener mHoroscope;

    protected HoroscopeItemBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , android.widget.TextView horodate
            , android.widget.ImageView ivHorosign
            , android.widget.LinearLayout layout
            , android.widget.LinearLayout layout1
            , android.widget.ProgressBar progress
            , android.widget.TextView extra
            , android.widget.TextView tvRashiContent
            , android.widget.TextView tvRashiName
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are renamed on assignment: horodate becomes horodateText, ivHorosign
        // becomes signImage, layout and layout1 become firstLayout and secondLayout, progress
        // becomes progressBar, and extra becomes extraText.
        this.horodateText = horodate;
        this.signImage = ivHorosign;
        this.firstLayout = layout;
        this.secondLayout = layout1;
        this.progressBar = progress;
        this.extraText = extra;
        this.rashiContentText = tvRashiContent;
        this.rashiNameText = tvRashiName;
    }
    public abstract void setHoroscope(com.bravalia.qualetec.ViewClickListener Horoscope);
}
