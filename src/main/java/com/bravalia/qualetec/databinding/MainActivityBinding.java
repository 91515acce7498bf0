/*
 * Binds the main screen: a DrawerLayout root, an included content layout driven by
 * PanchangBinding, and a NavigationView. Six variables, set through the typed setters or
 * setVariable, each raise their own dirty bit and request a rebind. executeBindings then forwards
 * only the changed values to the included binding and runs that binding in the same pass. The
 * panchang object and the included binding are both observable slots, so a change inside either
 * one also marks this binding dirty.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.panchang.PanchangBeen;

@SuppressWarnings("unchecked")
public class MainActivityBinding extends MainBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the drawer root, includes main_content_layout, whose binding lands in slot 1 of
        // the three-slot array. nav_view is found by id into slot 2.
        INCLUDES.setIncludes(0, new String[]{"main_content_layout"}, new int[]{1}, new int[]{R.layout.main_content_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nav_view, 2);
    }

    private long dirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private MainActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for panchang and 1 for the included binding,
        // matching the cases in onFieldChange.
        super(component, root, 2, (DrawerLayout) bindings[0], (PanchangBinding) bindings[1], (NavigationView) bindings[2]);
        drawerLayout.setTag(null);
        // Marks this binding as the container of the included binding before the first
        // invalidation.
        setContainedBinding(contentLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit. Every mask in executeBindings includes it, so after
            // this call all six values are pushed to the included binding.
            dirtyFlags = 128L;
        }
        // The included binding is invalidated separately, because this binding's flag does not
        // cover the included binding's own expressions.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long ldirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // sets a bit for the next pass instead of being lost.
            ldirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CalendarEntry calendarDate = this.calendarDate;
        ViewClickListener uiState = this.uiState;
        ChogadiyaItem selectedItem = this.selectedItem;
        PanchangBeen panchang = this.panchang;
        CalendarEvent calendarEvent = this.calendarEvent;
        ChogadiyaItem monthItem = this.monthItem;
        // Each mask pairs one variable bit with 0x80: 0x8 uiState, 0x40 monthItem, 0x10
        // selectedItem, 0x4 calendarDate, 0x20 calendarEvent, 0x1 panchang. For example, after
        // setMonthItem alone the flags are 0x40, so only the 0xc0 test passes and only
        // setFirstItem runs.
        if ((0x88L & ldirtyFlags) != 0L) {
            contentLayout.setCallback(uiState);
        }
        if ((0xc0L & ldirtyFlags) != 0L) {
            // The included setters use different names: monthItem becomes the first item,
            // selectedItem the second item, calendarDate the calendar item and calendarEvent the
            // calendar day.
            contentLayout.setFirstItem(monthItem);
        }
        if ((0x90L & ldirtyFlags) != 0L) {
            contentLayout.setSecondItem(selectedItem);
        }
        if ((0x84L & ldirtyFlags) != 0L) {
            contentLayout.setCalendarItem(calendarDate);
        }
        if ((0xa0L & ldirtyFlags) != 0L) {
            contentLayout.setCalendarDay(calendarEvent);
        }
        if ((0x81L & ldirtyFlags) != 0L) {
            contentLayout.setPanchang(panchang);
        }
        // Runs the included binding's pending work on every pass, even when no bit above matched,
        // so its own changes show up in this same pass.
        ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included binding counts as pending here
        // too.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.monthItem == variableId) {
            setMonthItem((ChogadiyaItem) variable);
        }
        else if (BR.calendarEvent == variableId) {
            setCalendarEvent((CalendarEvent) variable);
        }
        else if (BR.calendarDate == variableId) {
            setCalendarDate((CalendarEntry) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((ChogadiyaItem) variable);
        }
        else if (BR.uiState == variableId) {
            setUiState((ViewClickListener) variable);
        }
        else if (BR.panchang == variableId) {
            setPanchang((PanchangBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered panchang object and slot 1 the included binding; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePanchang(((PanchangBeen) object), fieldId);
            case 1:
                return onChangeContentLayout(((PanchangBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangePanchang(PanchangBeen panchang, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1. Notifications for specific
        // property ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentLayout(PanchangBinding contentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2, which keeps hasPendingBindings true until the next pass clears the
                // flags.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMonthItem(ChogadiyaItem monthItem) {
        this.monthItem = monthItem;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Each setter stores its value and sets its bit first, then notifies property listeners
        // with its own id, and only then schedules the rebind.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setCalendarEvent(CalendarEvent calendarEvent) {
        this.calendarEvent = calendarEvent;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setCalendarDate(CalendarEntry calendarDate) {
        this.calendarDate = calendarDate;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setSelectedItem(ChogadiyaItem selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void setUiState(ViewClickListener uiState) {
        this.uiState = uiState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void setPanchang(PanchangBeen panchang) {
        // The new object is registered in slot 0 before it is stored, so later changes on it reach
        // onChangePanchang and set bit 0x1. Without this step, only reassigning panchang would
        // refresh the panchang view.
        updateRegistration(0, panchang);
        this.panchang = panchang;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }
}
