/*
 * Concrete binding for the contest screen. The constructor maps the inflated view tree into ten
 * slots, hands the views to ContestFragmentBinding and creates one ClickHandler per tab.
 * executeBindings attaches those listeners only on a full invalidation, and each tab click comes
 * back through onItemClick, which forwards it to the current clickHandler. mDirtyFlags is shared
 * by the setter, invalidateAll, hasPendingBindings and executeBindings, and is only touched under
 * the object's lock.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ContestFragmentBindingImpl extends ContestFragmentBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {

    /**
     * Maps view ids to slots for views that have no binding expression. Slots 0 to 3 hold the root
     * and the three tab labels, which mapBindings finds by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_tool, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ly_tab, 6);
        sViewsWithIds.put(R.id.rv_contest, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.tv_emptyNote, 9);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // bit mask of binding changes still to be executed
    private long mDirtyFlags;

    public ContestFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tabFour, slot 2 tabTwo and slot 3 tabThree; toolLayout (slot 4) and
        // tabLayout (slot 6) go to the base class, which does not store them.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ProgressBar) bindings[8], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
        // Every bit is marked dirty while the constructor runs; invalidateAll below then narrows
        // the mask to 0x2.
        this.mDirtyFlags = -1L;
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        mboundView0.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        this.tabFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each id given here comes back as the position in onItemClick: tabTwo gives 2, tabThree 3
        // and tabFour 1.
        tabTwoListener = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        tabThreeListener = new com.bravalia.qualetec.click.ClickHandler(this, 3);
        tabFourListener = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 records the change, but executeBindings only tests 0x2, so no listener is
            // re-attached. The listeners read clickHandler at click time, so the new handler takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    //-------------------------------------------
    // Listeners
    //-------------------------------------------
    private final android.view.View.OnClickListener tabTwoListener;
    private final android.view.View.OnClickListener tabThreeListener;
    private final android.view.View.OnClickListener tabFourListener;

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // All three positions behave the same. The handler is read once into a local so the null
        // check and the call see the same reference. A click before setClickHandler, or with a
        // null handler, does nothing, and any other position is ignored.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.bravalia.qualetec.ViewClickListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(v);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.bravalia.qualetec.ViewClickListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(v);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.bravalia.qualetec.ViewClickListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(v);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, never on a handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabTwo.setOnClickListener(tabTwoListener);
            this.tabThree.setOnClickListener(tabThreeListener);
            this.tabFour.setOnClickListener(tabFourListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
