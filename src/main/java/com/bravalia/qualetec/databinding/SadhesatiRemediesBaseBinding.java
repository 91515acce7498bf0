/*
 * Base binding for the Sadhesati remedies screen. It exposes a loader layout and a
 * NoScrollListView of remedies, stores a SadhesatiSuggestion that subclasses bind through
 * setSuggestion, and inflates fragment_sadhesati_remedis with a static helper.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public abstract class SadhesatiRemediesBaseBinding extends ViewDataBinding {

    public final LinearLayout loader;
    public final NoScrollListView lvRemedies;
    protected SadhesatiSuggestion suggestion;

    /**
     * root2 becomes the public loader and remediesList the public lvRemedies; the View root goes
     * only to the superclass.
     */
    protected SadhesatiRemediesBaseBinding(Object component, View root, int field, LinearLayout root2, NoScrollListView remediesList) {
        super(component, root, field);
        this.loader = root2;
        this.lvRemedies = remediesList;
    }

    /**
     * Passes DataBindingUtil's default component to inflateInternal and casts the returned
     * binding. A layout bound to an unrelated binding type would make the cast throw
     * ClassCastException.
     */
    public static SadhesatiRemediesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Read but not used; the binding is inflated without a component.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (SadhesatiRemediesBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sadhesati_remedis, root, attachToRoot, defaultComponent);
    }

    public abstract void setSuggestion(SadhesatiSuggestion suggestion);
}
