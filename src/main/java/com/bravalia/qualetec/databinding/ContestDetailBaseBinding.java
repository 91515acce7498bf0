/*
 * Abstract binding that exposes a contest card's views as final fields and carries one ContestBeen
 * variable, which a generated subclass receives through setContest. That subclass's constructor
 * hands over the texts, image and buttons, and each is assigned once here.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a completed contest card: its image, texts and the details, rules and
 * winners buttons.
 */
public abstract class ContestDetailBaseBinding extends ViewDataBinding {
    public final android.widget.Button detailsButton;
    public final android.widget.Button rulesButton;
    public final android.widget.Button winnersButton;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView description;
    public final android.widget.TextView numberOfWinners;
    public final android.widget.TextView registrationEndDate;
    public final android.widget.TextView rules;
    public final android.widget.TextView title;
    public final android.widget.TextView votingEndDate;
    public final android.widget.TextView winnersAnnouncingTime;

    /**
     * Protected so the implementing subclass can store the contest it receives; this class neither
     * reads it nor checks it for null.
     */
    protected com.app.contest.ContestBeen mContest;

    protected ContestDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button detailsButton
            , android.widget.Button rulesButton
            , android.widget.Button winnersButton
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView imageView
            , android.widget.TextView description
            , android.widget.TextView numberOfWinners
            , android.widget.TextView registrationEndDate
            , android.widget.TextView rules
            , android.widget.TextView title
            , android.widget.TextView votingEndDate
            , android.widget.TextView winnersAnnouncingTime
    ) {
        // Passes the component, root view and observed-field count to ViewDataBinding; Java
        // requires this call before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsButton = detailsButton;
        this.rulesButton = rulesButton;
        this.winnersButton = winnersButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.description = description;
        this.numberOfWinners = numberOfWinners;
        this.registrationEndDate = registrationEndDate;
        this.rules = rules;
        this.title = title;
        this.votingEndDate = votingEndDate;
        this.winnersAnnouncingTime = winnersAnnouncingTime;
    }

    /**
     * Implemented by the generated subclass. The button fields are public, so click wiring can be
     * done from outside this binding.
     */
    public abstract void setContest(com.app.contest.ContestBeen contest);
}
