/*
 * Binds a holidays screen made of an included tool bar and a list found by id, and holds a
 * HolidayViewModel variable. Setting the model, through setViewModel or through setVariable,
 * stores it, raises the 0x1 flag, notifies observers and schedules a rebind. Each bind pass clears
 * the flags and runs the tool bar include's bindings. Invalidation and the pending check also pass
 * through to that include.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds fragment_holidays: the holidays screen under its tool bar.
 */
public class FragmentHolidaysBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Inside the root at slot 0, the tool bar layout is included at slot 1, and the list takes
        // slot 2 through its id.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHoliday, 2);
    }

    public final com.bravalia.qualetec.databinding.ToolbarBindingBase toolbarInclude;
    public final androidx.recyclerview.widget.RecyclerView rvHoliday;

    /**
     * Filled by setViewModel, and callers read it back through getViewModel.
     */
    protected com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel mViewModel;
    private final android.widget.LinearLayout mboundView0;
    private final androidx.databinding.ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FragmentHolidaysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHolidaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.toolbarInclude = (com.bravalia.qualetec.databinding.ToolbarBindingBase) bindings[1];
        this.rvHoliday = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // The tool bar is the only include. It is registered as contained, so its rebind requests
        // go through this binding.
        mIncludes = new androidx.databinding.ViewDataBinding[] {(androidx.databinding.ViewDataBinding) bindings[1]};
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            setContainedBinding(included);
        }
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full bind and is kept apart from the 0x1 bit that setViewModel raises.
            // The include is invalidated next, so it rebinds in the same pass.
            mDirtyFlags = 0x2L;
        }
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            included.invalidateAll();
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
        // After this binding's own flags, a pending include also makes the screen count as
        // pending.
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value is cast to HolidayViewModel. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Replaces any earlier model. The flag change is made under the lock, so it cannot interleave
     * with executeBindings reading and clearing the flags.
     */
    public void setViewModel(com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tool bar include is bound in this same pass.
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            executeBindingsOn(included);
        }
    }
}
