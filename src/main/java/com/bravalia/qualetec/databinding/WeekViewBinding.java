/*
 * Maps a layout with a root ConstraintLayout and a WeekView into two slots and binds no values to
 * either, so its binding cycle only sets and clears a dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class WeekViewBinding extends AbstractWeekViewBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WeekView is matched by id into slot 1 and the root takes slot 0, giving the 2 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.weekView, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public WeekViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WeekViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WeekView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1, which replaces the all-ones initial value, and requests the single pass
        // that clears it again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flags, so hasPendingBindings is true
        // only from invalidateAll until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
