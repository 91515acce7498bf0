/*
 * Connects four feature tiles to one click listener. The constructor collects the four tile
 * containers into mClickViews and builds a single ClickHandler that calls back into onItemClick.
 * On the rebind flagged by bit 0x2 from invalidateAll, executeBindings attaches that handler to
 * each tile. onItemClick forwards the clicked view to the ViewClickListener that setClickHandler
 * last stored, read at click time, so replacing it needs no rewiring.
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
 * Binds main_fatures_layout: four feature tiles, each an icon over a label; a click on a tile
 * goes to the click handler.
 */
public class MainFaturesLayoutBinding extends HomeHeaderBinding implements ClickHandler.ItemClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * One instance serves all four tiles, and onItemClick ignores sourceId. The View argument is
     * therefore what tells the tiles apart.
     */
    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    private long mDirtyFlags = -1L;

    public MainFaturesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root row, and the other twelve are four ImageViews, four
        // LinearLayouts and four TextViews, handed to the parent in its constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MainFaturesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the LinearLayout containers in slots 2, 4, 8 and 11 get the click listener.
        mClickViews = new View[] {(View) bindings[2], (View) bindings[4], (View) bindings[8], (View) bindings[11]};
        mCallback1 = new ClickHandler(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the listener-wiring bit; setClickHandler raises 0x1.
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
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Only bit 0x1 is raised here, and executeBindings acts on 0x2 alone, so a new handler
            // causes no rewiring.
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
        // Listeners are attached only on a full rebind. For example, flags 0x3 pass because 0x3 &
        // 0x2 = 0x2, while 0x1 alone skips the loop.
        if ((dirtyFlags & 0x2L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied to a local so that the null check and the call use the same listener. With no
        // listener set, the click is dropped.
        ViewClickListener handler = clickHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
