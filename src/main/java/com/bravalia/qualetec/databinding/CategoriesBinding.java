/*
 * Concrete binding for the categories layout. It has no bound variables: it captures the root,
 * title and list views and keeps only a dirty flag, so each rebind just clears that flag. Callers
 * reach the views through the inherited public fields and fill them from code.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

@SuppressWarnings("unchecked")
public class CategoriesBinding extends CategoriesBaseBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.rc_categories, 2);
    }

    public CategoriesBinding(DataBindingComponent component, View root) {
        // Fills three slots as numbered in VIEW_IDS: 0 is the layout root, 1 the title and 2 the
        // list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private CategoriesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.root.setTag(null);
        // Here root is the View parameter, not the field; tagging it with this binding lets data
        // binding return this instance for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, yet nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
