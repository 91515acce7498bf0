/*
 * Binds one checklist entry to its row. setCheckListItem stores the entity, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then writes the entry's title into the text view. setVariable
 * is the generic route into the same setter, keyed by the BR.checkListItem id, and bit 0x2 from
 * invalidateAll forces a full rebind.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds item_checklist_item: one checklist entry shows its title.
 */
public class ItemChecklistItemBinding extends CheckListItemBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins as -1 until invalidateAll narrows it to 0x2. Any non-zero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemChecklistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemChecklistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.checkListItem == variableId) {
            setCheckListItem((com.bravalia.qualetec.database.entities.EntityCheckListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckListItem(com.bravalia.qualetec.database.entities.EntityCheckListItem checkListItem) {
        this.mCheckListItem = checkListItem;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, until
            // executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkListItem);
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
        // Read once into a local, so the null check and getTitle act on the same entry.
        com.bravalia.qualetec.database.entities.EntityCheckListItem checkListItem = this.mCheckListItem;
        // Any pending bit rewrites the title. With a null entry the text view is given null.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, checkListItem != null ? checkListItem.getTitle() : null);
        }
    }
}
