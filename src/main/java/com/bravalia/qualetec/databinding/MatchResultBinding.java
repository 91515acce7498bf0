/*
 * Holds the views of the match percentage screen in final fields set by a subclass constructor.
 * These are a loader, an outer layout named progress, and, for each of five parts (ashtakoota,
 * manglik, match, rajju and vedha), a progress bar with a text view. Four of the parts also have a
 * ConstraintLayout wrapper. Subclasses receive the result through setMatchPercentage.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the match percentage screen: a bar and a figure for each part of the match.
 */
public abstract class MatchResultBinding extends ViewDataBinding {
    public final android.widget.LinearLayout loader;
    /**
     * Although named progress, this is a ConstraintLayout and not a bar; the bars are the five
     * ProgressBar fields that follow.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout progress;
    /**
     * Each part pairs a bar with the text field of the same prefix, for example ashtakootaProgress
     * with ashtakootaText.
     */
    public final android.widget.ProgressBar ashtakootaProgress;
    public final android.widget.ProgressBar manglikProgress;
    public final android.widget.ProgressBar matchProgress;
    public final android.widget.ProgressBar rajjuProgress;
    public final android.widget.ProgressBar vedhaProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout progressManglik;
    public final androidx.constraintlayout.widget.ConstraintLayout progressMatch;
    public final androidx.constraintlayout.widget.ConstraintLayout progressRajju;
    public final androidx.constraintlayout.widget.ConstraintLayout progressVedha;
    public final android.widget.TextView ashtakootaText;
    public final android.widget.TextView manglikText;
    public final android.widget.TextView matchText;
    public final android.widget.TextView rajjuText;
    public final android.widget.TextView vedhaText;

    /**
     * Protected so that subclasses can read it in their bindings. It stays null until a subclass
     * stores a value.
     */
    protected com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage matchPercentage;

    /**
     * A subclass must pass the arguments in exactly this order. Views of the same type can be
     * swapped without any compile error, which would put one part's figure on another part's bar.
     */
    protected MatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout loader
            , androidx.constraintlayout.widget.ConstraintLayout progress
            , android.widget.ProgressBar ashtakootaProgress
            , android.widget.ProgressBar manglikProgress
            , android.widget.ProgressBar matchProgress
            , android.widget.ProgressBar rajjuProgress
            , android.widget.ProgressBar vedhaProgress
            , androidx.constraintlayout.widget.ConstraintLayout progressManglik
            , androidx.constraintlayout.widget.ConstraintLayout progressMatch
            , androidx.constraintlayout.widget.ConstraintLayout progressRajju
            , androidx.constraintlayout.widget.ConstraintLayout progressVedha
            , android.widget.TextView ashtakootaText
            , android.widget.TextView manglikText
            , android.widget.TextView matchText
            , android.widget.TextView rajjuText
            , android.widget.TextView vedhaText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.progress = progress;
        this.ashtakootaProgress = ashtakootaProgress;
        this.manglikProgress = manglikProgress;
        this.matchProgress = matchProgress;
        this.rajjuProgress = rajjuProgress;
        this.vedhaProgress = vedhaProgress;
        this.progressManglik = progressManglik;
        this.progressMatch = progressMatch;
        this.progressRajju = progressRajju;
        this.progressVedha = progressVedha;
        this.ashtakootaText = ashtakootaText;
        this.manglikText = manglikText;
        this.matchText = matchText;
        this.rajjuText = rajjuText;
        this.vedhaText = vedhaText;
    }

    public abstract void setMatchPercentage(com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage matchPercentage);
}
