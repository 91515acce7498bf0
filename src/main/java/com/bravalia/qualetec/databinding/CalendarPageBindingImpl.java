/*
 * Binds a page made of three included layouts and forwards one ViewClickListener to two of them.
 * Dirty bits cover each nested binding, the handler and a full invalidation. setHandler sets its
 * bit and requests a rebind, and executeBindings pushes the handler into the toolbar and tab
 * layout bindings when the handler bit or the full-invalidate bit is set. Every pass then runs the
 * pending bindings of all three nested bindings, and invalidateAll and hasPendingBindings also
 * reach into each of them, so the page and its includes stay in step.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class CalendarPageBindingImpl extends CalendarPageBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0, the root LinearLayout, includes two layouts at
        // slots 2 and 3, and slot 1 includes one at slot 4; slots 5 and 6 come from the id table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"calendar_tool_bar", "calendar_page_tab_layout"},
            new int[] {2, 3}, new int[] {R.layout.calendar_tool_bar, R.layout.calendar_page_tab_layout});
        sIncludes.setIncludes(
            1, new String[] {"calendar_fasting_layout"},
            new int[] {4}, new int[] {R.layout.calendar_fasting_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }
    // views
    private final android.widget.LinearLayout llToolBar;
    private final android.widget.LinearLayout llFasting;

    public CalendarPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of nested bindings watched as local fields 0 to 2, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravalia.qualetec.databinding.CalendarNavBinding) bindings[3]
            , (com.bravalia.qualetec.databinding.CalendarPageTabLayoutBinding) bindings[2]
            , (com.bravalia.qualetec.databinding.FastingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Marks each nested binding as owned by this one, so their rebinds run through this
        // binding's executeBindings instead of on their own.
        setContainedBinding(this.toolBar);
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.fastingLayout);
        this.llToolBar = (android.widget.LinearLayout) bindings[0];
        this.llToolBar.setTag(null);
        this.llFasting = (android.widget.LinearLayout) bindings[1];
        this.llFasting.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to only the full-invalidate bit 0x10. The nested bindings are
                // invalidated separately in the next lines because this mask does not cover them.
                mDirtyFlags = 0x10L;
        }
        tabLayout.invalidateAll();
        toolBar.invalidateAll();
        fastingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or any nested one has work pending, stopping at the first
        // hit.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (fastingLayout.hasPendingBindings()) {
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
            // Local field ids follow the order of the dirty bits: 0 is the toolbar, 1 the tab
            // layout and 2 the fasting layout. Unknown ids return false.
            case 0 :
                return onChangeToolBar((com.bravalia.qualetec.databinding.CalendarNavBinding) object, fieldId);
            case 1 :
                return onChangeTabLayout((com.bravalia.qualetec.databinding.CalendarPageTabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeFastingLayout((com.bravalia.qualetec.databinding.FastingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.bravalia.qualetec.databinding.CalendarNavBinding ToolBar, int fieldId) {
        // Only field id 0 from the nested binding sets bit 0x1; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayout(com.bravalia.qualetec.databinding.CalendarPageTabLayoutBinding TabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastingLayout(com.bravalia.qualetec.databinding.FastingBinding FastingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(ViewClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        ViewClickListener handler = mHandler;

        // The mask 0x18 is the handler bit 0x8 plus the full-invalidate bit 0x10. Example: right
        // after the constructor the flags are 0x10, so the handler, still null, is pushed down
        // once. A change only in a nested binding (0x1, 0x2 or 0x4) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

                this.toolBar.setClickHandler(handler);
                this.tabLayout.setHandler(handler);
        }
        // These calls sit outside the mask test, so each pass flushes any nested binding with
        // pending changes, in tab, toolbar, fasting order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tabLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fastingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): tabLayout
        flag 2 (0x4L): fastingLayout
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
