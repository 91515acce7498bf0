/*
 * Connects a MatchAstroDetails value to the fragment_match_astro_details layout, whose one bound
 * view is the root LinearLayout. The constructor maps the view, registers the binding on the root
 * and marks everything dirty. setMatchAstroDetails, or setVariable with its id, stores the value,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds fragment_match_astro_details: the layout the astro details fill.
 */
public class FragmentMatchAstroDetailsBinding extends MatchAstroDetailsBinding {

    /**
     * Empty, so no view is looked up by id and mapBindings fills the single slot from the layout's
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 0x1 means the astro details changed and 0x2 means a full invalidation. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchAstroDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentMatchAstroDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance again from the root view.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.matchAstroDetails == variableId) {
            setMatchAstroDetails((com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchAstroDetails(com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails matchAstroDetails) {
        this.matchAstroDetails = matchAstroDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.matchAstroDetails);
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
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // running during this pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
