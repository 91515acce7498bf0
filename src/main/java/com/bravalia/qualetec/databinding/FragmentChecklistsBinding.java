/*
 * Binds a checklist list screen whose own views are held by the RecyclerListBinding base. Two
 * included layouts, a progress bar and a tool bar, are held as child bindings. Invalidation, the
 * pending check and each bind pass reach the children after this binding's own flags, so one
 * rebind here also binds both includes. The item variable takes a CheckListViewModel, and setting
 * it marks the binding dirty; executeBindings itself only drives the includes.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds fragment_checklists: the checklists under the tool bar, with a progress overlay and an
 * empty note.
 */
public class FragmentChecklistsBinding extends RecyclerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses five slots. Inside the root at slot 0, the progress bar layout is included at slot
        // 1 and the tool bar at slot 2, and slots 3 and 4 hold the list and the empty note.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_progress_bar", "layout_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_progress_bar, R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private final androidx.databinding.ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FragmentChecklistsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChecklistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base order of progress include, list, tool bar include and
        // empty note, so the slot numbers are not ascending.
        super(bindingComponent, root, 0
            , (com.bravalia.qualetec.databinding.ProgressBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bravalia.qualetec.databinding.ToolbarBindingBase) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The includes are registered as contained bindings, so a rebind requested by either one
        // is routed through this binding.
        mIncludes = new androidx.databinding.ViewDataBinding[] {(androidx.databinding.ViewDataBinding) bindings[1], (androidx.databinding.ViewDataBinding) bindings[2]};
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            setContainedBinding(included);
        }
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 for a full bind, apart from the 0x1 bit that setItem raises. Each include
            // is then invalidated so the next pass rebinds it too.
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
            // The binding is pending if its own flags or any include has pending work; the lock
            // covers only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (BR.item == variableId) {
            setItem((com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Runs the includes' pending bindings inside this pass, so they update in the same frame
        // as the parent.
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            executeBindingsOn(included);
        }
    }
}
