/*
 * Declares the binding for the Manglik match screen. It holds three inputs, the
 * MatchMangalikDetails plus a male and a female Profile. It also keeps final references to the
 * views an implementation fills: two names, two progress bars, headline, description, percentage,
 * detail and footer texts, and a loader. inflate creates it through the default binding component,
 * and each input has its own abstract setter.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails;

public abstract class FragmentMatchMangalikBinding extends ViewDataBinding {

/**
 * Each input is written only by its own setter, so any of them can still be null when the others
 * have been set.
 */
protected MatchMangalikDetails mDetails;
protected Profile mMaleProfile;
protected Profile mFemaleProfile;
public final TextView textTitle;
public final LinearLayout layoutContent;
public final TextView textMaleName;
public final TextView textFemaleName;
public final ProgressBar progressMale;
public final ProgressBar progressFemale;
public final TextView textHeadline;
public final TextView textDescription;
public final TextView textPercent;
public final TextView textDetail;
public final TextView textFooter;
public final LinearLayout loader;

/**
 * Passes root and attachToRoot through unchanged. The cast assumes the binding created for
 * fragment_match_mangalik is of this type.
 */
public static FragmentMatchMangalikBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (FragmentMatchMangalikBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_mangalik, root, attachToRoot, defaultComponent);
}

/**
 * Only 12 of the 21 views passed in are kept. The summary, header, three cards, status and profile
 * containers, and the first and second detail texts are not reachable through this binding.
 */
protected FragmentMatchMangalikBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView textSummary, TextView textTitle, RelativeLayout layoutHeader, LinearLayout layoutContent
, RelativeLayout layoutFirstCard, RelativeLayout layoutSecondCard, RelativeLayout layoutThirdCard, TextView textMaleName
, TextView textFemaleName, ConstraintLayout layoutStatus, ProgressBar progressMale, ProgressBar progressFemale
, ConstraintLayout layoutProfiles, TextView textHeadline, TextView textDescription, TextView textPercent
, TextView textDetail, TextView textFirstDetail, TextView textSecondDetail, TextView textFooter, LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.layoutContent = layoutContent;
    this.textMaleName = textMaleName;
    this.textFemaleName = textFemaleName;
    this.progressMale = progressMale;
    this.progressFemale = progressFemale;
    this.textHeadline = textHeadline;
    this.textDescription = textDescription;
    this.textPercent = textPercent;
    this.textDetail = textDetail;
    this.textFooter = textFooter;
    this.loader = loader;
}

/**
 * Details, male profile and female profile are separate variables; calling one setter leaves the
 * other two as they were.
 */
public abstract void setDetails(MatchMangalikDetails details);

public abstract void setMaleProfile(Profile maleProfile);

public abstract void setFemaleProfile(Profile femaleProfile);

}
