/*
 * Binds the simple match report layout. A root LinearLayout, two ConstraintLayouts, two
 * ProgressBars and two TextViews are taken from binding tags and handed to
 * MatchSimpleReportBinding. setMatchSimpleReport, or setVariable with its id, stores the report,
 * sets a dirty bit and schedules a rebind. executeBindings takes and clears the flags without
 * writing to any view.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds fragment_simple_report: two bars with their labels.
 */
public class FragmentSimpleReportBinding extends MatchSimpleReportBinding {

    /**
     * Empty, so all seven slots come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * 0x1 means the report changed and 0x2 means a full invalidation. The initial all-bits value
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSimpleReportBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, numbered 0 to 6 by the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSimpleReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 0, 1, 2, 5, 4, 3, 6 to follow the base constructor's
        // parameters rather than the slot numbers. Changing either side alone mis-casts views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Dispatches on the BR id; any other id returns false.
        if (BR.matchSimpleReport == variableId) {
            setMatchSimpleReport((com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchSimpleReport(com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport matchSimpleReport) {
        // Stored in the base class's field before the bit is set, so the scheduled pass sees the
        // new report.
        this.matchSimpleReport = matchSimpleReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.matchSimpleReport);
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
