/*
 * Concrete binding for the holiday item. setHoliday stores the entity and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings, run later by the binding framework, reads title,
 * description and date from the holiday and writes them into the three text views, passing the
 * date through Utils.getDateDisplay first.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.database.entities.EntityHoliday;

public class HolidayItemBindingImpl extends HolidayItemBinding {

    private final androidx.cardview.widget.CardView mboundView0;
    // bit mask of binding changes still to be executed
    private long mDirtyFlags;

    public HolidayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is needed because all four slots are found by binding tags: 0 is the CardView
        // root, 1 descriptionView, 2 dateView and 3 titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private HolidayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        titleView.setTag(null);
        dateView.setTag(null);
        descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHoliday(EntityHoliday holiday) {
        this.holiday = holiday;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock. A setHoliday arriving during the pass
            // sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateDisplay = null;
        java.lang.String holidayTitle = null;
        java.lang.String holidayDescription = null;
        // holiday
        EntityHoliday holiday = this.holiday;
        java.util.Date holidayHolidayDate = null;


        // 0x3 covers both bits, so a new holiday (0x1) or a full invalidation (0x2) rewrites all
        // three views; after construction, for example, the mask is 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holiday != null) {
                // read holiday.title
                holidayTitle = holiday.getTitle();
                // read holiday.description
                holidayDescription = holiday.getDescription();
                // read holiday.holidayDate
                holidayHolidayDate = holiday.getHolidayDate();
            }


            // Runs even when holiday is null, in which case the date passed in is null.
            dateDisplay = Utils.getDateDisplay(holidayHolidayDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView gets the title, dateView the formatted date, and descriptionView the
            // description.
            TextViewBindingAdapter.setText(this.titleView, holidayTitle);
            TextViewBindingAdapter.setText(this.dateView, dateDisplay);
            TextViewBindingAdapter.setText(this.descriptionView, holidayDescription);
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
        if (BR.holiday == variableId) {
            setHoliday((EntityHoliday) variable);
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
