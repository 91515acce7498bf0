/*
 * Shows the upto value of a PanchangSubBeen in a card that also holds a recycler view. setBeen
 * both stores the object and observes it, so later changes inside it come back through
 * onFieldChange and set the same dirty bit as a new object would. executeBindings then reads upto
 * and writes it to the text view. The recycler view is mapped by id only and is not bound here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.panchang.PanchangSubBeen;

public class PanchangSubBindingImpl extends PanchangSubBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expression, so it is found by id and placed
        // in slot 2.
        sViewsWithIds.put(R.id.rv_values, 2);
    }

    private long dirtyFlags = -1;
    private final CardView cardView;

    public PanchangSubBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }

    private PanchangSubBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setBeen uses.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.uptoText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.been == variableId) {
            setBeen((PanchangSubBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBeen((PanchangSubBeen) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBeen(PanchangSubBeen been, int fieldId) {
        // Only the all-properties report (id 0) marks the binding dirty. A change to a single
        // named property returns false and leaves the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBeen(PanchangSubBeen been) {
        // Observes the new object in local slot 0, so its change reports reach onChangeBeen.
        updateRegistration(0, been);
        this.been = been;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String beenUpto = null;
        PanchangSubBeen been = this.been;

        // 0x3 covers a new or changed been (0x1) and a full invalidation (0x2). With a null been,
        // upto stays null and is written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (been != null) {
                // read been.upto
                beenUpto = been.getUpto();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uptoText, beenUpto);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the invalidation bit, which alone passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    //flag mapping
    //flag 0 (0x1L): been._all
    //flag 1 (0x2L): invalidateAll
}
