/*
 * Concrete binding for a notes list layout: a title, a RecyclerView of notes, an empty-state card
 * with its text, and a view-more text. All of these go to the parent binding, while the
 * ConstraintLayout root stays private. No variables are bound, so the binding tracks one dirty
 * flag and clears it on each pass.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

@SuppressWarnings("unchecked")
public class NotesFragmentBinding2 extends HolidayListLayoutBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.rvNotes, 2);
        VIEW_IDS.put(R.id.emptyCard, 3);
        VIEW_IDS.put(R.id.tvEmpty, 4);
        VIEW_IDS.put(R.id.viewMore, 5);
    }

    public NotesFragmentBinding2(DataBindingComponent component, View root) {
        // Six slots: 0 is the root, and 1 to 5 follow VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private NotesFragmentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: empty card (3),
        // list (2), empty text (4), title (1), view more (5).
        super(component, root, 0, (CardView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark a pending pass, since there are no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; view contents are set from code.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
