/*
 * Connects the daily detail layout's views to ContentBaseBinding without binding any data. All 28
 * views are found through the id table and handed to the superclass constructor. No variables or
 * observed fields exist, so setVariable, onFieldChange and executeBindings do no binding work. The
 * dirty-flag field only tracks whether a pass was requested, and executeBindings just clears it.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class DailyDetailBindingImpl extends ContentBaseBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view except the one in slot 0 is found by its id in
        // the table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot in the bindings array that the constructor reads. Example:
        // R.id.btnCheckList goes to slot 26, which becomes the first argument passed to the
        // superclass.
        sViewsWithIds.put(R.id.rl_rashi_layout, 1);
        sViewsWithIds.put(R.id.ly_nakshtra, 2);
        sViewsWithIds.put(R.id.lunar_month, 3);
        sViewsWithIds.put(R.id.nakshthra, 4);
        sViewsWithIds.put(R.id.tithi, 5);
        sViewsWithIds.put(R.id.rl_fasting, 6);
        sViewsWithIds.put(R.id.ly_date, 7);
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.rl_festival, 9);
        sViewsWithIds.put(R.id.rl_event, 10);
        sViewsWithIds.put(R.id.date_number, 11);
        sViewsWithIds.put(R.id.tv_week, 12);
        sViewsWithIds.put(R.id.rl_rashi_sun_layout, 13);
        sViewsWithIds.put(R.id.sunrise_sunset_layout, 14);
        sViewsWithIds.put(R.id.tv_sunrise, 15);
        sViewsWithIds.put(R.id.tv_sunset, 16);
        sViewsWithIds.put(R.id.moonrise_layout, 17);
        sViewsWithIds.put(R.id.tv_moonrise, 18);
        sViewsWithIds.put(R.id.tv_moonset, 19);
        sViewsWithIds.put(R.id.tvNextView, 20);
        sViewsWithIds.put(R.id.layoutRv, 21);
        sViewsWithIds.put(R.id.rvEntity, 22);
        sViewsWithIds.put(R.id.buttonLayout, 23);
        sViewsWithIds.put(R.id.btnEvents, 24);
        sViewsWithIds.put(R.id.btnNotes, 25);
        sViewsWithIds.put(R.id.btnCheckList, 26);
        sViewsWithIds.put(R.id.btnHoliday, 27);
    }

    public DailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing here is observed for changes. The argument order follows
        // the superclass constructor, not slot order, so the slot numbers jump around.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Only headerLayout has its tag cleared; root is then tagged with this binding under
        // R.id.dataBinding.
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidate bit, so hasPendingBindings reports true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears pending bits, and hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
