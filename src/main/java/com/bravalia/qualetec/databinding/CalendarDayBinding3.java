/*
 * Declares a binding base for a calendar day layout. It exposes twelve views as public fields and
 * keeps four bound values: a month event, a day entry, a click listener and a panchang object. A
 * concrete subclass receives these values through the abstract setters and decides how they reach
 * the views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class CalendarDayBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView firstText;
    public final android.widget.LinearLayout fourthLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView sixthText;
    public final android.widget.LinearLayout secondLayout;
    protected com.bravalia.qualetec.calendar.CalendarEvent mCalendarMonth;
    protected com.bravalia.qualetec.calendar.CalendarEntry mCalendarDay;
    protected com.bravalia.qualetec.ViewClickListener mHoroscope;
    protected com.bravalia.qualetec.panchang.PanchangBeen mPanchang;

    /**
     * Receives the views as constructor parameters and assigns them to fields with different
     * names, so check the assignments below before wiring a view.
     */
    protected CalendarDayBinding3(Object _bindingComponent
            , View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardview
            , android.widget.TextView date
            , android.widget.ImageView imageView2
            , android.widget.ImageView imgKundali
            , android.widget.ImageView iv_horosign
            , android.widget.LinearLayout layout
            , android.widget.LinearLayout layout1
            , android.widget.LinearLayout layout2
            , android.widget.TextView tvData
            , android.widget.LinearLayout layout3
            , android.widget.TextView tvMoonAngleTitle
            , android.widget.TextView tvMuhurts1
            , android.widget.TextView tvMuhurts2
            , android.widget.TextView tvMuhurts3
            , android.widget.TextView tvMuhurts4
            , android.widget.TextView tvMuhruts
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // layout, layout1, layout2 and layout3 become firstLayout, secondLayout, thirdLayout and
        // fourthLayout; date becomes titleText, and iv_horosign becomes iconImage.
        this.firstLayout = layout;
        this.titleText = date;
        // tvMoonAngleTitle becomes firstText.
        this.firstText = tvMoonAngleTitle;
        this.fourthLayout = layout3;
        this.iconImage = iv_horosign;
        this.thirdLayout = layout2;
        // The muhurta texts are not stored in numeric order: tvMuhruts goes to fifthText,
        // tvMuhurts1 to 3 go to secondText to fourthText, and tvMuhurts4 goes to sixthText.
        this.fifthText = tvMuhruts;
        this.secondText = tvMuhurts1;
        this.thirdText = tvMuhurts2;
        this.fourthText = tvMuhurts3;
        this.sixthText = tvMuhurts4;
        this.secondLayout = layout1;
    }
    /**
     * There is one abstract setter for each of the four protected fields above; the concrete
     * subclass decides how each value reaches the views.
     */
    public abstract void setCalendarMonth(com.bravalia.qualetec.calendar.CalendarEvent CalendarMonth);
    public abstract void setCalendarDay(com.bravalia.qualetec.calendar.CalendarEntry CalendarDay);
    public abstract void setHoroscope(com.bravalia.qualetec.ViewClickListener Horoscope);
    public abstract void setPanchang(com.bravalia.qualetec.panchang.PanchangBeen Panchang);
}
