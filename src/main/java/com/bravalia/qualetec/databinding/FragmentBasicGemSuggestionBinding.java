/*
 * Declares the binding for the basic gem suggestion fragment layout. It exposes the loader
 * container and holds the BasicGemDetails that a subclass's setGemDetails stores for display.
 * Callers create it through inflate.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails;

public abstract class FragmentBasicGemSuggestionBinding extends ViewDataBinding {

    /**
     * Stays null until setGemDetails runs.
     */
    protected BasicGemDetails gemDetails;
    public final LinearLayout loader;

    public abstract void setGemDetails(BasicGemDetails gemDetails);

    protected FragmentBasicGemSuggestionBinding(Object bindingComponent, View root, int localFieldCount,
                                                LinearLayout loader) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
    }

    /**
     * Passes the parent and attachToRoot on to the library; with attachToRoot false, the parent
     * only supplies layout parameters.
     */
    public static FragmentBasicGemSuggestionBinding inflate(LayoutInflater layoutInflater,
                                                            ViewGroup viewGroup, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (FragmentBasicGemSuggestionBinding) inflateInternal(layoutInflater, R.layout.fragment_basic_gem_suggestion, viewGroup, attachToRoot, defaultComponent);
    }
}
