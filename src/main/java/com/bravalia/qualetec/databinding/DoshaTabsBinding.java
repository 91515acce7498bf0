/*
 * Concrete binding for a tabbed layout made of an app bar, a TabLayout and a ViewPager2. These
 * views go up to the parent binding, while the LinearLayout root stays private here. No variables
 * are declared, so executeBindings only clears the dirty flag, and any tab or page wiring has to
 * happen in code on the exposed views.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

@SuppressWarnings("unchecked")
public class DoshaTabsBinding extends TabbedPagerBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout root;
    /**
     * Minus one marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.vp_dosha, 3);
    }

    public DoshaTabsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private DoshaTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 3 follow VIEW_IDS: app bar, tab layout, then pager. Slot 0 is the layout
        // root.
        super(component, root, 0, (View) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark a pending pass, since there are no variables to track
            // one by one.
            dirtyFlags = 1L;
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
        boolean variableSet = true;
            // Returns true for any id without storing the value.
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
