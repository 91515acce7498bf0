/*
 * Abstract binding base for a match-details layout. It keeps the LinearLayout passed in as
 * astroLayout, holds a MatchAstroDetails variable that only the abstract setter refers to, and
 * provides a static inflate.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails;

public abstract class MatchAstroDetailsBinding extends ViewDataBinding {
    @Nullable
    protected MatchAstroDetails matchAstroDetails;
@NonNull
public final LinearLayout astroLayout;

    protected MatchAstroDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, final LinearLayout
            astroLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.astroLayout = astroLayout;

    }

    @NonNull
    public static MatchAstroDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // Inflates fragment_match_astro_details with the default DataBindingComponent. The cast
        // succeeds only if that layout's binding is this type or a subclass.
        @SuppressWarnings("deprecation") androidx.databinding.DataBindingComponent DATA_BINDER_MAPPER_VERSION = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MatchAstroDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_astro_details, root, attachToRoot, DATA_BINDER_MAPPER_VERSION);

    }

    public abstract void setMatchAstroDetails(@Nullable MatchAstroDetails details);

}
