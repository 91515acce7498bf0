/*
 * Binding for a layout whose LinearLayout root holds three NoScrollListView views, passed to the
 * base class in the order ascendant, moon, venus. It has no observed fields and no binding
 * expressions, so each bind pass only resets the dirty flags. The data variable is accepted
 * through setVariable.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public class PlanetListBinding extends PapaSamyamBinding {

    /**
     * Slots 1 to 3 are the three list views found by id, and slot 0 is the root, giving the array
     * size of 4 used by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_ascendent, 1);
        sViewsWithIds.put(R.id.id_moon, 2);
        sViewsWithIds.put(R.id.id_venus, 3);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlanetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlanetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
            , (NoScrollListView) bindings[1]
            , (NoScrollListView) bindings[2]
            , (NoScrollListView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; it just marks the binding pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(PapaSamyam data) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((PapaSamyam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, clearing the flags is the whole pass and makes hasPendingBindings
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
