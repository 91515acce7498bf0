/*
 * Abstract binding for the fragment_choose_profiles layout. It exposes four option TextViews and a
 * handler field that subclasses fill and use.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.R;

public abstract class ChooseProfilesFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView continueOption;
    public final android.widget.TextView femaleOption;
    public final android.widget.TextView maleOption;
    public final android.widget.TextView otherOption;
    protected com.bravalia.qualetec.ViewClickListener handler;

    /**
     * Takes seven TextViews in a fixed order that subclasses must match. Only the continue,
     * female, male and other views are kept as fields.
     */
    protected ChooseProfilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView continueOption
            , android.widget.TextView femaleOption
            , android.widget.TextView maleOption
            , android.widget.TextView profilesText
            , android.widget.TextView textView
            , android.widget.TextView textView2
            , android.widget.TextView otherOption
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueOption = continueOption;
        this.femaleOption = femaleOption;
        this.maleOption = maleOption;
        this.otherOption = otherOption;
    }

    /**
     * Subclasses such as ChooseGenderBinding store the handler and request a rebind.
     */
    public abstract void setHandler(com.bravalia.qualetec.ViewClickListener handler);

    /**
     * Inflates R.layout.fragment_choose_profiles with the default DataBindingComponent and casts
     * the resulting binding to this type; attachToRoot behaves as it does in LayoutInflater.
     */
    public static ChooseProfilesFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ChooseProfilesFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_profiles, root, attachToRoot, defaultComponent);
    }
}
