/*
 * Abstract binding for a panchang screen. It exposes eight MaterialCardViews, four icons, a
 * container and the date, tithi and title text, plus a click handler and a PanchangBeen value that
 * subclasses bind. The constructor only stores the views; getPanchang reads back whatever a
 * subclass put in the panchang field.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class PanchangFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These are public final fields set once in the constructor, so the fragment can reach each
     * view without findViewById.
     */
    public final com.google.android.material.card.MaterialCardView cardAbhijit;
    public final com.google.android.material.card.MaterialCardView cardKarana;
    public final com.google.android.material.card.MaterialCardView cardMoonrise;
    public final com.google.android.material.card.MaterialCardView cardNakshatra;
    public final com.google.android.material.card.MaterialCardView cardRahukaal;
    public final com.google.android.material.card.MaterialCardView cardSunrise;
    public final com.google.android.material.card.MaterialCardView cardTithi;
    public final com.google.android.material.card.MaterialCardView cardYoga;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView iconMoonrise;
    public final android.widget.ImageView iconNakshatra;
    public final android.widget.ImageView iconSunrise;
    public final android.widget.ImageView iconTithi;
    public final android.widget.TextView tithiText;
    public final android.widget.TextView titleText;
    /**
     * Both variables start null and are left for subclasses to write.
     */
    protected com.bravalia.qualetec.ViewClickListener handler;
    protected com.bravalia.qualetec.panchang.PanchangBeen panchang;

    /**
     * The parameter order differs from the field order: the four icons come before the container,
     * and the date, tithi, label and title texts follow. Callers must use this exact sequence,
     * because same-typed neighbours swapped by mistake would still compile.
     */
    protected PanchangFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView cardAbhijit
            , com.google.android.material.card.MaterialCardView cardKarana
            , com.google.android.material.card.MaterialCardView cardMoonrise
            , com.google.android.material.card.MaterialCardView cardNakshatra
            , com.google.android.material.card.MaterialCardView cardRahukaal
            , com.google.android.material.card.MaterialCardView cardSunrise
            , com.google.android.material.card.MaterialCardView cardTithi
            , com.google.android.material.card.MaterialCardView cardYoga
            , android.widget.ImageView iconMoonrise
            , android.widget.ImageView iconNakshatra
            , android.widget.ImageView iconSunrise
            , android.widget.ImageView iconTithi
            , android.widget.LinearLayout containerLayout
            , android.widget.TextView dateText
            , android.widget.TextView tithiText
            , android.widget.TextView labelText
            , android.widget.TextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAbhijit = cardAbhijit;
        this.cardKarana = cardKarana;
        this.cardMoonrise = cardMoonrise;
        this.cardNakshatra = cardNakshatra;
        this.cardRahukaal = cardRahukaal;
        this.cardSunrise = cardSunrise;
        this.cardTithi = cardTithi;
        this.cardYoga = cardYoga;
        this.iconMoonrise = iconMoonrise;
        this.iconNakshatra = iconNakshatra;
        this.iconSunrise = iconSunrise;
        this.iconTithi = iconTithi;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.tithiText = tithiText;
        this.titleText = titleText;
    }

    /**
     * Returns null until a subclass assigns the field.
     */
    public com.bravalia.qualetec.panchang.PanchangBeen getPanchang() {
        return panchang;
    }

    /**
     * Abstract, like setPanchang; the concrete binding supplies both bodies.
     */
    public abstract void setHandler(com.bravalia.qualetec.ViewClickListener handler);

    public abstract void setPanchang(com.bravalia.qualetec.panchang.PanchangBeen panchang);
}
