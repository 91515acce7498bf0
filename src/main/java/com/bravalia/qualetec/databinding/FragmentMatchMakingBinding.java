/*
 * Declares the binding for the match-making screen. It holds the MatchMakingDetails being shown,
 * plus final references to a content layout, two progress bars and two percentage texts. inflate
 * creates it through the default binding component, and an implementation turns setDetails into
 * view updates.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails;

public abstract class FragmentMatchMakingBinding extends ViewDataBinding {

/**
 * Written only through setDetails. It can be null, in which case FragmentMatchMakingBindingImpl
 * shows false and 0.0 defaults.
 */
protected MatchMakingDetails mDetails;
public final LinearLayout layoutContent;
public final ProgressBar progressFemale;
public final ProgressBar progressMale;
public final TextView textFemalePercent;
public final TextView textMalePercent;

/**
 * attachToRoot decides whether the new root is added to root; root is passed through unchanged
 * either way.
 */
public static FragmentMatchMakingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (FragmentMatchMakingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_making, root, attachToRoot, defaultComponent);
}

/**
 * layoutOuter and layoutInner are accepted but not stored, so they can only be reached through the
 * view tree.
 */
protected FragmentMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout layoutContent, ConstraintLayout layoutOuter, ProgressBar progressFemale, ProgressBar progressMale
, ConstraintLayout layoutInner, TextView textFemalePercent, TextView textMalePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.progressFemale = progressFemale;
    this.progressMale = progressMale;
    this.textFemalePercent = textFemalePercent;
    this.textMalePercent = textMalePercent;
}

public abstract void setDetails(MatchMakingDetails details);

}
