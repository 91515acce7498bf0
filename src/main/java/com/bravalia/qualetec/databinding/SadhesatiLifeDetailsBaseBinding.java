/*
 * Base binding for the Sadhesati life details screen. It exposes the loader layout, stores the
 * details variable for subclasses, and inflates fragment_sadhesati_life_details through a static
 * helper.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase;

public abstract class SadhesatiLifeDetailsBaseBinding extends ViewDataBinding {

    public final LinearLayout loader;
    protected SandeshastiLifeDetailsBase details;

    protected SadhesatiLifeDetailsBaseBinding(Object component, View root, int field, LinearLayout root2) {
        super(component, root, field);
        this.loader = root2;
    }

    /**
     * Inflates the layout with the default component from DataBindingUtil and casts the result.
     * The layout must produce a subclass of this type, or the cast throws.
     */
    public static SadhesatiLifeDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Read but not used; the binding is inflated without a component.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Here defaultComponent is passed straight to inflateInternal, so any default component
        // set through DataBindingUtil is applied to this binding.
        return (SadhesatiLifeDetailsBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sadhesati_life_details, root, attachToRoot, defaultComponent);
    }

    public abstract void setDetails(SandeshastiLifeDetailsBase details);
}
