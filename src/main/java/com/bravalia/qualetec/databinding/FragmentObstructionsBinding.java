/*
 * Shows the obstruction result of a match from one MatchObstraction. Its presence flag and vedha
 * name go through a yes/no text adapter, and its vedha report is set as plain text.
 * setObstructions stores the value, sets a dirty bit and schedules a rebind. executeBindings
 * rewrites all three text views on every pass and passes null to each adapter when no value is
 * set.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

/**
 * Binds fragment_obstructions: the layout the obstruction report fills.
 */
public class FragmentObstructionsBinding extends ObstructionsBinding {

    /**
     * Only the loader is looked up by id, in slot 1; the root and the three text views come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
    }

    /**
     * Slots 2 to 4 are held here because the base class is given only the loader.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * 0x1 means the obstructions value changed; 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentObstructionsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, loader 1, text views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentObstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tag that mapBindings read from this view.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.obstructions == variableId) {
            setObstructions((com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObstructions(com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction obstructions) {
        this.mObstructions = obstructions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obstructions);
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
        // The field is read once, so all three views below are filled from the same object.
        com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction obstructions = mObstructions;
        // Both is_present() and getVedha_name() go through BindingAdapters.bindYesNoText, and that
        // adapter decides what these two views show. Only the report in slot 4 is set verbatim.
        BindingAdapters.bindYesNoText(this.mboundView2, obstructions == null ? null : obstructions.is_present());
        BindingAdapters.bindYesNoText(this.mboundView3, obstructions == null ? null : obstructions.getVedha_name());
        TextViewBindingAdapter.setText(this.mboundView4, obstructions == null ? null : obstructions.getVedha_report());
    }
}
