/*
 * Binds a screen with two wrapper layouts, one holding an included toolbar binding and one an
 * included tab binding, plus a scroll view, a list and an info text, and passes one click listener
 * down to both includes. setCallback stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the object lock, applies only the changed
 * parts and flushes both includes. Because the includes are registered as contained, their own
 * rebind requests are routed through this binding.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class CalendarFragmentBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 wraps the toolbar include placed in slot 2, slot 1 wraps the tab
        // include in slot 3, and slots 4 to 6 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"calendar_tool_bar"}, new int[]{2}, new int[]{R.layout.calendar_tool_bar});
        sIncludes.setIncludes(1, new String[]{"shub_tab_list_layout"}, new int[]{3}, new int[]{R.layout.shub_tab_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
    }
// views
    @NonNull
    private final LinearLayout mIncludeTabs;
    @NonNull
    private final LinearLayout mIncludeToolbar;

    /**
     * Bits: 0x1 toolbar include changed, 0x2 tab include changed, 0x4 callback set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "deprecation"})
    public CalendarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, one per case in onFieldChange.
        super(bindingComponent, root, 2
        , (CalendarPageTabLayoutBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (NestedScrollView) bindings[4]
        , (RatingIconsBaseBinding) bindings[3]
        , (TextView) bindings[6]
        );
        // invalidateAll at the end of the constructor overwrites this, leaving only 0x8.
        this.mDirtyFlags = -1L;
        // A contained include sends its rebind requests through this binding instead of scheduling
        // them on its own.
        setContainedBinding(this.toolbarBinding);
        this.mIncludeToolbar = (LinearLayout) bindings[0];
        this.mIncludeToolbar.setTag(null);
        this.mIncludeTabs = (LinearLayout) bindings[1];
        this.mIncludeTabs.setTag(null);
        setContainedBinding(this.includedBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all notification marks an include dirty and returns true. Any single-property
        // notification, or an unknown local field, returns false and changes nothing.
        boolean retVal = true;
        switch (localFieldId) {
            case 0 :
                {
                    CalendarPageTabLayoutBinding toolbarBinding = (CalendarPageTabLayoutBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x1L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 1 :
                {
                    RatingIconsBaseBinding includedBar = (RatingIconsBaseBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x2L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable ViewClickListener callback) {

        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0L;
        // Copying and clearing in one locked step means a setter that runs during the pass leaves
        // its bit for the next pass, so the change is not lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewClickListener callback = this.callback;
        // 0xc is the callback bit 0x4 plus the full bit 0x8. After setCallback the flags are 0x4,
        // and 0x4 & 0xc is nonzero, so both includes get the handler. The include bits 0x1 and 0x2
        // do not resend it.
        if ((localDirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setHandler(callback);
            this.includedBar.setHandler(callback);
        }
        // The includes are flushed after their handler is updated, so they see it in this same
        // pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(includedBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned, not ORed, because 0x8 alone already makes every
                // conditional block run.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        includedBar.invalidateAll();
        requestRebind();
    }


}
