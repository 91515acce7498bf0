/*
 * Base type for a calendar content screen binding. It exposes the header, date, sun and moon, item
 * list and detail views as public fields for callers to fill in code, and it declares no data
 * variables.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView weekdayView;
    public final LinearLayoutCompat tabsLayout;
    public final TextView sunriseView;
    public final TextView sunsetView;
    public final TextView moonriseView;
    public final RelativeLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView itemsList;
    public final LinearLayout dateLayout;
    public final ConstraintLayout itemsLayout;
    public final TextView pakshaView;
    public final TextView tithiView;
    public final TextView nakshatraView;
    public final TextView yogaView;
    public final TextView karanaView;
    public final TextView rahuView;
    public final TextView gulikaView;

    /**
     * Fields are taken from fixed argument positions, not from the order of types. textView
     * becomes sunriseView, textView2 sunsetView and textView3 moonriseView. textView4 through
     * textView10 fill pakshaView through gulikaView in declared order. linearLayout becomes
     * dateLayout, linearLayout5 detailsLayout and linearLayout6 footerLayout. relativeLayout
     * becomes headerLayout. A subclass must pass its views in exactly this order, or each field
     * will point at the wrong view.
     */
    protected ContentBaseBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat, TextView textView, ConstraintLayout constraintLayout, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView3, RelativeLayout relativeLayout, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, LinearLayout linearLayout8, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.dateView = appCompatTextView3;
        this.weekdayView = appCompatTextView4;
        this.tabsLayout = linearLayoutCompat;
        this.sunriseView = textView;
        this.sunsetView = textView2;
        this.moonriseView = textView3;
        this.headerLayout = relativeLayout;
        this.detailsLayout = linearLayout5;
        this.footerLayout = linearLayout6;
        this.itemsList = recyclerView;
        this.dateLayout = linearLayout;
        this.itemsLayout = constraintLayout;
        this.pakshaView = textView4;
        this.tithiView = textView5;
        this.nakshatraView = textView6;
        this.yogaView = textView7;
        this.karanaView = textView8;
        this.rahuView = textView9;
        this.gulikaView = textView10;
    }
}
