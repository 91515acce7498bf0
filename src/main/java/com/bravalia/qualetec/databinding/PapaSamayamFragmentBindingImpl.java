/*
 * Concrete binding for the papa samayam fragment. The constructor maps five slots, two of which
 * hold bindings for included papasyam layouts, and registers both as contained bindings.
 * invalidateAll and hasPendingBindings cascade into the two includes. executeBindings, on a full
 * invalidation, sets each include's data to null and then runs the includes' own pending bindings.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class PapaSamayamFragmentBindingImpl extends PapaSamayamFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total: the includes hang under slot 1, the LinearLayout, and take slots 2
        // and 3, leaving slot 4 for the loader from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"papasyam", "papasyam"}
                , new int[]{2, 3}
                , new int[]{R.layout.papasyam, R.layout.papasyam});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 4);
    }

    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // bit mask of binding changes still to be executed
    private long mDirtyFlags;

    public PapaSamayamFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PapaSamayamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2: field 0 is includedPapaSamayam and field 1 is the second
        // include. Slot 2 (the first include) becomes includedPapaSamayam and slot 3 becomes
        // includedPapaSamayamSecond.
        super(bindingComponent, root, 2, (com.bravalia.qualetec.databinding.PapaSamyamBinding) bindings[2], (android.widget.LinearLayout) bindings[4], (com.bravalia.qualetec.databinding.PapaSamyamBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        // Registers each include as contained in this binding, so a rebind the include requests is
        // routed through this parent.
        setContainedBinding(includedPapaSamayam);
        setContainedBinding(includedPapaSamayamSecond);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first include and 1 the second. Returning true tells the base class
        // the change affects this binding; any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPapaSamayam((com.bravalia.qualetec.databinding.PapaSamyamBinding) object, fieldId);
            case 1:
                return onChangeIncludedPapaSamayamSecond((com.bravalia.qualetec.databinding.PapaSamyamBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedPapaSamayam(com.bravalia.qualetec.databinding.PapaSamyamBinding IncludedPapaSamayam, int fieldId) {
        // Only fieldId 0 of the include counts; it sets bit 0x1 here and bit 0x2 for the second
        // include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedPapaSamayamSecond(com.bravalia.qualetec.databinding.PapaSamyamBinding IncludedPapaSamayamSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets 0x10, which both masks 0x18 and 0x14 contain, so a full invalidation
        // clears the data of both includes. The bits 0x1 and 0x2 set on include changes fall in
        // neither mask.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedPapaSamayam.setData(null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includedPapaSamayamSecond.setData(null);
        }
        // Runs each include's pending bindings within this pass, after setData above, so the
        // includes pick up the new data here.
        ViewDataBinding.executeBindingsOn(includedPapaSamayamSecond);
        ViewDataBinding.executeBindingsOn(includedPapaSamayam);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (includedPapaSamayamSecond.hasPendingBindings()) {
            return true;
        }
        if (includedPapaSamayam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated as well, so the next pass rebinds them fully.
        includedPapaSamayamSecond.invalidateAll();
        includedPapaSamayam.invalidateAll();
        requestRebind();
    }
}
