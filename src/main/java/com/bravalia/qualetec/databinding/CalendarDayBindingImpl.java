/*
 * Binds a CalendarEntry to a day cell's two text views using a dirty-flag bitmask. setCalendarDay
 * and invalidateAll set bits under the object lock and then ask for a rebind. executeBindings
 * later takes and clears the bits in one locked step, reads note and getTrimmedTitle from the
 * entry, and writes them to dateText and lunarText. The constructor ends with invalidateAll, so
 * the first pass writes the views even before any entry is set.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.calendar.CalendarEntry;

public class CalendarDayBindingImpl extends CalendarDayBinding2 {


private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed: mapBindings gets a null id table, and the constructor reads
        // only slots 0 to 2 of its result.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;

    public CalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the three mapped views, and then root is tagged with this binding
        // under R.id.dataBinding.
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.lunarText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so every pending bit collapses to 0x2. That value
                // still passes the 0x3 test in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.calendarDay is accepted; any other id returns false.
        if (BR.calendarDay == variableId) {
            setCalendarDay((CalendarEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCalendarDay(CalendarEntry CalendarDay) {
        this.mCalendarDay = CalendarDay;
        synchronized(this) {
            // The field is written before the lock is taken, and bit 0x1 marks the entry as
            // changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEntry calendarDay = mCalendarDay;
        java.lang.String calendarDayNoteCalendarDayGetTrimmedTitle = null;
        java.lang.String calendarDayNote = null;

        // The mask 0x3 covers both the entry bit and the full-invalidate bit. Example: after the
        // constructor the flags are 0x2, so the test passes; with a null entry both strings stay
        // null and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (calendarDay != null) {
                    // read calendarDay.note
                    calendarDayNote = calendarDay.note;


                    // read calendarDay.getTrimmedTitle()
                    calendarDayNoteCalendarDayGetTrimmedTitle = calendarDay.getTrimmedTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, calendarDayNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lunarText, calendarDayNoteCalendarDayGetTrimmedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarDay
        flag 1 (0x2L): null
    flag mapping end*/
}
