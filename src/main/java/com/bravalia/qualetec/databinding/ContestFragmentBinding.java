/*
 * Abstract data-binding base for a contest screen. It exposes a close image, a loader, the contest
 * list, an empty-state note and three tab labels, and declares the click-handler variable.
 * ContestFragmentBindingImpl fills that variable in and forwards tab clicks to it.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContestFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageView closeImage;
    public final android.widget.ProgressBar loader;
    public final androidx.recyclerview.widget.RecyclerView contestList;
    public final android.widget.TextView emptyNote;
    public final android.widget.TextView tabTwo;
    public final android.widget.TextView tabThree;
    public final android.widget.TextView tabFour;

    /**
     * tabLayout and toolLayout are accepted in the argument list but not kept as fields, so
     * callers cannot reach those two views through this binding.
     */
    protected ContestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeImage
            , android.widget.ProgressBar loader
            , android.widget.LinearLayout tabLayout
            , android.widget.LinearLayout toolLayout
            , androidx.recyclerview.widget.RecyclerView contestList
            , android.widget.TextView emptyNote
            , android.widget.TextView tabTwo
            , android.widget.TextView tabThree
            , android.widget.TextView tabFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.loader = loader;
        this.contestList = contestList;
        this.emptyNote = emptyNote;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
    }

    //-------------------------------------------
    // Accessors
    //-------------------------------------------
    public abstract void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler);

    /**
     * Null until setClickHandler runs; ContestFragmentBindingImpl reads it each time a tab is
     * clicked.
     */
    protected com.bravalia.qualetec.ViewClickListener clickHandler;

}
