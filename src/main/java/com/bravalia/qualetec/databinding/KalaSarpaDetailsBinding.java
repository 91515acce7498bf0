/*
 * Binds a KalaspaDetails to three text views inside a scroll view: a presence flag through
 * BindingAdapters.setKalasarpa, the report text and a one-line summary. The details object is
 * observed in local field 0, so both a new value from setKalaspaDetails and a whole-object change
 * notification set bit 0x1, while invalidateAll sets 0x2. executeBindings reads and writes
 * whenever either bit is set.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class KalaSarpaDetailsBinding extends KalaSarpaDoshaBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loader is the only view with an id and no expression; it takes slot 4 after the root
        // and the three bound text views.
        sViewsWithIds.put(R.id.loader, 4);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;
    public KalaSarpaDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private KalaSarpaDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id loader is what the superclass exposes as llRoot.
        super(bindingComponent, root, 1
            ,(android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation reruns both steps of
                // executeBindings.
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
        if (BR.kalaspaDetails == variableId) {
            setKalaspaDetails((KalaspaDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKalaspaDetails((KalaspaDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKalaspaDetails(KalaspaDetails kalaspaDetails, int fieldId) {
        // Field id 0 is the whole-object notification; any single named property change returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setKalaspaDetails(KalaspaDetails kalaspaDetails) {
        // Registering before storing moves the observer from the previous details to the new one,
        // or drops it for null, so later notifications come only from the shown instance.
        updateRegistration(0, kalaspaDetails);
        this.mKalaspaDetails = kalaspaDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock keeps a change made during the bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.qualetec.kundali.data.network.models.response.Report kalaspaDetailsReport = null;
        com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails kalaspaDetails = mKalaspaDetails;
        java.lang.String kalaspaDetailsReportReport = null;
        // Defaults that reach the views when details are null: present false and both texts null.
        boolean kalaspaDetailsPresent = false;
        java.lang.String kalaspaDetails_oneLine = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null details, setKalasarpa gets false and both texts are set to null; with
                // details whose report is null, only the report text is null.
                if (kalaspaDetails != null) {
                    // read kalaspaDetails.report
                    kalaspaDetailsReport = kalaspaDetails.getReport();
                    // read kalaspaDetails._oneLine
                    kalaspaDetails_oneLine = kalaspaDetails.get_oneLine();
                    // read kalaspaDetails.present
                    kalaspaDetailsPresent = kalaspaDetails.getPresent();
                }


                if (kalaspaDetailsReport != null) {
                    // read kalaspaDetails.report.report
                    kalaspaDetailsReportReport = kalaspaDetailsReport.getReport();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the presence flag, mboundView2 the nested report text and
            // mboundView3 the one-line summary.
            BindingAdapters.setKalasarpa(this.mboundView1, kalaspaDetailsPresent);
            TextViewBindingAdapter.setText(this.mboundView2, kalaspaDetailsReportReport);
            TextViewBindingAdapter.setText(this.mboundView3, kalaspaDetails_oneLine);
        }
    }
}
