/*
 * Base type for the pitra dosha screen binding. It exposes the loader layout and three
 * NoScrollListView lists, and holds the PitraDosha set through the abstract setPitraDosha. The
 * static inflate builds the binding from the fragment_pitra_dosha layout.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public abstract class PitraDoshaBaseBinding extends ViewDataBinding {

    public final LinearLayout loader;
    public final NoScrollListView effectsList;
    public final NoScrollListView rulesList;
    public final NoScrollListView remediesList;
    /**
     * Null until setPitraDosha is called.
     */
    protected PitraDosha pitraDosha;

    public static PitraDoshaBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Static read done before inflating; the value itself is not used.
        androidx.databinding.DataBindingComponent defaultValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal creates the binding class tied to this layout. The cast succeeds only if
        // that class extends PitraDoshaBaseBinding.
        return (PitraDoshaBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pitra_dosha, viewGroup, attachToParent, defaultValue);
    }

    protected PitraDoshaBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, NoScrollListView noScrollListView, NoScrollListView noScrollListView2, NoScrollListView noScrollListView3) {
        super(obj, view, i);
        this.loader = linearLayout;
        this.effectsList = noScrollListView;
        this.rulesList = noScrollListView2;
        this.remediesList = noScrollListView3;
    }

    public abstract void setPitraDosha(PitraDosha pitraDosha2);
}
