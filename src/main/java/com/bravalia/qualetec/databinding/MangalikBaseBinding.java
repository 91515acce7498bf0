package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot;

/**
 * Holds the MangalikRoot variable and the loader layout for the mangalik screen.
 */
public abstract class MangalikBaseBinding extends ViewDataBinding {

    public final LinearLayout loader;
    protected MangalikRoot mangalik;

    protected MangalikBaseBinding(Object component, View root, int field, LinearLayout root2) {
        super(component, root, field);
        this.loader = root2;
    }

    /**
     * Inflates fragment_mangalika with a null component. The cast only succeeds if that layout
     * generates a subclass of this type.
     */
    public static MangalikBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Read but not used; the binding is inflated without a component.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MangalikBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mangalika, root, attachToRoot, defaultComponent);
    }

    public abstract void setMangalik(MangalikRoot mangalik);
}
