/*
 * Attaches one click listener to the rating card's root view and forwards each click to the
 * ViewClickListener in the clickHandler field inherited from ClickHandlerBinding. Bit 0x1 marks a
 * new handler and 0x2 a full refresh. Only the full refresh, set by the constructor's
 * invalidateAll, attaches the listener, while the handler is read afresh on every click.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds rate_5_layout: the rating card, whose click goes to the click handler.
 */
public class Rate5LayoutBinding extends ClickHandlerBinding implements ClickHandler.ItemClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because the root is the only view, found as slot 0, so mapBindings needs 1
        // slot.
        sViewsWithIds = new SparseIntArray();
    }

    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    private long mDirtyFlags = -1L;

    public Rate5LayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private Rate5LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        mClickViews = new View[] {(View) bindings[0]};
        mCallback1 = new ClickHandler(this, 1);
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler) {
        // A new handler, or null, needs no rebind for clicks to use it, since onItemClick reads
        // the field at click time. A null handler makes clicks do nothing.
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        // Example: after only setClickHandler, the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener is not reattached; the one from the first pass stays.
        if ((dirtyFlags & 0x2L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored; the clicked view is passed to the handler unchanged.
        ViewClickListener handler = clickHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
