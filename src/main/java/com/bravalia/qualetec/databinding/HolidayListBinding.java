/*
 * Binds a holiday list layout that declares no variables: the constructor maps six views, hands
 * five of them to the superclass, and the binding then carries no data, so each bind only clears
 * its pending flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class HolidayListBinding extends HolidayListBindingBase  {

    /**
     * Ids for the title, list, empty card, empty text and view-more views, mapped to slots 1
     * through 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvHoliday, 2);
        sViewsWithIds.put(R.id.emptyCard, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.viewMore, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Replaced by 0x1 in invalidateAll before any bind.
     */
    private long mDirtyFlags = -1L;
    public HolidayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HolidayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, since nothing is bound; the casts follow the superclass parameter
        // order, so the empty card comes from slot 3 and the title from slot 1.
        super(bindingComponent, root, 0
            ,(androidx.cardview.widget.CardView) bindings[3]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks a pending bind.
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
        // Every id is reported as set, though no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a bind only clears the flag, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
