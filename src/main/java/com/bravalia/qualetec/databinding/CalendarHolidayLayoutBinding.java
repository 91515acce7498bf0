/*
 * Concrete binding for calendar_holiday_layout that maps the root LinearLayout and its
 * RecyclerView into the base class fields. It has no variables and no observed fields, so a rebind
 * only clears its dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds calendar_holiday_layout: the root and its list, with no variables.
 */
public class CalendarHolidayLayoutBinding extends RecyclerContainerBinding {

    private long mDirtyFlags = -1L;

    public CalendarHolidayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Maps two views with no id table, so both are found through their binding tags: slot 0 is
        // the root and slot 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CalendarHolidayLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the mapping tags on both views once they are found, which frees setTag for other
        // code.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
