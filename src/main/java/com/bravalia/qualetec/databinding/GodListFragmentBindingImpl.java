/*
 * Binds the god list screen to HomeBaseBinding: one included progress bar layout, a list, two
 * message text views and a clickable icon. The icon's click goes through a ClickHandler with
 * position 1 back to onItemClick, which calls the current handler if one is set. Dirty bits track
 * the nested progress bar, the handler and full invalidation. Only the full-invalidate bit
 * attaches the listener, while every pass flushes the progress bar binding.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class GodListFragmentBindingImpl extends HomeBaseBinding implements ClickHandler.ItemClickCallback {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the CoordinatorLayout root, which includes the progress
        // bar layout at slot 2; the icon is in slot 1, and slots 3 to 5 come from ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_progress_bar"},
            new int[] {2}, new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_godlist, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.tvNoNet, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public GodListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GodListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the progress bar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.bravalia.qualetec.databinding.ProgressBaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Marks the progress bar binding as owned by this one, so its pending work runs from this
        // binding's executeBindings.
        setContainedBinding(this.progressBar);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to only 0x4; the progress bar is invalidated on its own in the
                // next line.
                mDirtyFlags = 0x4L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested progress bar also counts as pending here.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false.
            case 0 :
                return onChangeProgressBar((com.bravalia.qualetec.databinding.ProgressBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.bravalia.qualetec.databinding.ProgressBaseBinding ProgressBar, int fieldId) {
        // Field id 0 from the progress bar sets bit 0x1, so hasPendingBindings reports true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(ViewClickListener Handler) {
        // Sets flag 0x2, which executeBindings never tests. The listener reads handler at click
        // time, so a new handler takes effect without a rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit 0x4 attaches the listener. That happens after the
        // constructor's invalidateAll and again after any later call to it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
        // This call sits outside the mask test, so the progress bar's own changes are flushed even
        // when only bit 0x1 or 0x2 caused the pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressBar);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        // A single read keeps the null check and the call on the same handler; with no handler
        // set, the click is dropped.
        ViewClickListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
