/*
 * Binds the home screen: a coordinator root wrapping a header include and a column of nine further
 * includes, plus a banner, a scroll view and several plain layouts. It holds six variables: two
 * ChogadiyaItem values, a CalendarEntry, a CalendarEvent, a PanchangBeen and a click listener.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the object lock, forwards only the changed values to the
 * matching includes, and then flushes all ten contained includes. The PanchangBeen is also
 * observed, so its BR._all notifications follow the same dirty-bit path through onFieldChange.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmeno.materialcomponents.Banner;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.panchang.PanchangBeen;

public class HomeBinding extends PanchangBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 1 hosts the main_head include in slot 3, slot 2 hosts nine includes
        // in slots 4 to 12, and slots 13 to 19 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"main_head"}, new int[]{3}, new int[]{R.layout.main_head});
        sIncludes.setIncludes(2, new String[]{"main_fatures_layout", "panchang_layout_main", "rate_5_layout", "chogadiya_layout_main", "horoscope_layout_main", "layout_event_home", "layout_notes_home", "layout_check_list_home", "layout_holiday_home"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.main_fatures_layout, R.layout.panchang_layout_main, R.layout.rate_5_layout, R.layout.chogadiya_layout_main, R.layout.horoscope_layout_main, R.layout.layout_event_home, R.layout.layout_notes_home, R.layout.layout_check_list_home, R.layout.layout_holiday_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.ly_top_banner, 15);
        sViewsWithIds.put(R.id.ly_top, 16);
        sViewsWithIds.put(R.id.ly_native_place, 17);
        sViewsWithIds.put(R.id.ly_bottom, 18);
        sViewsWithIds.put(R.id.ly_bottom_category, 19);
    }
// views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinator;
    @NonNull
    private final LinearLayout mLyLayout;

    /**
     * Bits 0x1 to 0x400 match local fields 0 to 10 in onFieldChange, and 0x100 is shared with
     * setPanchang. The variable bits are 0x800 callback, 0x1000 firstItem, 0x2000 secondItem,
     * 0x4000 calendarItem and 0x8000 calendarDay. 0x10000 means full invalidation.
     */
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "deprecation"})
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-slot array from the include and id tables above before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of locally observed fields, one per case in onFieldChange.
        super(bindingComponent, root, 11
        , (Banner) bindings[14]
        , (CheckListCardBaseBinding) bindings[11]
        , (CardListBinding) bindings[7]
        , (EventCardBinding) bindings[9]
        , (HolidayListBindingBase) bindings[12]
        , (HoroscopeItemBinding) bindings[8]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[17]
        , (ClickHandlerBinding) bindings[6]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[15]
        , (HomeHeaderBinding) bindings[4]
        , (MainHeadBinding) bindings[3]
        , (HolidayListLayoutBinding) bindings[10]
        , (CalendarDayBinding3) bindings[5]
        , (NestedScrollView) bindings[13]
        );
        // invalidateAll at the end of the constructor replaces this, leaving only 0x10000.
        this.mDirtyFlags = -1L;
        // Each of the ten includes is marked contained, so its rebind requests go through this
        // binding and its work runs inside this binding's pass.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.cardBinding);
        setContainedBinding(this.tithiBinding);
        setContainedBinding(this.yogaBinding);
        setContainedBinding(this.karanBinding);
        this.layout2.setTag(null);
        setContainedBinding(this.includedItem);
        setContainedBinding(this.nakshatraBinding);
        setContainedBinding(this.moonBinding);
        // The root coordinator and the column that holds the nine includes are kept privately;
        // only their tags are cleared here.
        this.mCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mLyLayout = (LinearLayout) bindings[2];
        this.mLyLayout.setTag(null);
        setContainedBinding(this.sunBinding);
        setContainedBinding(this.timeBinding);
        // This lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks a field dirty. For example, BR._all from the object in
     * local field 8 sets 0x100, which executeBindings treats like a new panchang value. Any other
     * property id, or an unknown local field, returns false and leaves the flags alone.
     */
    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = true;
        switch (localFieldId) {
            case 0 :
                {
                    HolidayListBindingBase calendarDays = (HolidayListBindingBase) object;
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
                    MainHeadBinding headerBinding = (MainHeadBinding) object;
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
            case 2 :
                {
                    HolidayListLayoutBinding sunBinding = (HolidayListLayoutBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x4L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 3 :
                {
                    EventCardBinding includedDay = (EventCardBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x8L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 4 :
                {
                    HomeHeaderBinding includedTop = (HomeHeaderBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 5 :
                {
                    CalendarDayBinding3 timeBinding = (CalendarDayBinding3) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x20L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 6 :
                {
                    ClickHandlerBinding layout = (ClickHandlerBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x40L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 7 :
                {
                    CheckListCardBaseBinding todayCheckList = (CheckListCardBaseBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x80L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 8 :
                {
                    PanchangBeen todayPanchang = (PanchangBeen) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x100L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 9 :
                {
                    HoroscopeItemBinding todayHoroscope = (HoroscopeItemBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x200L;
                        }
                        retVal = true;
                    } else {
                        retVal = false;
                    }
                    return retVal;
                }
            case 10 :
                {
                    CardListBinding todayNotes = (CardListBinding) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                                this.mDirtyFlags |= 0x400L;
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

    /**
     * Each setter follows the same order: store the value, OR in its bit under the lock, notify
     * this binding's observers, then request a rebind. The views are not touched until
     * executeBindings runs.
     */
    @Override
    public void setFirstItem(@Nullable ChogadiyaItem firstItem) {

        this.firstItem = firstItem;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setCalendarDay(@Nullable CalendarEvent calendarDay) {

        this.calendarDay = calendarDay;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setCalendarItem(@Nullable CalendarEntry calendarItem) {

        this.calendarItem = calendarItem;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable ChogadiyaItem secondItem) {

        this.secondItem = secondItem;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void setCallback(@Nullable ViewClickListener callback) {

        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setPanchang(@Nullable PanchangBeen panchang) {
        // This observes the new PanchangBeen under local field 8 and drops any earlier
        // registration, so its later notifications arrive in onFieldChange case 8. Passing null
        // stops the observation.
        updateRegistration(8, panchang);


        this.panchang = panchang;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id returns false and stores nothing,
        // and a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.firstItem == variableId) {
            setFirstItem((ChogadiyaItem) variable);
        }
        else if (BR.calendarDay == variableId) {
            setCalendarDay((CalendarEvent) variable);
        }
        else if (BR.calendarItem == variableId) {
            setCalendarItem((CalendarEntry) variable);
        }
        else if (BR.secondItem == variableId) {
            setSecondItem((ChogadiyaItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ViewClickListener) variable);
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
    protected void executeBindings() {
        long localDirtyFlags = 0L;
        // Copying and clearing under the lock means a setter running during the pass leaves its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read into a local once, so all includes that take it receive the same
        // value in this pass.
        ViewClickListener callback = this.callback;
        ChogadiyaItem firstItem = this.firstItem;
        ChogadiyaItem secondItem = this.secondItem;
        CalendarEntry calendarItem = this.calendarItem;
        PanchangBeen panchang = this.panchang;
        CalendarEvent calendarDay = this.calendarDay;
        // Each mask pairs one variable's bit with the full bit 0x10000: 0x11000 firstItem, 0x12000
        // secondItem, 0x10800 callback, 0x18000 calendarDay, 0x14000 calendarItem and 0x10100
        // panchang. After setSecondItem alone the flags are 0x2000, so only the secondItem block
        // runs.
        if ((localDirtyFlags & 0x11000L) != 0) {
            this.cardBinding.setFirstItem(firstItem);
        }
        if ((localDirtyFlags & 0x12000L) != 0) {
            this.cardBinding.setSecondItem(secondItem);
        }
        // The one callback goes to six includes, through setCallback, setHoroscope or
        // setClickHandler depending on the include's type.
        if ((localDirtyFlags & 0x10800L) != 0) {
            this.cardBinding.setCallback(callback);
            this.karanBinding.setHoroscope(callback);
            this.includedItem.setClickHandler(callback);
            this.nakshatraBinding.setClickHandler(callback);
            this.moonBinding.setClickHandler(callback);
            this.timeBinding.setHoroscope(callback);
        }
        // calendarDay goes to timeBinding.setCalendarMonth, while calendarItem goes to its
        // setCalendarDay below.
        if ((localDirtyFlags & 0x18000L) != 0) {
            this.timeBinding.setCalendarMonth(calendarDay);
        }
        if ((localDirtyFlags & 0x14000L) != 0) {
            this.timeBinding.setCalendarDay(calendarItem);
        }
        // This block also runs when the observed PanchangBeen sends BR._all, because that sets the
        // same 0x100 bit.
        if ((localDirtyFlags & 0x10100L) != 0) {
            this.timeBinding.setPanchang(panchang);
        }
        // The includes are flushed after the new values are pushed, so each sees them in this same
        // pass. The onFieldChange bits other than 0x100 select no block above, but every include
        // is still flushed here.
        executeBindingsOn(moonBinding);
        executeBindingsOn(nakshatraBinding);
        executeBindingsOn(timeBinding);
        executeBindingsOn(includedItem);
        executeBindingsOn(cardBinding);
        executeBindingsOn(karanBinding);
        executeBindingsOn(tithiBinding);
        executeBindingsOn(sunBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(yogaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set or any of the ten includes has pending
        // work; the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moonBinding.hasPendingBindings()) {
            return true;
        }
        if (nakshatraBinding.hasPendingBindings()) {
            return true;
        }
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (karanBinding.hasPendingBindings()) {
            return true;
        }
        if (tithiBinding.hasPendingBindings()) {
            return true;
        }
        if (sunBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (yogaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned, not ORed, because 0x10000 alone makes every masked block
                // run. Each include is then invalidated as well, before a single rebind is
                // requested.
                mDirtyFlags = 0x10000L;
        }
        moonBinding.invalidateAll();
        nakshatraBinding.invalidateAll();
        timeBinding.invalidateAll();
        includedItem.invalidateAll();
        cardBinding.invalidateAll();
        karanBinding.invalidateAll();
        tithiBinding.invalidateAll();
        sunBinding.invalidateAll();
        headerBinding.invalidateAll();
        yogaBinding.invalidateAll();
        requestRebind();
    }


}
