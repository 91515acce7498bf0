/*
 * Ties the month view layout to its three included bindings (page tab, holiday and fasting) and
 * forwards the click handler to the page tab binding. dirtyFlags keeps one bit per included
 * binding, one for the handler and one for a full invalidation. setHandler and invalidateAll set
 * bits and request a rebind. executeBindings clears the bits, pushes the handler when needed and
 * then runs the pending bindings of all three children. Pending state, invalidation and the
 * lifecycle owner are passed down, so the four bindings update together.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class FragmentMonthViewBindingImpl extends FragmentMonthViewBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression, each with the slot it lands in: header 3,
        // calendar grid 7, progress container 8, progress bar 9.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.calendar_grid, 7);
        sViewsWithIds.put(R.id.ly_progress, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Ten slots in all. The three layouts included inside slot 1, the container layout, take
        // slots 4, 5 and 6 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"calendar_page_tab_layout", "calendar_holiday_layout", "calendar_fasting_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.calendar_page_tab_layout, R.layout.calendar_holiday_layout, R.layout.calendar_fasting_layout});
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with the single
     * full-invalidation bit.
     */
    private long dirtyFlags = -1;
    private final FrameLayout frameLayout;

    public FragmentMonthViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes,
                sViewsWithIds));
    }

    private FragmentMonthViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 3 reserves one observed slot per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, view, 3, (FastingBinding) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7], (RecyclerContainerBinding) bindings[5],
                (CalendarNavBinding) bindings[4], (LinearLayout) bindings[1],
                (View) bindings[3], (RelativeLayout) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[0], (ProgressBar) bindings[9]
        );
        // Marks this binding as the parent of each included binding, so the children are bound as
        // part of this one.
        setContainedBinding(this.fastingLayout);
        setContainedBinding(this.holidayLayout);
        setContainedBinding(this.pageTabLayout);
        this.containerLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well, so lifecycle-aware data in those
        // layouts follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageTabLayout.setLifecycleOwner(lifecycleOwner);
        this.holidayLayout.setLifecycleOwner(lifecycleOwner);
        this.fastingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted; any other id returns false.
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
        // Routes a change report to the handler for the child registered at that local id: 0 is
        // the page tab, 1 the holiday layout and 2 the fasting layout. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangePageTabLayout((CalendarNavBinding) object, fieldId);
            }
            case 1: {
                return onChangeHolidayLayout((RecyclerContainerBinding) object, fieldId);
            }
            case 2: {
                return onChangeFastingLayout((FastingBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePageTabLayout(CalendarNavBinding pageTabLayout, int fieldId) {
        // Only field id 0, the all-properties report, sets the bit; a report about any single
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolidayLayout(RecyclerContainerBinding holidayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFastingLayout(FastingBinding fastingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        // The new handler reaches the page tab binding at the next executeBindings, not at once.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;

        // 0x18 combines the handler bit 0x8 and the full-invalidation bit 0x10. Example: after
        // setHandler alone, flags are 0x8, and 0x8 & 0x18 is 8, so the handler is pushed. A page
        // tab change alone gives 0x1 & 0x18 = 0 and skips the push.
        if ((dirtyFlags & 0x18L) != 0) {
            this.pageTabLayout.setClickHandler(handler);
        }
        // Runs each child's pending bindings now, in this same pass, whether or not any bit was
        // set here.
        ViewDataBinding.executeBindingsOn(this.pageTabLayout);
        ViewDataBinding.executeBindingsOn(this.holidayLayout);
        ViewDataBinding.executeBindingsOn(this.fastingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any child still has work, so a caller waiting for a
        // settled view also waits for the included layouts.
        if (pageTabLayout.hasPendingBindings()) {
            return true;
        }
        if (holidayLayout.hasPendingBindings()) {
            return true;
        }
        if (fastingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-invalidation bit, then invalidates each child too,
            // so every included layout is rebound in the next pass.
            dirtyFlags = 0x10L;
        }
        this.pageTabLayout.invalidateAll();
        this.holidayLayout.invalidateAll();
        this.fastingLayout.invalidateAll();
        requestRebind();
    }
    //flag mapping
    //flag 0 (0x1L): pageTabLayout
    //flag 1 (0x2L): holidayLayout
    //flag 2 (0x4L): fastingLayout
    //flag 3 (0x8L): handler
    //flag 4 (0x10L): invalidateAll
}
