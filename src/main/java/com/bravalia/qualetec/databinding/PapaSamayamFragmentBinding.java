/*
 * Abstract data-binding base for the papa samayam fragment layout. It exposes the two included
 * bindings and the loader view, and inflates fragment_papa_samayam through the binding library.
 * Callers reach the included layouts' views through includedPapaSamayam and
 * includedPapaSamayamSecond.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for fragment_papa_samayam, which includes the papasyam layout twice; each include
 * gets its own PapaSamyamBinding.
 */
public abstract class PapaSamayamFragmentBinding extends ViewDataBinding {

    public final PapaSamyamBinding includedPapaSamayam;
    /**
     * Typed as a LinearLayout; the subclass fills it from the view with id loader.
     */
    public final LinearLayout loaderView;
    public final PapaSamyamBinding includedPapaSamayamSecond;

    protected PapaSamayamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PapaSamyamBinding includedPapaSamayam
            , LinearLayout loaderView
            , PapaSamyamBinding includedPapaSamayamSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedPapaSamayam = includedPapaSamayam;
        this.loaderView = loaderView;
        this.includedPapaSamayamSecond = includedPapaSamayamSecond;
    }

    //-------------------------------------------
    // Inflation
    //-------------------------------------------
    public static PapaSamayamFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; the cast assumes the layout's
        // binding class extends this one.
        return ((PapaSamayamFragmentBinding) inflateInternal(inflater, R.layout.fragment_papa_samayam, parent, attachToParent, null));
    }
}
