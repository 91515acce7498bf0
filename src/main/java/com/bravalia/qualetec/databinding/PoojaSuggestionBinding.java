/*
 * Abstract binding for the pooja suggestion screen. It holds a loader layout, a RecyclerView and
 * the current PoojaSuggesion, and offers a static inflate that builds the binding from
 * R.layout.fragment_pooja_suggestion. A subclass supplies setSuggestion and the binding work.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion;

public abstract class PoojaSuggestionBinding extends androidx.databinding.ViewDataBinding {
    protected PoojaSuggesion mSuggestion;

    public final LinearLayout loader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected PoojaSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.recyclerView = recyclerView;
    }

    public abstract void setSuggestion(PoojaSuggesion Suggestion);

    public static PoojaSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set, and
        // inflateInternal passes it on to the binding it creates.
        androidx.databinding.DataBindingComponent utilState = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PoojaSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pooja_suggestion, root, attachToRoot, utilState);
    }
}
