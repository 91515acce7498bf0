/*
 * Keeps the image view, container layout and text view of one god grid cell in public final
 * fields, each assigned once by a subclass constructor. The static inflate builds the binding from
 * god_list_grid_item with the default binding component.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for one god in the grid: the image and the name.
 */
public abstract class GodListGridItemBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView title;

    protected GodListGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    /**
     * Returns the binding cast to this type. When attachToRoot is false, root only supplies layout
     * parameters and the new view is left unattached.
     */
    public static GodListGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GodListGridItemBinding) inflateInternal(inflater, R.layout.god_list_grid_item, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
