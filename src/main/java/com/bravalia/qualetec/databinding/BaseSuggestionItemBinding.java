/*
 * Abstract binding for the pooja_suggestion layout. It exposes no views and takes one Suggestion
 * through setSuggestion, which a generated subclass implements.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for one pooja suggestion card.
 */
public abstract class BaseSuggestionItemBinding extends ViewDataBinding {
    protected com.bravalia.qualetec.kundali.data.network.models.response.Suggestion suggestion;

    protected BaseSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSuggestion(com.bravalia.qualetec.kundali.data.network.models.response.Suggestion suggestion);

    public static BaseSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates pooja_suggestion through the default binding component and casts the result, so
        // that layout's generated binding must extend this class.
        return (BaseSuggestionItemBinding) inflateInternal(inflater, R.layout.pooja_suggestion, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
