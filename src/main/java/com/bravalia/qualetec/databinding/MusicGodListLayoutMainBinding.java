/*
 * Binds the gods list card and routes clicks on its empty view to a ViewClickListener. The
 * constructor maps three slots, puts the empty view into mClickViews and creates one ClickHandler
 * that calls back into onItemClick. invalidateAll sets bit 0x2, which makes executeBindings attach
 * that handler. setClickListener only stores the listener and sets bit 0x1, because onItemClick
 * reads the field at click time.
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
 * Binds music_god_list_layout_main: the gods list and its empty view; a click on the empty view
 * goes to the click listener.
 */
public class MusicGodListLayoutMainBinding extends MusicGodListBinding implements ClickHandler.ItemClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    private long mDirtyFlags = -1L;

    public MusicGodListLayoutMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root row, 1 the RecyclerView and 2 the empty view. The parent
        // takes them as 2 then 1, matching its emptyView then rvGodList order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MusicGodListLayoutMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the empty view is wired for clicks here; the list's items are not.
        mClickViews = new View[] {(View) bindings[2]};
        mCallback1 = new ClickHandler(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 covers the listener wiring, and 0x1 belongs to setClickListener.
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
        if (BR.clickListener == variableId) {
            setClickListener((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(com.bravalia.qualetec.ViewClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Keeps any pending 0x2 bit while marking the listener as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        // Skipped when only 0x1 is set, as after setClickListener alone, because the handler
        // already on the view looks up mClickListener on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With no listener set, the click is ignored. The local copy keeps the null check and the
        // call on the same object.
        ViewClickListener handler = mClickListener;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
