/*
 * Fills a note card from an EntityNotes. setNotes stores the entity in the inherited notes field,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then copies the title, the formatted
 * date and the description into three text views. setVariable accepts only the BR.notes id and
 * routes it to setNotes, while invalidateAll sets bit 0x2, which also triggers the full write.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;

/**
 * Binds item_notes_home: a note card with its title, date and description.
 */
public class ItemNotesHomeBinding extends NotesItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemNotesHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, and 1 to 3 are the three text views, passed to the
        // parent constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNotesHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; setNotes uses 0x1.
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
        if (BR.notes == variableId) {
            setNotes((com.bravalia.qualetec.database.entities.EntityNotes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotes(com.bravalia.qualetec.database.entities.EntityNotes notes) {
        this.notes = notes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notes);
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
        // Read once into a local, so all three views are filled from the same note even if
        // setNotes runs meanwhile.
        com.bravalia.qualetec.database.entities.EntityNotes notes = this.notes;
        // Any pending bit rewrites all three texts, so the card is always refreshed as a whole.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, notes != null ? notes.getTitle() : null);
            // The note date goes through Utils.getDateDisplay instead of being shown raw. When no
            // note is set, the helper is called with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, Utils.getDateDisplay(notes != null ? notes.getNotesDate() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, notes != null ? notes.getDescription() : null);
        }
    }
}
