/*
 * Base binding for a layout with a title text, a categories RecyclerView and a LinearLayout root.
 * Subclasses pass in the views that data binding finds, and the constructor only stores them in
 * public fields.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoriesBaseBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final RecyclerView rvCategories;
    public final TextView tvTitle;

    protected CategoriesBaseBinding(Object component, View root, int field, LinearLayout root2, RecyclerView rvCategories, TextView tvTitle) {
        super(component, root, field);
        this.root = root2;
        this.rvCategories = rvCategories;
        this.tvTitle = tvTitle;
    }
}
