/*
 * Binds an Ascreport to the ascendant report layout by copying its ascendant and report strings
 * into two text views. Setting the report or invalidating sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the lock, then pushes
 * both strings together. The loader LinearLayout is found by id; the root ScrollView and the two
 * text views fill the other slots of the four-slot bindings array.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class AscendantReportBindingImpl extends AscendantReportBinding {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // The loader goes to slot 3; slots 0 to 2 hold the root and the two text views kept as
        // private fields below.
        viewIdIndexes.put(R.id.loader, 3);
    }
    // views
    private final android.widget.ScrollView layoutAscendant;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AscendantReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private AscendantReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.layoutAscendant = (android.widget.ScrollView) bindings[0];
        // Clears the tags of the mapped views once they sit in fields, as for the two text views
        // below.
        this.layoutAscendant.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first bind, so both texts are written even if no report is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; setAscendantReport uses bit 0x1 for a changed
                // report.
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
    public void setAscendantReport(com.bravalia.qualetec.kundali.data.network.models.response.Ascreport AscendantReport) {
        this.mAscendantData = AscendantReport;
        synchronized(this) {
            // ORing keeps a pending 0x2 refresh instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ascendantReport id is applied; any other id returns false, so the caller knows
        // the value was not taken.
        if (BR.ascendantReport == variableId) {
            setAscendantReport((com.bravalia.qualetec.kundali.data.network.models.response.Ascreport) variable);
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
        long dirtyFlags = 0;
        // The snapshot and the clear share one lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ascendantReportAscendant = null;
        java.lang.String ascendantReportReport = null;
        com.bravalia.qualetec.kundali.data.network.models.response.Ascreport ascendantReport = mAscendantData;

        // Example: after setAscendantReport on a clean binding, the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves both strings null, and both text views then receive null
                // text.
                if (ascendantReport != null) {
                    // read ascendantReport.ascendant
                    ascendantReportAscendant = ascendantReport.getAscendant();
                    // read ascendantReport.report
                    ascendantReportReport = ascendantReport.getReport();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ascendantReportAscendant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ascendantReportReport);
        }
    }
}
