/*
 * Binds a PoojaSuggesion's summary to a text view using a two-bit dirty mask. setSuggestion stores
 * the object, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, writes getSummary() into
 * tvSummary, or null text when no suggestion is set. The loader and RecyclerView are exposed but
 * not bound here.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion;

public class PoojaSuggestionBindingImpl extends PoojaSuggestionBinding {


private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from ids; slot 0 is the root container and slot 1 is the summary text
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.rc_pooja_suggestion, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView tvSummary;

    public PoojaSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PoojaSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[1];
        // The two views kept in this class have their tags cleared, and then root is tagged with
        // this binding under R.id.dataBinding.
        this.tvSummary.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.suggestion is accepted; other ids return false.
        if (BR.suggestion == variableId) {
            setSuggestion((PoojaSuggesion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSuggestion(PoojaSuggesion Suggestion) {
        // The field is set before the lock is taken, and bit 0x1 marks the suggestion as changed
        // for the next pass.
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then cleared under the lock, so a setSuggestion that runs
            // during binding leaves its bit for a later pass.
            mDirtyFlags = 0;
        }
        PoojaSuggesion suggestion = mSuggestion;
        java.lang.String suggestionSummary = null;

        // The mask 0x3 is the suggestion bit plus the full-invalidate bit. Example: after the
        // constructor the flags are 0x2 and the suggestion is null, so tvSummary gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (suggestion != null) {
                    // read suggestion.summary
                    suggestionSummary = suggestion.getSummary();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, suggestionSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): null
    flag mapping end*/
}
